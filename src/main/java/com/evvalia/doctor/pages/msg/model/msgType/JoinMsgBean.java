/*
 * Models a chat message whose body lists a name, phone, patient stage and doctor and fan ids, all
 * as strings. getBindAdapterClass returns ChatUnsupportedAdapter when the inherited detailData is
 * null and ChatJoinAdapter otherwise, whatever the send direction.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatJoinAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class JoinMsgBean extends BaseMsgBean<JoinMsgBean.DataEntity> {

    public JoinMsgBean(MsgBean.OutBean.DataBean _bean) {
        super(_bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (null == detailData) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatJoinAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {
        //        姓名 name
//        手机号 phone
//        患者阶段 patientStage
//        医生 docId
//        患者 fansId
        public String name;
        public String phone;
        public String patientStage;

        /**
         * These ids are strings here, while OnTimeConsultCardMsgBean's body holds docId and fansId
         * as int.
         */
        public String docId;
        public String fansId;
    }
}
