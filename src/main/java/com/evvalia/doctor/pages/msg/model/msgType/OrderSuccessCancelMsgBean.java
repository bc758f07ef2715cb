/*
 * Models an order success or cancellation card. Its body adds project, consult type, order number,
 * hospital, visit mode, project time, cancel reason and doctor title to the shared order fields.
 * getBindAdapterClass is the one selector in this package that also filters on a body field.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderSuccessCancelMsgBean extends CommonOrderMsgBean<OrderSuccessCancelMsgBean.DataEntity> {
    public OrderSuccessCancelMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // The || short-circuits, so orderType is read only when detailData is non-null. orderType
        // 3 or above is unsupported, while 0, 1, 2 or a negative value reaches
        // ChatOrderSuccessCancelAdapter.
        if (null == detailData || detailData.orderType > 2) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOrderSuccessCancelAdapter.class;
    }

    public static class DataEntity extends OrderDataEntity {

        public String projectName;
        public int consultType;
        public String orderNumber;
        public String hospital;

        public String admissionProcess;//  就诊方式

        public String appointTime;/// 项目时间
        public String cancelReason;
        public String docTitle;

    }
}
