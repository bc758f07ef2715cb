/*
 * Chat bean for beauty-card messages with subType "62". The base constructor parses the body into
 * DataEntity, and the row falls back to the unsupported adapter when that parse gave nothing.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatBeautyCardAdapter;
import com.evvalia.doctor.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class BeautyCardMsgBean extends BaseMsgBean<BeautyCardMsgBean.DataEntity> {
    public BeautyCardMsgBean(MsgBean.OutBean.DataBean dataBean) {
        super(dataBean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        return ChatBeautyCardAdapter.class;
    }

    /**
     * Field names must match the JSON body keys for Gson to fill them; missing keys stay null.
     */
    public static class DataEntity extends MsgBodyEntity {
        /**项目清单*/
        public String items;
        /**诊室*/
        public String docId;
        /**病人*/
        public String fansId;
        /**尊称*/
        public String respectTime;
        /**备注*/
        public String remark;
    }
}
