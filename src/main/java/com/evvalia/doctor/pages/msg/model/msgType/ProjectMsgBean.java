/*
 * Models a project message. Its body lists project and charge ids, serial number, doctor id,
 * order, pay and discount amounts, reduce and deposit percent values, name, banner url, type and
 * creation time, all as strings. getBindAdapterClass gives ChatUnsupportedAdapter when detailData
 * is null and ChatProjectAdapter otherwise.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatProjectAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class ProjectMsgBean extends BaseMsgBean<ProjectMsgBean.DataEntity> {

    public ProjectMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatProjectAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {

        public String stype;
        public String projectId;
        public String serialNo;
        public String docId;
        public String orderAmount;
        public String payAmount;
        public String discountAmount;
        public String projectName;
        public String chargeId;
        public String bannerUrl;
        public String reduce;
        /**
         * Like the amounts above, this is a string and must be parsed before use in any price
         * calculation.
         */
        public String depositPercent;

        public String createTime;

    }

}
