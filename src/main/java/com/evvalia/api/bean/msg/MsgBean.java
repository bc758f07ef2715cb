/*
 * Answer bean for one page of chat messages: the envelope's data holds an OutBean with the page
 * number and the message list. The page fields are private and reached only through getters. Each
 * message keeps its fields public beside plain getters and setters, with body kept as a String.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of chat messages (getMessageList). Each DataBean is one message as the IM server sends
 * it: header fields and a JSON body that BaseMsgBean parses by msgType / subType.
 */
public class MsgBean extends BaseBean {

    /**
     * Filled by reflection during parsing, so it needs no setter; it is null when the answer
     * carries no data, so callers of getData must check.
     */
    private OutBean data;

    public OutBean getData() {
        return data;
    }

    public static class OutBean {

        private int pageNum;
        /**
         * Null when the answer has no list; an empty array gives an empty list.
         */
        private List<DataBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public List<DataBean> getList() {
            return list;
        }

        /**
         * Every field is a String, int or long, so the message serializes whole when put in an
         * Intent or Bundle.
         */
        public static class DataBean implements Serializable {

            public String msgId;
            public String fromImId;
            public String fromNickName;
            public String fromHeadImg;
            public String toImId;
            public String toNickName;
            public String toHeadImg;
            /**
             * isRead and fromClientType are plain ints and stay 0 when absent from the answer.
             */
            public int isRead;
            public int fromClientType;
            /**
             * Epoch milliseconds.
             */
            public long createTime;
            /**
             * 1: sent by this side.
             */
            public int sendType;
            public String msgType;
            public String subType;
            public String body;
            /**
             * "1": the list shows the send time above this message.
             */
            public String showTimeStamp;

            /**
             * The accessors read and write the public fields with no checks, so field access and
             * accessors always agree.
             */
            public String getMsgId() {
                return msgId;
            }

            public void setMsgId(String msgId) {
                this.msgId = msgId;
            }

            public String getFromImId() {
                return fromImId;
            }

            public void setFromImId(String fromImId) {
                this.fromImId = fromImId;
            }

            public String getFromNickName() {
                return fromNickName;
            }

            public void setFromNickName(String fromNickName) {
                this.fromNickName = fromNickName;
            }

            public String getFromHeadImg() {
                return fromHeadImg;
            }

            public void setFromHeadImg(String fromHeadImg) {
                this.fromHeadImg = fromHeadImg;
            }

            public String getToImId() {
                return toImId;
            }

            public void setToImId(String toImId) {
                this.toImId = toImId;
            }

            public String getToNickName() {
                return toNickName;
            }

            public void setToNickName(String toNickName) {
                this.toNickName = toNickName;
            }

            public String getToHeadImg() {
                return toHeadImg;
            }

            public void setToHeadImg(String toHeadImg) {
                this.toHeadImg = toHeadImg;
            }

            public int getIsRead() {
                return isRead;
            }

            public void setIsRead(int isRead) {
                this.isRead = isRead;
            }

            public int getFromClientType() {
                return fromClientType;
            }

            public void setFromClientType(int fromClientType) {
                this.fromClientType = fromClientType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getSendType() {
                return sendType;
            }

            public void setSendType(int sendType) {
                this.sendType = sendType;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            /**
             * Writes subType under a different name; subType has no getter and showTimeStamp has
             * no accessor at all, so both are read through the public fields.
             */
            public void setMsgSubType(String subType) {
                this.subType = subType;
            }

            /**
             * Has no matching setter; body is written through the field or by parsing.
             */
            public String getBody() {
                return body;
            }
        }
    }
}
