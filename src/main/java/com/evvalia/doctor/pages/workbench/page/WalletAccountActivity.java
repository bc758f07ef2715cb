/*
 * Shows the doctor's points wallet as a RecyclerView. Its adapter carries a header with
 * consumable, today and this-month points, an activation link and an exchange button, followed by
 * two tab rows. initView styles a transparent action bar and sets up the adapter, then initHeader
 * inflates and wires the header. onResume fetches wallet info on every return to the page and
 * keeps it in accountData. The bound state comes from the isBindCard extra and is refreshed in
 * readIntentExtras, initHeader and onNewIntent. The pointsVisible flag decides whether
 * updateAccountPoints shows formatted amounts or asterisks.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.evvalia.api.bean.doctor.workbench.WalletInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.LeftTipBubbleWindow;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.WalletAdapter;
import com.evvalia.doctor.utils.Finder;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.ActivationAccountDialog;
import com.evvalia.doctor.widgets.dialog.RightBubbleWindow;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class WalletAccountActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar actionBar;

    @BindView(R.id.rv_wallet)
    RecyclerView rvWallet;

    /**
     * Boolean extra, false when absent. When it is true, or the account is a check account, the
     * activation link is hidden and exchange opens the redeem page directly.
     */
    public static final String EXTRA_IS_BIND_CARD = "isBindCard";

    /**
     * The two row labels passed to the adapter: points bill and points consumption.
     */
    ArrayList<String> tabTitles;
    WalletAdapter walletAdapter;

    // 钱包头部视图
    ImageView eyesIcon, consumableIcon, todayIcon, thisMonthIcon;
    /**
     * Header views found in initHeader. They stay null until it runs, which is why updateBindState
     * checks activateText before using it.
     */
    TextView consumableLabel, thisMonthLabel, activateText, titleText;
    NumberTextView consumablePoints, todayPoints, thisMonthPoints;

    private boolean isBindCard;

    /**
     * Starts false, so points are masked until the eye icon is tapped.
     */
    boolean pointsVisible;
    /**
     * Latest wallet data. It is null until the first successful response, and a failed or empty
     * response keeps the previous value.
     */
    WalletInfoBean.DataBean accountData;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wallet_account;
    }

    /**
     * Context.getDrawable(int) needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        //标题栏沉浸
        ImmersionBar.with(this).init();
        actionBar.setBackground(getDrawable(R.color.color_transparent));
        // The change-password action only appears for non-check accounts. onRightClick handles its
        // tap.
        if (!UserInfoUtils.isCheckAccount()) {
            actionBar.addRightText("修改密码", getResources().getColor(R.color.color_white), 14);
        }
        actionBar.getLeftBack().setImageResource(R.drawable.ic_back_white);
        actionBar.getTvTitle().setTextColor(getResources().getColor(R.color.color_white));

        tabTitles = new ArrayList<>();
        tabTitles.add("积分账单");
        tabTitles.add("积分消费");

        // The adapter must exist before initHeader, because initHeader ends by attaching the
        // header to it.
        walletAdapter = new WalletAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvWallet.setAdapter(walletAdapter);
        rvWallet.setLayoutManager(linearLayoutManager);
        walletAdapter.setList(tabTitles);

        initHeader();
    }

    /**
     * Reads the flag from the current intent on every call, so it reflects the intent set by
     * onNewIntent. The null checks let it run before initView and initHeader have created the
     * adapter and header.
     */
    private void updateBindState() {
        Intent intent = getIntent();
        isBindCard = intent.getBooleanExtra(EXTRA_IS_BIND_CARD, false);

        if (activateText != null) {
            // INVISIBLE hides the link but keeps its space, so the header layout does not shift.
            activateText.setVisibility(isBindCard || UserInfoUtils.isCheckAccount() ? View.INVISIBLE : View.VISIBLE);
        }
        if (walletAdapter != null) {
            walletAdapter.setActivated(isBindCard);
        }
    }

    /**
     * Inflating with a null parent means the header root's layout params come from no parent. The
     * header is handed to the adapter at the end, after every listener is set.
     */
    private void initHeader() {
        // 初始化头部视图
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_rv_wallet_header, null, false);
        eyesIcon = (ImageView) Finder.findView(headerView, R.id.iv_eyes);
        consumableLabel = (TextView) Finder.findView(headerView, R.id.tv_consumable);
        activateText = (TextView) Finder.findView(headerView, R.id.tv_activate);
        consumablePoints = (NumberTextView) Finder.findView(headerView, R.id.ntv_consumable);
        todayPoints = (NumberTextView) Finder.findView(headerView, R.id.ntv_today);
        thisMonthLabel = (TextView) Finder.findView(headerView, R.id.tv_this_month);
        thisMonthPoints = (NumberTextView) Finder.findView(headerView, R.id.ntv_this_month);
        consumableIcon = (ImageView) Finder.findView(headerView, R.id.iv_consumable);
        todayIcon = (ImageView) Finder.findView(headerView, R.id.iv_today);
        thisMonthIcon = (ImageView) Finder.findView(headerView, R.id.iv_this_month);
        TextView tvExchange = (TextView) Finder.findView(headerView, R.id.tv_wallet_exchange);
        RelativeLayout rlTodayPoints = (RelativeLayout) Finder.findView(headerView, R.id.rl_wallet_today_points);
        RelativeLayout rlMonthPoints = (RelativeLayout) Finder.findView(headerView, R.id.rl_wallet_month_points);

        // Widens the tap area of the small icons so they are easier to hit.
        ViewUtils.expandTouchArea(consumableIcon);
        ViewUtils.expandTouchArea(todayIcon);
        ViewUtils.expandTouchArea(thisMonthIcon);
        ViewUtils.expandTouchArea(eyesIcon);

        // 激活账户
        activateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.getInstance().getRouter().openBindBankCard(WalletAccountActivity.this, false);
            }
        });

        // 今日积分
        rlTodayPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.getInstance().getRouter().openPointsDetailDay(WalletAccountActivity.this);
            }
        });

        // 本月积分
        rlMonthPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.getInstance().getRouter().openPointsDetailMonth(WalletAccountActivity.this, null);
            }
        });

        // 显示/隐藏积分
        eyesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips visibility and redraws from the cached accountData, so no new request is
                // made.
                pointsVisible = !pointsVisible;
                updateAccountPoints(accountData);
            }
        });

        consumableIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeftTip(consumableIcon, "已结算入账可消费的积分");
            }
        });

        thisMonthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRightTip(thisMonthIcon, "本月已确认(完成订单-退款订单)");
            }
        });

        todayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLeftTip(todayIcon, "今日已确认(完成订单-退款订单)");
            }
        });

        tvExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A bound or check account goes to redeem confirmation. Any other account is shown
                // the activation dialog instead.
                if (isBindCard || UserInfoUtils.isCheckAccount()) {
                    Navigation.getInstance().getRouter().openRedeemOrderConfirm(WalletAccountActivity.this);
                } else {
                    new ActivationAccountDialog(WalletAccountActivity.this).show();
                }
            }
        });

        // Called here because activateText only exists from this point, and an earlier call could
        // not set its visibility.
        updateBindState();
        walletAdapter.setHeaderView(headerView);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void readIntentExtras() {
        // Refreshes the bound state from the launch intent. Any views not yet built are skipped.
        updateBindState();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because updateBindState reads getIntent(). Without it, the old
        // flag would be read again.
        setIntent(intent);
        updateBindState();
    }

    /**
     * Runs on every resume, so the points refresh after returning from binding or redeeming.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 获取钱包信息
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("isCheckAccount", UserInfoUtils.isCheckAccount());

        DoctorRequestUtil.getDoctorApi().getWalletInfo(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<WalletInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull WalletInfoBean walletInfoBean) {
                        if (walletInfoBean.data != null) {
                            accountData = walletInfoBean.data;
                            // Redraws at once, but honours the current mask. While points are
                            // hidden, only the icon and asterisks update.
                            updateAccountPoints(accountData);
                        }
                    }
                });
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(ChangeAccountPasswordActivity.class);
    }


    private void showRightTip(View view, String content) {
        RightBubbleWindow bubbleWindow = new RightBubbleWindow(this, content);
        bubbleWindow.showOnAnchor(view, 1, 4, 0, 0);
    }

    /**
     * With pointsVisible true and data null, the eye icon switches to open while the text keeps
     * the previous asterisks. For example, a tap before the first response shows an open eye over
     * masked values.
     */
    private void updateAccountPoints(WalletInfoBean.DataBean data) {
        if (pointsVisible) {
            eyesIcon.setImageResource(R.drawable.ic_eyes_open);
        } else {
            eyesIcon.setImageResource(R.drawable.ic_eyes_close);
        }
        if (pointsVisible) {
            if (data == null) {
                return;
            }
            consumablePoints.setText(FormatUtils.formatMoneyString(data.consumablePoints));
            todayPoints.setText(FormatUtils.formatMoneyString(data.todayIncomePoints));
            thisMonthPoints.setText(FormatUtils.formatMoneyString(data.monthIncomePoints));
        } else {
            // The mask lengths differ: six asterisks for consumable points and four for the other
            // two.
            consumablePoints.setText("******");
            todayPoints.setText("****");
            thisMonthPoints.setText("****");
        }
    }

    private void showLeftTip(View view, String content) {
        LeftTipBubbleWindow bubbleWindow = new LeftTipBubbleWindow(this, content);
        bubbleWindow.showOnAnchor(view, 1, 3, 0, 0);
    }

}
