/*
 * Models one page of system messages. DataEntity holds the paging state (current page, page size,
 * page count, total and next/previous flags) and a list of SysMsgDataEntity items. Each item is
 * one message with id, type, subtype, title, read flag and optional summary, body, link, image and
 * creation time.
 */
package com.evvalia.api.bean.msg;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class SystemMsgListBean extends BaseBean {
    
    /**
     * code : 200
     * msg : 成功
     * data : {"current":1,"size":10,"searchCount":true,"pages":1,"total":3,"hasNextPage":false,"list":[{"msgId":57,"msgType":2,"msgSubType":1,"title":"领取您的提现","isRead":"N","summary":""},{"msgId":54,"msgType":2,"msgSubType":0,"title":"恭喜您，您的认证信息已到账。","isRead":"Y","summary":""},{"msgId":0,"msgType":2,"msgSubType":0,"title":"欢迎您加入医热云！","isRead":"Y","summary":""}],"hasPreviousPage":false}
     */
    
    public DataEntity data;
    
    public static final class DataEntity {
        /**
         * current : 1
         * size : 10
         * searchCount : true
         * pages : 1
         * total : 3
         * hasNextPage : false
         * list : [{"msgId":57,"msgType":2,"msgSubType":1,"title":"领取您的提现","isRead":"N","summary":""},{"msgId":54,"msgType":2,"msgSubType":0,"title":"恭喜您，您的认证信息已到账。","isRead":"Y","summary":""},{"msgId":0,"msgType":2,"msgSubType":0,"title":"欢迎您加入医热云！","isRead":"Y","summary":""}]
         * hasPreviousPage : false
         */
        
        public int current;
        public int size;
        public boolean searchCount;
        public int pages;
        public int total;
        /**
         * Both flags come from the payload; nothing here derives them from current and pages. In
         * the sample, current 1 of pages 1 gives false for both.
         */
        public boolean hasNextPage;
        public boolean hasPreviousPage;
        public List<SysMsgDataEntity> list;
        
        public static class SysMsgDataEntity {
            /**
             * msgId : 57
             * msgType : 2
             * msgSubType : 1
             * title : 领取您的提现
             * isRead : N
             * summary :
             */
            
            public String msgId;
            /**
             * Ids and types are declared as String while the sample sends numbers such as 57 and
             * 2, so code reading them must compare strings, e.g. "2".equals(msgType).
             */
            public String msgType;
            public String msgSubType;
            public String title;
            /**
             * A string flag rather than a boolean; the sample uses "N" for unread and "Y" for
             * read.
             */
            public String isRead;
            public String summary;
            public String content;
            public String linkUrl;
            public String imgUrl;
            public long createTime;
        }
    }
}
