/*
 * Models an outpatient message whose body carries a doctor id, name and head image as strings.
 * getBindAdapterClass returns ChatOutPatientAdapter whenever detailData is non-null and
 * ChatUnsupportedAdapter otherwise. sendType plays no part, so both sides of the chat bind the
 * same adapter.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatOutPatientAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OutPatientMsgBean extends BaseMsgBean<OutPatientMsgBean.DataEntity> {

    public OutPatientMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOutPatientAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {
//        docId	医生id
//        docName	医生姓名
//        docHeadImage	医生头像

        public String docId;
        public String docName;
        public String docHeadImage;

    }
}
