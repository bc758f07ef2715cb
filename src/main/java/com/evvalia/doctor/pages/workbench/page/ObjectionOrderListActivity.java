/*
 * Shows the objection orders that belong to one bill. readIntentExtras takes billNo from the
 * launching intent. initData then sends a single request for page 1 with a page size of 1000, so
 * records beyond the first 1000 are never requested. Non-empty records are converted and handed to
 * the list adapter with the content shown. An empty result or an error swaps in the error state
 * layout.
 */
package com.evvalia.doctor.pages.workbench.page;

import com.evvalia.api.bean.doctor.workbench.ObjectionOrderListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.LayoutObjectOrderListBinding;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.utils.UserInfoUtils;

import org.jetbrains.annotations.NotNull;

public class ObjectionOrderListActivity extends BaseBindingActivity<LayoutObjectOrderListBinding> {
    /**
     * Intent key under which callers must pass the bill number. If it is absent, billNo stays
     * null.
     */
    public static final String EXTRA_BILL_NO = "billNo";

    String billNo;

    @Override
    protected void readIntentExtras() {
        billNo = getIntent().getStringExtra(EXTRA_BILL_NO);
    }

    @Override
    protected void initData() {
        // The account-check flag comes from the stored user info and is sent with the bill number
        // and paging values.
        JsonObjectUtils jsonObject = JsonObjectUtils.newPut("isCheckAccount", UserInfoUtils.isCheckAccount())
                .put("billNo", billNo)
                .put("pageNum", 1)
                .put("pageSize", 1000);

        DoctorRequestUtil.getDoctorApi().getObjectionOrderList(jsonObject)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ObjectionOrderListBean>() {
                    @Override
                    protected void onSuccess(@NotNull ObjectionOrderListBean baseBean) {
                        // A null bean, a missing data block and an empty records list all lead to
                        // the error layout in the else branch.
                        if (baseBean != null && baseBean.data != null && !ArrayUtils.isEmpty(baseBean.data.records)) {
                            StateViewUtils.showContent(getBinding().objectionErrorLayout);
                            // Records pass through BasePointsDetailBean.fromRecords before the
                            // adapter receives them, so the list shows converted beans rather than
                            // the raw server records.
                            getBinding().objectionList.getContainerAdapter().setDataList(BasePointsDetailBean.fromRecords(baseBean.data.records));
                        } else {
                            StateViewUtils.showStateView(getBinding().objectionErrorLayout, R.layout.layout_object_order_list_error);
                        }
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        // The base observer's error handling runs first, then the same error
                        // layout as the empty case is shown.
                        super.showError(code, msg);
                        StateViewUtils.showStateView(getBinding().objectionErrorLayout, R.layout.layout_object_order_list_error);
                    }
                });
    }

    @Override
    protected void initView() {

    }
}
