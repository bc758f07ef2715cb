/*
 * Fetches an order list, order detail and order status, and submits an order remark, all through
 * the doctor API. Each read publishes into its own lazily created LiveData. Every request converts
 * the caller's JsonObject into a request body first. Only the list load also handles errors: it
 * clears its holder to null, so an observer must treat null as "load failed". Detail and status
 * keep their previous value on failure.
 */
package com.evvalia.doctor.pages.workbench.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.api.bean.doctor.workbench.OrderListBean;
import com.evvalia.api.bean.doctor.workbench.OrderStatusBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public class OrderViewModel extends BaseViewModel {
    
    // 订单列表数据
    private MutableLiveData<OrderListBean> orderListData;
    
    // 订单详情数据
    private MutableLiveData<OrderDetailBean> orderDetailData;
    
    // 订单状态数据
    private MutableLiveData<OrderStatusBean> orderStatusData;

    /**
     * Lazily created on first access, and the same instance is returned afterwards, so observers
     * and loaders share it.
     */
    public MutableLiveData<OrderDetailBean> getOrderDetailData() {
        if (orderDetailData == null) {
            orderDetailData = new MutableLiveData<>();
        }
        return orderDetailData;
    }

    public MutableLiveData<OrderListBean> getOrderListData() {
        if (orderListData == null) {
            orderListData = new MutableLiveData<>();
        }
        return orderListData;
    }

    public MutableLiveData<OrderStatusBean> getOrderStatusData() {
        if (orderStatusData == null) {
            orderStatusData = new MutableLiveData<>();
        }
        return orderStatusData;
    }

    /**
     * 加载订单列表
     *
     * @param object 请求参数
     */
    public void loadOrderList(JsonObject object) {
        DoctorRequestUtil.getDoctorApi()
                .getOrderList(DoctorRequestUtil.jsonToRequestBody(object))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<OrderListBean>() {
                    @Override
                    protected void onSuccess(@NotNull OrderListBean bean) {
                        getOrderListData().setValue(bean);
                    }

                    @Override
                    protected void showError(int code, String msg) {
                        // The base error handling runs first; then the list is cleared to null so
                        // a stale list is not shown after a failed reload.
                        super.showError(code, msg);
                        getOrderListData().setValue(null);
                    }
                });
    }

    /**
     * 加载订单详情
     *
     * @param object 请求参数
     */
    public void loadOrderDetail(JsonObject object) {
        // Nothing is written on failure, so the last successful detail stays in the holder.
        DoctorRequestUtil.getDoctorApi()
                .getOrderDetail(DoctorRequestUtil.jsonToRequestBody(object))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull OrderDetailBean bean) {
                        getOrderDetailData().setValue(bean);
                    }
                });
    }

    /**
     * 加载订单状态
     *
     * @param object 请求参数
     */
    public void loadOrderStatus(JsonObject object) {
        // Nothing is written on failure, so the last successful status stays in the holder.
        DoctorRequestUtil.getDoctorApi()
                .getOrderStatus(DoctorRequestUtil.jsonToRequestBody(object))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<OrderStatusBean>() {
                    @Override
                    protected void onSuccess(@NotNull OrderStatusBean bean) {
                        getOrderStatusData().setValue(bean);
                    }
                });
    }

    /**
     * 提交订单数据，结果不做处理
     *
     * @param object 请求参数
     */
    public void submitOrderRemark(JsonObject object) {
        // The response is received but ignored, so a caller gets no signal here of success or
        // failure beyond whatever the base observer does.
        DoctorRequestUtil.getDoctorApi()
                .submitOrderRemark(DoctorRequestUtil.jsonToRequestBody(object))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                    }
                });
    }
}
