/*
 * Turns a raw message record into a message bean: the header fields are copied one by one, and
 * fansId, docId, imageUrl and status are read from the record's JSON body. fromDataBean is the
 * entry point, and the getters and setters only carry those four values.
 */
package com.evvalia.doctor.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;

import org.json.JSONException;
import org.json.JSONObject;

public class BeautyCardDoctorMsgBean extends BaseMsgBean {

    private String fansId;
    /**
     * 医生id
     */
    private String docId;
    private String status;
    /**
     * 图片url地址
     */
    private String imageUrl;

    public BeautyCardDoctorMsgBean() {
        // fromDataBean sets itemType 6 again, so beans made by either path carry the same value.
        this.itemType = 6;
    }

    public static BeautyCardDoctorMsgBean fromDataBean(MsgBean.OutBean.DataBean data) {
        BeautyCardDoctorMsgBean bean = new BeautyCardDoctorMsgBean();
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
            // With a null body the four body fields stay null; a body that is not a JSON object
            // throws in the constructor and is logged below, which also leaves them null while the
            // header copy above stays.
            if(data.getBody() != null) {
                JSONObject jsonObject = new JSONObject(data.getBody());
                // optString yields an empty string for a key the body lacks, so a parsed body
                // never leaves these fields null.
                bean.setFansId(jsonObject.optString("fansId"));
                bean.setDocId(jsonObject.optString("docId"));
                bean.setImageUrl(jsonObject.optString("imageUrl"));
                bean.setStatus(jsonObject.optString("status"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bean.setMsgType("6");
        bean.setMsgSubType("61");
        bean.setItemType(6);
        return bean;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDocId() {
        return docId;
    }

    public String getFansId() {
        return fansId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
