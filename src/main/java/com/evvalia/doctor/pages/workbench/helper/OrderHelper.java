/*
 * Lazily created singleton of helpers that check whether an order detail carries modify records,
 * portrait info or a remark. The instance lives in a nested holder class, so it is built on the
 * first getInstance call, and class initialization makes that single build thread-safe.
 */
package com.evvalia.doctor.pages.workbench.helper;

import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;

import java.util.List;

public class OrderHelper {

    private static final class OrderHelperHolder {
        private static OrderHelper instance = new OrderHelper();
    }

    public static OrderHelper getInstance() {
        return OrderHelperHolder.instance;
    }

    private OrderHelper() {

    }

    public void updateOrderDetail(OrderDetailBean orderDetailBean) {

    }

    /**
     * True only when the records list exists and holds at least one entry, so an empty list counts
     * as none.
     */
    public boolean hasModifyRecords(OrderDetailBean orderDetailBean) {
        List<OrderDetailBean.DataBean.ModifyRecordsBean> modifyRecordsBeans = orderDetailBean.data.records;
        return modifyRecordsBeans != null && modifyRecordsBeans.size() > 0;
    }

    /**
     * Checks each level in turn, so a missing bean or data gives false instead of an exception.
     */
    public boolean hasPortraitInfo(OrderDetailBean orderDetailBean) {
        return orderDetailBean != null
                && orderDetailBean.data != null
                && orderDetailBean.data.portraitInfo != null;
    }

    /**
     * True when either fansRemark or docRemark has non-null remarkContent; an empty string still
     * counts as a remark.
     */
    public boolean hasRemark(OrderDetailBean orderDetailBean) {
        return orderDetailBean != null
                && orderDetailBean.data != null
                && (orderDetailBean.data.fansRemark.remarkContent != null || orderDetailBean.data.docRemark.remarkContent != null);
    }
}
