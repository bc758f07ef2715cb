/*
 * Lays out wallet sections as titled rows, each hosting a three-column grid driven by a fresh
 * WalletChildAdapter. Entries and click routes are chosen by adapter position: position 1 lists
 * three points-statement shortcuts, position 2 holds a single redeem entry gated on account
 * activation, and any other position gets an empty grid. The activated flag is read when a tap
 * happens, so calling setActivated later changes what an already bound entry does.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.WorkBenchBean;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.dialog.ActivationAccountDialog;

import java.util.ArrayList;
import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    /**
     * Set through setActivated. Together with UserInfoUtils.isCheckAccount, it decides whether
     * redeeming opens the activation dialog.
     */
    private boolean activated;

    public WalletAdapter(Context context) {
        super(R.layout.item_work_bench);
        this.context = context;
    }

    public void setActivated(boolean value) {
        this.activated = value;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvScan = (TextView) holder.getView(R.id.tv_scan);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        RecyclerView rvContent = (RecyclerView) holder.getView(R.id.rv_content);
        LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
        tvScan.setVisibility(View.GONE);
        // A new layout manager and child adapter are created on every bind, so a recycled row
        // never shows the previous row's grid.
        rvContent.setLayoutManager(new GridLayoutManager(context, 3));
        tvTitle.setText(item);
        WalletChildAdapter walletChildAdapter = new WalletChildAdapter();
        rvContent.setAdapter(walletChildAdapter);
        List<WorkBenchBean> data = new ArrayList<>();
        // Section content depends on the holder's position, not on the title text, so titles must
        // be supplied in the order these positions expect.
        if (holder.getAdapterPosition() == 1) {
            data.add(new WorkBenchBean("本月积分账单", R.drawable.ic_wallet_current_month_ticket));
            data.add(new WorkBenchBean("历史积分账单", R.drawable.ic_wallet_history_ticket));
            data.add(new WorkBenchBean("积分消费账单", R.drawable.ic_wallet_consume_ticket));
            walletChildAdapter.setList(data);
            walletChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Click positions map one-to-one to the order the three entries were added: 0
                    // opens the month statement, 1 the history statement and 2 the consume
                    // statement.
                    if (position == 0) {
                        Navigation.getInstance().getRouter().openMonthPointsTicket(context);
                    } else if (position == 1) {
                        Navigation.getInstance().getRouter().openHistoryPointsTicket(context);
                    } else if (position == 2) {
                        Navigation.getInstance().getRouter().openHistoryPointsConsume(context);
                    }
                }
            });
        } else if (holder.getAdapterPosition() == 2) {
            tvScan.setVisibility(View.GONE);
            data.add(new WorkBenchBean("兑换", R.drawable.ic_wallet_exchange));
            walletChildAdapter.setList(data);
            walletChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (position == 0) {
                        // The activation dialog appears only when both activated and
                        // isCheckAccount are false, and either one being true goes straight to the
                        // redeem order confirmation. The cast requires context to be an Activity.
                        if (!activated && !UserInfoUtils.isCheckAccount()) {
                            new ActivationAccountDialog((Activity) context).show();
                        } else {
                            Navigation.getInstance().getRouter().openRedeemOrderConfirm(context);
                        }
                    }
                }
            });
        }
    }
}
