/*
 * Shows one portrait order record in a header panel and lets the user pick a different record. The
 * fragment shares a PortraitViewModel with its host activity. Each record pushed into the view
 * model's record LiveData fills the views and then calls loadPercent with the record's addressId.
 * Tapping the header opens PortraitOrderListActivity with fansId. An OK result's "result" extra is
 * set back into the same LiveData, which runs the observer again and refreshes the panel.
 */
package com.evvalia.doctor.pages.msg.page.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.msg.page.PortraitOrderListActivity;
import com.evvalia.doctor.pages.msg.viewmodel.PortraitViewModel;

public class PortraitOrderInfoFragment extends BaseFragment {


    /**
     * Argument key that readArguments reads into fansId.
     */
    public static final String ORDER_NO_ARG ="order_no" ;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_project)
    RelativeLayout rlProject;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.rl_order_detail_amount_panel)
    RelativeLayout rlOrderDetailAmountPanel;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rl_order_detail_pay_amount_panel)
    RelativeLayout rlOrderDetailPayAmountPanel;
    @BindView(R.id.view_top_divider)
    View viewTopDivider;
    @BindView(R.id.stv_name_flag)
    SuperTextView stvNameFlag;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_portrait_order_info_header)
    RelativeLayout rlPortraitOrderInfoHeader;
    /**
     * Read from the ORDER_NO_ARG argument and passed on as the "fans_id" extra when the order list
     * opens.
     */
    String fansId;
    String cachedText;
    private PortraitViewModel viewModel;


    @Override
    protected void initView(View view) {

    }


    @Override
    protected void observeViewModel() {
        // Scoping the provider to the activity gives every fragment of that activity the same view
        // model and record LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(PortraitViewModel.class);
        // Observing with the fragment as owner ties delivery to its lifecycle, so updates arrive
        // only while it is started.
        viewModel.getRecordLiveData().observe(this, new BaseViewModelObserver<PortraitOrderListBean.DataBean.RecordsBean>() {
            @Override
            public void onChanged(PortraitOrderListBean.DataBean.RecordsBean bean) {
                if (bean != null) {
                    if (bean == null)
                        return;
                    String time = bean.surgeryTime;
                    tvOrderStatus.setText(bean.status);
                    tvProject.setText("手术项目：" + bean.projectName);
                    tvAmountTitle.setText("手术总金额");
                    if(!TextUtils.isEmpty(bean.headImg)){
                        BaseImageUtil.loadCircleImage(getActivity(),ivAvatar,bean.headImg);
                    }
                    // A null or empty surgery time hides the row with GONE, so the row takes no
                    // space.
                    if (!TextUtils.isEmpty(time)) {
                        tvTime.setText("手术时间：" + bean.surgeryTime);
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }
                    String name = bean.name;
                    // If there is no real name, the nickname is shown and the flag gets the gray
                    // style (false) with the unverified label. For example, name "" with nickname
                    // "Amy" shows "Amy" and the gray flag. A non-empty name shows that name with
                    // the style set to true.
                    if (TextUtils.isEmpty(name)) {
                        name = bean.nickname;
                        ViewUtils.setButtonStyleGray(stvNameFlag, false);
                        stvNameFlag.setText("未实名");
                    }else{
                        ViewUtils.setButtonStyleGray(stvNameFlag, true);
                        stvNameFlag.setText("实名就诊人");
                    }
                    tvName.setText(name);
                    tvAmount.setText("￥" + bean.orderAmount);
                    tvFee.setText("￥" + bean.payAmount);
                    // Runs after the views are filled, once for each record delivered, including
                    // records set from the order list result.
                    viewModel.loadPercent(bean.addressId);
                }
            }
        });
    }
    @Override
    protected void readArguments() {
        // The fragment expects its arguments bundle to be set when it is created.
        fansId = getArguments().getString(ORDER_NO_ARG);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_portrait_order_info;
    }
    /**
     * Bound by the view binding to the header layout's click listener.
     */
    @OnClick(R.id.rl_portrait_order_info_header)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), PortraitOrderListActivity.class);
        intent.putExtra("fans_id", fansId);
        // RxActivityResult starts the list activity and emits its result to this subscriber when
        // the activity returns.
        RxActivityResult.with(this)
                .startForResult(intent)
                .subscribe(result -> {
                    if (result == null) return;
                    // Only RESULT_OK changes the record; a cancel leaves the current panel as it
                    // is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // The order list is expected to return the chosen RecordsBean as a
                        // Serializable under "result".
                        PortraitOrderListBean.DataBean.RecordsBean record = (PortraitOrderListBean.DataBean.RecordsBean) result.getData().getSerializableExtra("result");
                        // setValue must run on the main thread. It re-triggers the observer in
                        // observeViewModel.
                        viewModel.getRecordLiveData().setValue(record);
                    }
                });
    }
}
