/*
 * Shows one order's detail, looked up by the order number read from the launching intent. Each
 * onResume asks OrderViewModel to load the detail, and the observer registered in initData handles
 * the result. It stores the bean, fans id and agreement id, then rebuilds both the section
 * fragments of the main list and the bottom action tabs from the bean's button flags. Tab clicks
 * come back through one listener whose callbacks open edit screens or chat, view or sign the
 * agreement, or send confirm-done and submit-temp-order requests. The static buildRequestParams
 * turns the loaded detail into the body for the temp-order submit.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.advisory.page.FaceDiagnoseModifyActivity;
import com.evvalia.doctor.pages.advisory.page.SurgeryAppointmentModifyActivity;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.workbench.adapter.OrderDetailBottomTabAdapter;
import com.evvalia.doctor.pages.workbench.helper.OrderHelper;
import com.evvalia.doctor.pages.workbench.model.OrderDetailBottomTabBean;
import com.evvalia.doctor.pages.workbench.page.fragments.OrderInfoFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.OrderModifyListFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.OrderPortraitFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.OrderProjectInfoFragment;
import com.evvalia.doctor.pages.workbench.page.fragments.OrderRemarkFragment;
import com.evvalia.doctor.pages.workbench.viewmodel.OrderViewModel;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.PortraitAgreementUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the order number; it is also passed as an argument to the project-info
     * section fragment.
     */
    public static final String ORDER_NO_KEY = "order_no";
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_doc_home_page)
    MultiTypeView rvDocHomePage;
    @BindView(R.id.rv_order_detail_bottom_tab)
    RecyclerView rvOrderDetailBottomTab;

    /**
     * Replaced with a new adapter every time a detail result arrives.
     */
    private MultiTypeAdapter<Object> multiTypeAdapter;
    private CommonDialog commonDialog;
    OrderViewModel orderViewModel;
    /**
     * Latest loaded detail. Both the observer and setupBottomTabs set it, and the click callbacks
     * read it at click time.
     */
    OrderDetailBean orderDetail;
    String orderNo;
    /**
     * Stays empty until a detail with portraitInfo arrives. It is then passed to both agreement
     * callbacks.
     */
    String agreementId = "";
    /**
     * Copied from each loaded detail. It is the chat target and is passed to every edit screen.
     */
    String fansId;
    /**
     * Created anew on each confirm-done click and dismissed in onDestroy if it is still held.
     */
    TwoButtonDialog confirmDialog;
    OrderDetailBottomTabAdapter bottomTabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_order_detail;
    }

    @Override
    protected void readIntentExtras() {
        if (getIntent() != null) {
            // The only place orderNo is set. Every request and every screen opened from here uses
            // it.
            orderNo = getIntent().getExtras().getString(ORDER_NO_KEY);
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal with reverse layout, so item 0 sits at the right edge and each tab added
        // later in setupBottomTabs appears further left.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setReverseLayout(true);
        rvOrderDetailBottomTab.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onDestroy() {
        if (commonDialog != null) {
            commonDialog = null;
        }
        if (confirmDialog != null) {
            // Dismissed before the reference is dropped so the dialog window does not outlive the
            // activity it is attached to.
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from an edit or agreement screen shows fresh tabs
        // and sections.
        requestOrderDetail();
    }

    private void setupBottomTabs(OrderDetailBean orderDetailBean) {
        orderDetail = orderDetailBean;
        List<OrderDetailBottomTabBean> list = new ArrayList<>();
        list.clear();

        // The new, empty adapter is installed before the null check, so a result without data
        // clears the tab strip.
        bottomTabAdapter = new OrderDetailBottomTabAdapter();
        rvOrderDetailBottomTab.setAdapter(bottomTabAdapter);
        if (orderDetailBean == null || orderDetailBean.data == null) {
            return;
        }
        // A temp-order tab appears only for orderType "1" (action 80) or "2" (action 70). Any
        // other type adds nothing even when the flag is set.
        if (orderDetailBean.data.btnCanSendTempOrder) {
            if (TextUtils.equals("1", orderDetailBean.data.orderType)) {
                OrderDetailBottomTabBean okBean = new OrderDetailBottomTabBean();
                okBean.tabType = 2;
                okBean.title = "确认预约";
                okBean.actionCode = 80;
                list.add(okBean);
            } else if (TextUtils.equals("2", orderDetailBean.data.orderType)) {
                OrderDetailBottomTabBean okBean = new OrderDetailBottomTabBean();
                okBean.tabType = 2;
                okBean.title = "发手术";
                okBean.actionCode = 70;
                list.add(okBean);
            }
        }
        // Only orderType "1" gets this tab. It shares its title with the action-20 tab but carries
        // a different action code.
        if (orderDetailBean.data.btnShowEditTemp) {
            if (TextUtils.equals("1", orderDetailBean.data.orderType)) {
                OrderDetailBottomTabBean otherBean = new OrderDetailBottomTabBean();
                otherBean.tabType = 1;
                otherBean.title = "修改预约";
                otherBean.actionCode = 90;
                list.add(otherBean);
            }
        }
        // Added whenever data is non-null, so past the null check the list always has at least
        // this tab.
        OrderDetailBottomTabBean sendMessageTabBean = new OrderDetailBottomTabBean();
        sendMessageTabBean.tabType = 1;
        sendMessageTabBean.title = "发消息";
        sendMessageTabBean.actionCode = 10;
        list.add(sendMessageTabBean);
        // Example: btnCanSendTempOrder true with orderType "1", btnCanDone true and all other
        // flags false gives actions [80, 10, 40]. Action 80 shows at the right edge.
        if (orderDetailBean.data.btnCanModifyBooking) {
            OrderDetailBottomTabBean modifyBean = new OrderDetailBottomTabBean();
            modifyBean.tabType = 1;
            modifyBean.title = "修改预约";
            modifyBean.actionCode = 20;
            list.add(modifyBean);
        }

        // Assistant users get neither agreement tab, viewing or signing, whatever the server flags
        // say.
        if (orderDetailBean.data.btnCanShowSigned && !UserInfoUtils.isAssistantUser()) {
            OrderDetailBottomTabBean signCheckBean = new OrderDetailBottomTabBean();
            signCheckBean.tabType = 1;
            signCheckBean.title = "查看协议";
            signCheckBean.actionCode = 50;
            list.add(signCheckBean);
        }
        if (orderDetailBean.data.btnCanSendCustomBooking) {
            OrderDetailBottomTabBean bottomTabBean = new OrderDetailBottomTabBean();
            bottomTabBean.tabType = 2;
            bottomTabBean.title = "发送预约";
            bottomTabBean.actionCode = 30;
            list.add(bottomTabBean);
        }
        if (orderDetailBean.data.btnCanSigned && !UserInfoUtils.isAssistantUser()) {
            OrderDetailBottomTabBean signTabBean = new OrderDetailBottomTabBean();
            signTabBean.tabType = 2;
            signTabBean.actionCode = 60;
            signTabBean.title = "签署协议";
            list.add(signTabBean);
        }
        if (orderDetailBean.data.btnCanDone) {
            OrderDetailBottomTabBean confirmBean = new OrderDetailBottomTabBean();
            confirmBean.tabType = 2;
            confirmBean.actionCode = 40;
            confirmBean.title = "确认核销";
            list.add(confirmBean);
        }

        bottomTabAdapter.setList(list);
        bottomTabAdapter.setOnBottomTabClickListener(new OrderDetailBottomTabAdapter.OnBottomTabClickListener() {

            @Override
            public void onModifyBooking() {
                // Branches on orderTypeDesc first and falls back to orderType "3". If nothing
                // matches, the click does nothing. Both activity branches pass modify=false.
                if (orderDetail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                if (TextUtils.equals(orderDetail.data.orderTypeDesc, "面诊")) {
                    bundle.putString("fans_id", fansId);
                    bundle.putString("order_no", orderNo);
                    bundle.putBoolean("modify", false);
                    openActivity(FaceDiagnoseModifyActivity.class, bundle);
                } else if (TextUtils.equals(orderDetail.data.orderTypeDesc, "手术")) {
                    bundle.putString("fans_id", fansId);
                    bundle.putString("order_no", orderNo);
                    bundle.putBoolean("modify", false);
                    openActivity(SurgeryAppointmentModifyActivity.class, bundle);
                } else if (TextUtils.equals(orderDetail.data.orderType, "3")) {
                    Navigation.getInstance().getRouter().openSurgeryProject(OrderDetailActivity.this, orderNo, fansId, false);
                }
            }

            @Override
            public void onSendSurgery() {
                // Passes orderNo both as order_no and as temp_order_num, with fans_book and modify
                // set to true.
                Bundle bundle = new Bundle();
                bundle.putString("fans_id", fansId);
                bundle.putString("order_no", orderNo);
                bundle.putString("temp_order_num", orderNo);
                bundle.putBoolean("fans_book", true);
                bundle.putBoolean("modify", true);
                openActivity(SurgeryAppointmentModifyActivity.class, bundle);
            }

            @Override
            public void onConfirmDone() {
                // The button lambdas read the confirmDialog field, so they dismiss whichever
                // dialog was built last.
                confirmDialog = new TwoButtonDialog.Builder(OrderDetailActivity.this)
                        .setTitle("确认核销订单")
                        .setContent("")
                        .setSureButton("确认", (dialog, view) -> {
                            confirmDialog.dismiss();
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("orderNo", orderNo);
                            DoctorRequestUtil.getDoctorApi().confirmOrderDone(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                                    .compose(RxUtil.ioMainTransformer())
                                    .subscribe(new BaseObserver<BaseBean>() {
                                        @Override
                                        protected void onSuccess(@NotNull BaseBean baseBean) {
                                            // On success the detail is reloaded, so the tabs
                                            // reflect the order's new state.
                                            requestOrderDetail();
                                        }
                                    });
                        })
                        .setCancelButton("取消", (dialog, view) -> {
                            confirmDialog.dismiss();
                        })
                        .build();
                confirmDialog.show();
            }

            @Override
            public void onConfirmBooking() {
                // Uses the bean captured when these tabs were built, not the orderDetail field,
                // and adds the current order number as tempOrderNo.
                JsonObject jsonObject = buildRequestParams(orderDetailBean);
                jsonObject.addProperty("tempOrderNo", orderNo);

                DoctorRequestUtil.getDoctorApi().submitTempOrder(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                        .compose(RxUtil.ioMainTransformer())
                        .compose(bindLifecycle())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean bean) {
                                // After a successful submit the screen closes instead of
                                // reloading.
                                OrderDetailActivity.this.finish();
                            }
                        });
            }

            @Override
            public void onRemind() {
                // Opens the agreement view. agreementId may still be empty if the detail had no
                // portraitInfo.
                PortraitAgreementUtils.viewAgreement(OrderDetailActivity.this, agreementId, orderNo);
            }

            @Override
            public void onSendBooking() {
                if (orderDetail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Same routing as onModifyBooking, except the surgery branch puts no modify flag
                // in the bundle.
                if (TextUtils.equals(orderDetail.data.orderTypeDesc, "面诊")) {
                    bundle.putString("fans_id", fansId);
                    bundle.putString("order_no", orderNo);
                    bundle.putBoolean("modify", false);
                    openActivity(FaceDiagnoseModifyActivity.class, bundle);
                } else if (TextUtils.equals(orderDetail.data.orderTypeDesc, "手术")) {
                    bundle.putString("fans_id", fansId);
                    bundle.putString("order_no", orderNo);
                    openActivity(SurgeryAppointmentModifyActivity.class, bundle);
                } else if (TextUtils.equals(orderDetail.data.orderType, "3")) {
                    Navigation.getInstance().getRouter().openSurgeryProject(OrderDetailActivity.this, orderNo, fansId, false);
                }
            }

            @Override
            public void onEditTempBooking() {
                // Always opens the face-diagnosis editor with order_num, fans_book and modify set,
                // whatever the order type.
                Bundle bundle = new Bundle();
                bundle.putString("fans_id", fansId);
                bundle.putString("order_no", orderNo);
                bundle.putString("order_num", orderNo);
                bundle.putBoolean("fans_book", true);
                bundle.putBoolean("modify", true);
                openActivity(FaceDiagnoseModifyActivity.class, bundle);
            }

            @Override
            public void onSendMessage() {
                Intent intent = new Intent(OrderDetailActivity.this, ChatActivity.class);
                // Without a fansId the intent is built but never started, so the tap has no
                // effect.
                if (!TextUtils.isEmpty(fansId)) {
                    intent.putExtra("otherImId", fansId);
                    startActivity(intent);

                }
            }

            @Override
            public void onAgree() {
                // Starts signing for the same agreementId and order number that the view callback
                // uses.
                PortraitAgreementUtils.signAgreement(OrderDetailActivity.this, agreementId, orderNo);
            }
        });

    }

    /**
     * Needs orderViewModel, which initData creates, so initData must run before the first
     * onResume. The result arrives through the LiveData observed there, not as a return value.
     */
    final void requestOrderDetail() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderNo", orderNo);
        orderViewModel.loadOrderDetail(jsonObject);
    }

    @Override
    protected void initData() {
        // Activity-scoped ViewModel. The observer below is tied to this activity's lifecycle, so
        // results are delivered only while it is started.
        orderViewModel = ViewModelProviders.of(this).get(OrderViewModel.class);
        orderViewModel.getOrderDetailData().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // Empty results are ignored, leaving the previous sections and tabs on screen.
                if (orderDetailBean == null || orderDetailBean.data == null) {
                    return;
                }
                orderDetail = orderDetailBean;
                // Sections are rebuilt first. fansId and agreementId are refreshed before the
                // tabs, whose callbacks read those fields when clicked.
                bindAdapter(orderDetailBean);
                fansId = orderDetailBean.data.fansId;
                if (orderDetailBean.data.portraitInfo != null) {
                    agreementId = orderDetailBean.data.portraitInfo.agreementId;
                }
                setupBottomTabs(orderDetailBean);
            }
        });
    }

    private void bindAdapter(OrderDetailBean orderDetailBean) {
        // A new factory and adapter are built on each load, so every section fragment is recreated
        // rather than updated.
        ItemBinderFactory binderFactory = new ItemBinderFactory(getSupportFragmentManager());
        multiTypeAdapter = new MultiTypeAdapter<>(buildFragmentList(orderDetailBean), binderFactory);
        rvDocHomePage.setAdapter(multiTypeAdapter);
    }

    private List<Object> buildFragmentList(OrderDetailBean orderDetailBean) {
        List<Object> fragmentDataList = new ArrayList<>();
        // Project info is always first and info always last. Each middle section is included only
        // when OrderHelper finds its data. Example: no portrait, a remark, no modify records gives
        // [ProjectInfo, Remark, Info].
        fragmentDataList.add(new FragmentData(OrderProjectInfoFragment.class).putString(ORDER_NO_KEY, orderNo));
        if (OrderHelper.getInstance().hasPortraitInfo(orderDetailBean)) {
            fragmentDataList.add(new FragmentData(OrderPortraitFragment.class));
        }
        if (OrderHelper.getInstance().hasRemark(orderDetailBean)) {
            fragmentDataList.add(new FragmentData(OrderRemarkFragment.class));
        }
        if (OrderHelper.getInstance().hasModifyRecords(orderDetailBean)) {
            fragmentDataList.add(new FragmentData(OrderModifyListFragment.class));
        }
        fragmentDataList.add(new FragmentData(OrderInfoFragment.class));
        return fragmentDataList;
    }

    /**
     * Requires a non-null orderDetail.data. Fields added without a check go in even when null,
     * which Gson stores as JSON null.
     */
    public static JsonObject buildRequestParams(OrderDetailBean orderDetail) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", UserUtils.getDocId());
        // The bean's hospitalProcess is sent under the key admissionProcess, and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(orderDetail.data.hospitalProcess)) {
            jsonObject.addProperty("admissionProcess", orderDetail.data.hospitalProcess);
        }
        jsonObject.addProperty("fansId", orderDetail.data.fansId);
        jsonObject.addProperty("fansId", orderDetail.data.fansId);
        // Each remark is sent only when its object exists and its content is non-empty. Otherwise
        // the key is left out entirely.
        if (orderDetail.data.fansRemark != null) {
            if (!TextUtils.isEmpty(orderDetail.data.fansRemark.remarkContent)) {
                jsonObject.addProperty("fansRemark", orderDetail.data.fansRemark.remarkContent);
            }
        }
        if (orderDetail.data.docRemark != null) {
            if (!TextUtils.isEmpty(orderDetail.data.docRemark.remarkContent)) {
                jsonObject.addProperty("docRemark", orderDetail.data.docRemark.remarkContent);
            }
        }
        // userId and userType come from the logged-in user's utilities, not from the order.
        jsonObject.addProperty("userType", UserInfoUtils.getUserType());
        jsonObject.addProperty("consultType", orderDetail.data.consultType);
        jsonObject.addProperty("address", orderDetail.data.address);
        jsonObject.addProperty("addressId", orderDetail.data.addressId);
        jsonObject.addProperty("bookDate", orderDetail.data.bookDate);
        jsonObject.addProperty("bookTime", orderDetail.data.bookTime);
        jsonObject.addProperty("orderAmount", orderDetail.data.orderAmount);
        jsonObject.addProperty("payAmount", orderDetail.data.payAmount);
        jsonObject.addProperty("orderType", orderDetail.data.orderType);
        jsonObject.addProperty("projectName", orderDetail.data.projectName);
        return jsonObject;
    }

}
