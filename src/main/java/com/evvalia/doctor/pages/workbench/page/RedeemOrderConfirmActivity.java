/*
 * Lets the user pick how many units of one product to exchange for points, checks the choice
 * against the point balance and starts the exchange. initData loads the price, maximum quantity,
 * order number and balance from the server into fields. The seek bar and the plus and minus icons
 * then change exchangeCount, and each change goes through refreshQuantityViews to redraw the
 * quantity label, the totals and the confirm button. Confirm checks that the quantity is non-zero
 * and affordable before submitExchange opens the redeem dialog, whose callback shows a
 * password-error dialog that can loop back into submitExchange.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.RedeemGoodsDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.dialog.RedeemDialogManager;
import com.evvalia.doctor.pages.workbench.model.ExchangeOrderBean;
import com.evvalia.doctor.pages.workbench.viewmodel.RedeemOrderViewModel;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public class RedeemOrderConfirmActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.sb_num)
    SeekBar sbNum;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.ntv_good_price)
    NumberTextView ntvGoodPrice;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_num_desc)
    TextView tvNumDesc;
    @BindView(R.id.iv_num_minus)
    ImageView ivNumMinus;
    @BindView(R.id.iv_num_add)
    ImageView ivNumAdd;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ntv_need_points)
    NumberTextView ntvNeedPoints;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ntv_points)
    NumberTextView ntvPoints;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.stv_confirm)
    SuperTextView stvConfirm;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_exchange_way)
    TextView tvExchangeWay;

    RedeemOrderViewModel viewModel;

    /**
     * Quantity currently chosen; the buttons keep it within 0..maxExchange, and the seek bar
     * mapping yields the same range.
     */
    int exchangeCount = 0;
    /**
     * Points per unit, copied from the detail response; it stays 0 until that response arrives.
     */
    int perPrice;
    /**
     * Upper bound on the quantity; while it is 0, before data loads, the add button returns at
     * once and the seek bar always maps to 0.
     */
    int maxExchange;
    /**
     * Point balance used by the affordability check on confirm.
     */
    double totalPoints;
    String orderNo;
    String goodsId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_redeem_order_confirm;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(RedeemOrderViewModel.class);
        // Seeds the view model's count with 0; nothing else in this class reads or writes it.
        viewModel.getRedeemCountData().setValue(0);
        // Enlarges the tap area of the small plus and minus icons.
        ViewUtils.expandTouchArea(ivNumAdd, 30);
        ViewUtils.expandTouchArea(ivNumMinus, 30);
        // 10000 steps give the seek bar fine resolution whatever maxExchange is.
        sbNum.setMax(1 * 10000);
        // Starts the confirm button in the same style that refreshQuantityViews uses for a zero
        // quantity.
        ViewUtils.setButtonStyleGray(stvConfirm, false);
        sbNum.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // map the seek bar progress (0..10000) onto 0..maxExchange
                BigDecimal wight = new BigDecimal(maxExchange);
                BigDecimal p = new BigDecimal(progress);
                // The divisor is a power of ten, so the exact BigDecimal division always
                // terminates; intValue then truncates. For example, maxExchange 5 and progress
                // 3000 give 15000/10000 = 1.5, which becomes 1, and only full progress of 10000
                // reaches 5.
                exchangeCount = wight.multiply(p).divide(new BigDecimal(1 * 10000)).intValue();
                refreshQuantityViews();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    protected void initData() {
        // Fetches the product detail for product id "1", passing the account flag from
        // UserInfoUtils.
        DoctorRequestUtil.getDoctorApi()
                .getRedeemGoodsDetail("1", UserInfoUtils.isCheckAccount())
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<RedeemGoodsDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull RedeemGoodsDetailBean dataBean) {
                        // Without a data object nothing is filled in, and every limit and price
                        // stays 0.
                        if (dataBean != null && dataBean.data != null) {
                            RedeemGoodsDetailBean.DataBean data = dataBean.data;
                            BaseImageUtil.loadRoundImage(RedeemOrderConfirmActivity.this, ivGood, data.productImg, 6);
                            tvGoodTitle.setText(dataBean.data.productName);
                            ntvGoodPrice.setText("" + dataBean.data.perPrice);
                            perPrice = dataBean.data.perPrice;
                            tvOrderNo.setText(data.orderNo);
                            orderNo = data.orderNo;
                            maxExchange = data.maxExchange;
                            // Resets the quantity label to 0 of the maximum, with the 0
                            // highlighted in the theme colour.
                            TextDecorator.decorate(tvNum, "数量 " + "0" + "/ " + maxExchange)
                                    .setTextColor(R.color.color_them, "0")
                                    .build();
                            // The balance is kept as a double for the comparison in onViewClicked.
                            totalPoints = Double.valueOf(dataBean.data.totalPoints);
                            // The balance text is built twice so that its parenthesised part can
                            // be found and coloured grey.
                            TextDecorator.decorate(tvExchangeWay, "可消费积分抵扣(余额" + FormatUtils.formatMoneyString(dataBean.data.totalPoints) + ")")
                                    .setTextColor(R.color.color_999, "(余额" + FormatUtils.formatMoneyString(dataBean.data.totalPoints) + ")")
                                    .build();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_num_minus, R.id.iv_num_add, R.id.tv_copy, R.id.stv_confirm})
    public void onViewClicked(View view) {
        // All four click targets share this handler, which dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_num_minus:
                // Minus stops at 0 and plus stops at maxExchange; neither one moves the seek bar.
                if (exchangeCount <= 0) {
                    return;
                }
                exchangeCount--;
                refreshQuantityViews();
                break;
            case R.id.iv_num_add:
                if (exchangeCount >= maxExchange) {
                    return;
                }
                exchangeCount++;
                refreshQuantityViews();
                break;
            case R.id.tv_copy:
                ClipboardUtils.copyText(tvOrderNo.getText().toString());
                break;
            case R.id.stv_confirm:
                // Checks run in order: a zero quantity is rejected first, then a quantity whose
                // cost exceeds the balance.
                if (exchangeCount == 0) {
                    ToastUtils.showToast("请选择兑换数量！");
                    return;
                }
                // The cost is computed in double, so the product cannot wrap around. For example,
                // a balance of 100, a price of 30 and a quantity of 4 cost 120, so the low-balance
                // toast shows and nothing is submitted.
                if (totalPoints < (double) exchangeCount * perPrice) {
                    ToastUtils.showToast("余额不足");
                    return;
                }
                submitExchange();
                break;
        }
    }

    /**
     * Packs the quantity, the order number and the fixed product id "1" into an ExchangeOrderBean
     * and hands it to RedeemDialogManager.
     */
    private void submitExchange() {
        ExchangeOrderBean orderBean = new ExchangeOrderBean();
        // The chosen quantity is carried in count.
        orderBean.count = exchangeCount;
        orderBean.orderNumber = orderNo;
        orderBean.productId = "1";
        // This callback shows the password-error dialog, so a retry from that dialog re-enters
        // this method with the current quantity.
        RedeemDialogManager.showRedeemDialog(RedeemOrderConfirmActivity.this, orderBean, () -> {
            showPasswordErrorDialog();
        });

    }

    /**
     * Held in a field so that the button lambdas, which run after build(), can dismiss the same
     * dialog.
     */
    TwoButtonDialog errorDialog;

    private void showPasswordErrorDialog() {
        errorDialog = new TwoButtonDialog.Builder(this)
                .setTitle("密码错误，请重试！")
                .setContent("")
                .setSureButton("重试", (dialog, which) -> {
                    // Retry closes this dialog and builds a fresh order from the current fields.
                    errorDialog.dismiss();
                    submitExchange();
                })
                .setCancelButton("忘记密码", (dialog, which) -> {
                    errorDialog.dismiss();
                    // Forgot-password leaves the exchange flow for the password recovery page.
                    startActivity(RecoverAccountPasswordActivity.class);
                })
                .build();
        errorDialog.show();
    }

    /**
     * Recomputes every quantity-dependent view from exchangeCount and perPrice; it runs after each
     * seek bar move and each plus or minus tap.
     */
    private void refreshQuantityViews() {
        TextDecorator.decorate(tvNum, "数量 " + exchangeCount + "/ " + maxExchange)
                .setTextColor(R.color.color_them, exchangeCount + "")
                .build();
        tvTotalCount.setText("共" + exchangeCount + "件，合计：");
        // The cost is int quantity times int price; for example, 3 × 50 shows 150 in both the
        // needed-points view and the points view.
        ntvNeedPoints.setText(exchangeCount * perPrice + "");
        ntvPoints.setText((exchangeCount * perPrice) + "");
        // Passes false to the button styler for a zero quantity and true otherwise, matching the
        // rejection of a zero quantity on confirm.
        if (exchangeCount == 0) {
            ViewUtils.setButtonStyleGray(stvConfirm, false);
        } else {
            ViewUtils.setButtonStyleGray(stvConfirm, true);
        }
    }

}
