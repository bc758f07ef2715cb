/*
 * Models one page of the conversation list. The outer bean wraps an OutBean, which holds the
 * paging numbers and a list of DataBean entries, one per conversation with a friend. Each entry
 * holds both IM identifiers, the friend's display data, the latest message, and counters for
 * unread messages, reply state and pinning. Every type here implements Serializable, so a whole
 * page can be written out only while each field type stays serializable.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with its nested types; a new field of a non-serializable type would make
 * writing the whole page throw NotSerializableException.
 */
public class ConversationBean extends BaseBean implements Serializable {
    
    private OutBean data;
    
    public OutBean getData() {
        return data;
    }
    
    public void setData(OutBean data) {
        this.data = data;
    }
    
    /**
     * Paging envelope: pageNum and pageSize describe the requested page, total counts entries
     * across all pages, and list holds only this page's entries; list stays null until it is set.
     */
    public static final class OutBean implements Serializable {
        private int pageNum;
        private int pageSize;
        private int total;
        private List<DataBean> list;
        
        public List<DataBean> getList() {
            return list;
        }
        
        public int getPageNum() {
            return pageNum;
        }
        
        public int getPageSize() {
            return pageSize;
        }
        
        public int getTotal() {
            return total;
        }
        
        public void setList(List<DataBean> list) {
            this.list = list;
        }
        
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
        
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
        
        public void setTotal(int total) {
            this.total = total;
        }
        
        @Override
        public String toString() {
            return "OutBean{" +
                    "pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", total=" + total +
                    ", list=" + list +
                    '}';
        }
        
        /**
         * One conversation row. Only some fields have getters and setters; sendImId, sessionId and
         * recentDate have none and are read and written as public fields directly.
         */
        public static final class DataBean implements Serializable {
            // 接收消息的im
            public String friendImId;
            // 发送消息的im
            public String sendImId;
            public String sessionId;
            
            public String friendHeadImg;
            public String friendName;
            public String remarkName;
            public int isReply;           // 是否回复 0：未回复
            public String recentMsgType;
            public String recentMsg;
            
            public int unReadCount;            // 未读消息条数
            /**
             * Kept as a raw long with no accessor; toString prints it unformatted.
             */
            public long recentDate;
            public int topValue;      // 置顶值 0-未置顶
            
            public String getFriendHeadImg() {
                return friendHeadImg;
            }
            
            public String getFriendImId() {
                return friendImId;
            }
            
            public String getFriendName() {
                return friendName;
            }
            
            public int getIsReply() {
                return isReply;
            }
            
            public String getRecentMsg() {
                return recentMsg;
            }
            
            public String getRecentMsgType() {
                return recentMsgType;
            }
            
            public String getRemarkName() {
                return remarkName;
            }
            
            public int getTopValue() {
                return topValue;
            }
            
            public int getUnReadCount() {
                return unReadCount;
            }
            
            public void setFriendHeadImg(String friendHeadImg) {
                this.friendHeadImg = friendHeadImg;
            }
            
            public void setFriendImId(String friendImId) {
                this.friendImId = friendImId;
            }
            
            public void setFriendName(String friendName) {
                this.friendName = friendName;
            }
            
            public void setIsReply(int isReply) {
                this.isReply = isReply;
            }
            
            public void setRecentMsg(String recentMsg) {
                this.recentMsg = recentMsg;
            }
            
            public void setRecentMsgType(String recentMsgType) {
                this.recentMsgType = recentMsgType;
            }
            
            public void setRemarkName(String remarkName) {
                this.remarkName = remarkName;
            }
            
            public void setTopValue(int topValue) {
                this.topValue = topValue;
            }
            
            public void setUnReadCount(int unReadCount) {
                this.unReadCount = unReadCount;
            }
            
            /**
             * Lists the display fields but leaves out sendImId and sessionId, and prints isReply
             * in quotes although it is an int, e.g. isReply='0'.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "friendImId='" + friendImId + '\'' +
                        ", friendHeadImg='" + friendHeadImg + '\'' +
                        ", friendName='" + friendName + '\'' +
                        ", remarkName='" + remarkName + '\'' +
                        ", recentMsgType='" + recentMsgType + '\'' +
                        ", recentMsg='" + recentMsg + '\'' +
                        ", isReply='" + isReply + '\'' +
                        ", unReadCount=" + unReadCount +
                        ", recentDate=" + recentDate +
                        ", topValue=" + topValue +
                        '}';
            }
        }
    }
}
