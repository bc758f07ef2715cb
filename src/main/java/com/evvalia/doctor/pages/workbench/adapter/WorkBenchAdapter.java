/*
 * Builds the workbench sections as titled rows, each with a three-column grid of
 * WorkBenchChildAdapter entries chosen by adapter position. Grid clicks are dispatched by the
 * tapped entry's title rather than its index, because the entry list changes with the user type.
 * Most navigation goes through the shared router. Contacts opens through BaseActivity, and the
 * scan and portrait-management actions are handed to the OnOpenListener set by the host.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.workbench.model.WorkBenchBean;
import com.evvalia.doctor.pages.workbench.page.ContactsActivity;
import com.evvalia.doctor.utils.AccountInfoUtils;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Optional callback. Every use checks it for null, so clicks with no listener set are ignored.
     */
    public OnOpenListener openListener;
    private Context context;

    public WorkBenchAdapter(Context context) {
        super(R.layout.item_work_bench);
        this.context = context;
    }

    public void setOnOpenListener(OnOpenListener listener) {
        this.openListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView tvScan = (TextView) holder.getView(R.id.tv_scan);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        RecyclerView rvContent = (RecyclerView) holder.getView(R.id.rv_content);
        LinearLayout llParent = (LinearLayout) holder.getView(R.id.ll_parent);
        // A new layout manager and child adapter are made on each bind, so recycled rows never
        // reuse the previous section's grid.
        rvContent.setLayoutManager(new GridLayoutManager(context, 3));
        tvTitle.setText(item);
        WorkBenchChildAdapter workBenchChildAdapter = new WorkBenchChildAdapter();
        rvContent.setAdapter(workBenchChildAdapter);
        List<WorkBenchBean> data = new ArrayList<>();
        // Position 1 holds the daily tools. The account entry is inserted only for doctor users,
        // so later entries shift: 排班 sits at index 2 for doctors and at index 1 otherwise.
        if (holder.getAdapterPosition() == 1) {
            data.add(new WorkBenchBean("订单", R.drawable.ic_work_order));
            if (UserInfoUtils.isDoctorUser()) {
                data.add(new WorkBenchBean("账户", R.drawable.ic_work_wallet));
            }
            data.add(new WorkBenchBean("排班", R.drawable.ic_work_arrage));
            workBenchChildAdapter.setNewData(data);
            workBenchChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the entry back from the child adapter's data, so the title lookup
                    // matches whatever was passed to setNewData, whatever its index.
                    WorkBenchBean workBenchBean = (WorkBenchBean) adapter.getData().get(position);
                    if (TextUtils.equals("订单", workBenchBean.title)) {
                        Navigation.getInstance().getRouter().openOrder(context);
                    } else if (TextUtils.equals("收费项目", workBenchBean.title)) {
                        Navigation.getInstance().getRouter().openChargeProjects(context);
                    } else if (TextUtils.equals("账户", workBenchBean.title)) {
                        // Account access goes through AccountInfoUtils.checkAccountStatus with
                        // context cast to Activity, so the adapter must be created with an
                        // Activity.
                        AccountInfoUtils.checkAccountStatus((Activity) context);
                    } else if (TextUtils.equals("排班", workBenchBean.title)) {
                        Navigation.getInstance().getRouter().openSchedule(context);
                    }
                }
            });
            // The scan link stays hidden, but its listener is still attached and forwards to
            // onScanClick when a listener is present.
            tvScan.setVisibility(View.GONE);
            tvScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (openListener != null) {
                        openListener.onScanClick();
                    }
                }
            });
        } else if (holder.getAdapterPosition() == 2) {
            tvScan.setVisibility(View.GONE);
            data.add(new WorkBenchBean("通讯录", R.drawable.ic_work_contacts));
            data.add(new WorkBenchBean("肖像权管理", R.drawable.ic_work_portrait));
            workBenchChildAdapter.setNewData(data);
            workBenchChildAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WorkBenchBean workBenchBean = (WorkBenchBean) adapter.getData().get(position);
                    if (TextUtils.equals("通讯录", workBenchBean.title)) {
                        // Contacts opens only when the context is a BaseActivity; with any other
                        // context the tap does nothing.
                        if (context instanceof BaseActivity) {
                            ((BaseActivity) context).openActivity(ContactsActivity.class);
                        }
                    } else if (TextUtils.equals("肖像权管理", workBenchBean.title)) {
                        if (openListener != null) {
                            openListener.onPortraitManageClick();
                        }
                    }
                }
            });
        }
    }

    /**
     * Host callbacks for the actions this adapter does not navigate to itself.
     */
    public interface OnOpenListener {
        void onScanClick();
        void onPortraitManageClick();
    }
}
