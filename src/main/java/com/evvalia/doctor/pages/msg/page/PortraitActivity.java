/*
 * Gathers the data for a portrait cashback setup and passes it on to an agreement step. initData
 * asks PortraitViewModel for up to 500 orders of the fan named in the intent, shows a no-order
 * view when none come back, and stores the cashback list. initView builds a three-fragment list
 * and observes the order, record and message LiveData, copying their fields into repairPreviewInfo
 * and portraitInfo or restyling the confirm button. On confirm, the collected data is saved as
 * JSON in preferences and the agreement screen starts, with a dialog first when advance is "1". A
 * RESULT_OK result from that screen closes this activity.
 */
package com.evvalia.doctor.pages.msg.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.portrait.PortraitOrderListBean;
import com.evvalia.api.bean.doctor.portrait.PortraitRepairPreviewInfo;
import com.evvalia.api.bean.doctor.portrait.PortraitReturnListBean;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.SPUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.commonwidget.util.MultiTypeUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.advisory.page.SurgeryAppointmentActivity;
import com.evvalia.doctor.pages.msg.model.PortraitOrderBean;
import com.evvalia.doctor.pages.msg.page.fragment.PortraitHeaderFragment;
import com.evvalia.doctor.pages.msg.page.fragment.PortraitOrderCreateFragment;
import com.evvalia.doctor.pages.msg.page.fragment.PortraitOrderInfoFragment;
import com.evvalia.doctor.pages.msg.viewmodel.PortraitViewModel;
import com.evvalia.doctor.utils.PortraitAgreementUtils;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

public class PortraitActivity extends BaseActivity {
    public static final String EXTRA_FANS_ID = "fans_id";

    @BindView(R.id.rv_portrait)
    MultiTypeView rvPortrait;
    @BindView(R.id.tv_confirm)
    SuperTextView tvConfirm;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Filled piece by piece by the observers below and read only when confirm is pressed, so it
     * holds whatever values arrived last.
     */
    PortraitRepairPreviewInfo repairPreviewInfo = new PortraitRepairPreviewInfo();
    /**
     * Attached to repairPreviewInfo only in onViewClicked, not when its fields are set.
     */
    PortraitRepairPreviewInfo.PortraitInfo portraitInfo = new PortraitRepairPreviewInfo.PortraitInfo();
    TwoButtonDialog dialog;
    PortraitViewModel viewModel;

    String fansId;
    String extraText;

    /**
     * Replaces the content of llContainer with the no-order layout, whose surgery button opens
     * SurgeryAppointmentActivity with the same fans id.
     */
    private void showNoOrderView() {
        View container = StateViewUtils.showStateView(llContainer, R.layout.layout_portrait_no_order);
        container.findViewById(R.id.tv_surgery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString(EXTRA_FANS_ID, fansId);
                openActivity(SurgeryAppointmentActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        JsonObject params = new JsonObject();
        // One page of 500, so a single request covers up to 500 orders.
        params.addProperty("pageNum", "1");
        params.addProperty("pageSize", "500");
        params.addProperty("fansId", fansId);
        params.addProperty("docId", UserUtils.getDocId());
        // Same owner as in initView, so both lookups return the same ViewModel instance.
        viewModel = new ViewModelProvider(this).get(PortraitViewModel.class);
        viewModel.loadOrderList(params);
        viewModel.getOrderListLiveData().observe(this, new BaseViewModelObserver<PortraitOrderListBean>() {
            @Override
            public void onChanged(PortraitOrderListBean portraitOrderListBean) {
                // A null body, null data, null records or an empty list all count as having no
                // orders.
                if (portraitOrderListBean == null ||
                        portraitOrderListBean.data == null ||
                        portraitOrderListBean.data.records == null ||
                        portraitOrderListBean.data.records.size() == 0) {
                    showNoOrderView();
                    return;
                }
            }
        });
        viewModel.getReturnListLiveData().observe(this, new BaseViewModelObserver<PortraitReturnListBean>() {
            @Override
            public void onChanged(PortraitReturnListBean portraitReturnListBean) {
                // A null result keeps the previous cashback list.
                if (portraitReturnListBean == null) {
                    return;
                }
                repairPreviewInfo.cashbackList = portraitReturnListBean.data;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_portrait;
    }

    @Override
    protected void initView() {
        //设置确认按钮状态
        ViewUtils.setButtonStyleGray(tvConfirm, false);
        //设置fragment列表
        FragmentData headerData = new FragmentData(PortraitHeaderFragment.class);
        FragmentData orderInfoData = new FragmentData(PortraitOrderInfoFragment.class);
        // The order-info fragment receives fansId under the key order_no.
        orderInfoData.putString("order_no", fansId);
        FragmentData orderCreateData = new FragmentData(PortraitOrderCreateFragment.class);
        // The header, order-info and order-creation fragments are listed in that order.
        rvPortrait.setAdapter(MultiTypeUtils.createAdapterFromData(getSupportFragmentManager(), headerData, orderInfoData, orderCreateData));
        //获取ViewModel
        viewModel = ViewModelProviders.of(this).get(PortraitViewModel.class);
        //订单
        viewModel.getOrderLiveData().observe(this, new BaseViewModelObserver<PortraitOrderBean>() {
            @Override
            public void onChanged(PortraitOrderBean portraitOrderBean) {
                // Copies four order fields into portraitInfo; orderId arrives separately through
                // the record observer.
                portraitInfo.advance = portraitOrderBean.advance;
                portraitInfo.beginDate = portraitOrderBean.beginDate;
                portraitInfo.periodId = portraitOrderBean.periodId;
                portraitInfo.cashbackAmount = portraitOrderBean.cashbackAmount;
            }
        });
        //订单记录
        viewModel.getRecordLiveData().observe(this, new BaseViewModelObserver<PortraitOrderListBean.DataBean.RecordsBean>() {
            @Override
            public void onChanged(PortraitOrderListBean.DataBean.RecordsBean recordsBean) {
                if (recordsBean == null || recordsBean == null) {
                    return;
                }
                // docId comes from the logged-in user, while fansId, projectName, patientId and
                // the order id come from the record.
                repairPreviewInfo.docId = UserUtils.getDocId();
                repairPreviewInfo.fansId = recordsBean.fansId;
                repairPreviewInfo.projectName = recordsBean.projectName;
                portraitInfo.orderId = recordsBean.id;
                repairPreviewInfo.patientId = recordsBean.patientId;
            }
        });
        //根据返回文本更新确认按钮
        viewModel.getMessageLiveData().observe(this, new BaseViewModelObserver<String>() {
            @Override
            public void onChanged(String s) {
                // An empty or null text passes true and any other text passes false, the same
                // value the button was given when the view was built.
                if (TextUtils.isEmpty(s)) {
                    ViewUtils.setButtonStyleGray(tvConfirm, true);
                } else {
                    ViewUtils.setButtonStyleGray(tvConfirm, false);
                }
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        if (getIntent() != null) {
            fansId = getIntent().getStringExtra(EXTRA_FANS_ID);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Attached here so the saved JSON includes whatever the order and record observers last
        // wrote.
        repairPreviewInfo.portraitInfo = portraitInfo;
        // Only the exact string "1" shows the dialog; null or any other value goes straight to
        // saving.
        if ("1".equals(portraitInfo.advance)) {
            // The button lambdas use the dialog field, which is assigned here before show is
            // called, so it is set by the time a button is clicked.
            dialog = new TwoButtonDialog.Builder(this)
                    .setTitle("肖像权返现金额已大于医生分成，超出部分由平台垫付？")
                    .setContent("")
                    .setSureButton("平台垫付", (sureDialog, view) -> {
                        dialog.dismiss();
                        // The whole preview, including portraitInfo, is written as JSON under the
                        // key portrait before the agreement step starts.
                        SPUtil.putString("portrait", GsonUtils.getGson()
                                .toJson(repairPreviewInfo, PortraitRepairPreviewInfo.class));
                        PortraitAgreementUtils.startAgreementForResult(this, result -> {
                            // Only a non-null RESULT_OK result closes this screen; any other
                            // result returns here with the data already saved.
                            if (result != null && result.getResultCode() == RESULT_OK) {
                                finish();
                            }
                        });
                    })
                    .setCancelButton("返回设置", (cancelDialog, view) -> dialog.dismiss())
                    .build();
            dialog.show();
        } else {
            // The same save and start as the dialog's confirm button, without asking first.
            SPUtil.putString("portrait", GsonUtils.getGson()
                    .toJson(repairPreviewInfo, PortraitRepairPreviewInfo.class));
            PortraitAgreementUtils.startAgreementForResult(this, result -> {
                if (result != null && result.getResultCode() == RESULT_OK) {
                    finish();
                }
            });
        }
    }
}
