/*
 * Builds a message bean from a raw message record: the header fields are copied one to one, and
 * fansId, docId, items, respectTime and remark are read from the JSON body as strings. It shares
 * msgType "6" with the doctor card bean and is told apart by msgSubType "62" and itemType 7.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautyCardUserMsgBean extends BaseMsgBean {

    private String fansId;
    /**
     *
     * 医生id
     */
    private String docId;
    private String items;
    private String remark;
    private String respectTime;

    public BeautyCardUserMsgBean() {
        // fromDataBean sets the same itemType 7 again, so both ways of building the bean agree.
        this.itemType = 7;
    }

    public static BeautyCardUserMsgBean fromDataBean(MsgBean.OutBean.DataBean data) {
        BeautyCardUserMsgBean bean = new BeautyCardUserMsgBean();
        bean.setMsgId(data.getMsgId());
        bean.setFromImId(data.getFromImId());
        bean.setFromNickName(data.getFromNickName());
        bean.setFromHeadImg(data.getFromHeadImg());
        bean.setToImId(data.getToImId());
        bean.setToNickName(data.getToNickName());
        bean.setToHeadImg(data.getToHeadImg());
        bean.setIsRead(data.getIsRead());
        bean.setFromClientType(data.getFromClientType());
        bean.setCreateTime(data.getCreateTime());
        bean.setSendType(data.getSendType());
        try {
            // A null body skips parsing and leaves the five body fields null; malformed JSON
            // throws from the JSONObject constructor before any of them is set, and the catch only
            // logs it, so the bean is still returned with its header.
            if(data.getBody() != null) {
                JSONObject jsonObject = new JSONObject(data.getBody() );
                bean.setFansId(jsonObject.optString("fansId"));
                bean.setDocId(jsonObject.optString("docId"));
                // items is kept as a raw string: if the body holds a JSON array or object here,
                // optString returns its JSON text, and a missing key gives an empty string.
                bean.setItems(jsonObject.optString("items"));
                bean.setRespectTime(jsonObject.optString("respectTime"));
                bean.setRemark(jsonObject.optString("remark"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bean.setMsgType("6");
        bean.setMsgSubType("62");
        bean.setItemType(7);
        return bean;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getDocId() {
        return docId;
    }

    public String getFansId() {
        return fansId;
    }

    public String getItems() {
        return items;
    }

    public String getRemark() {
        return remark;
    }

    public String getRespectTime() {
        return respectTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRespectTime(String respectTime) {
        this.respectTime = respectTime;
    }
}
