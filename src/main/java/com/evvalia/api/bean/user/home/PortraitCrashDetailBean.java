/*
 * Response with one portrait period record: a status and its description, a reject reason, timing
 * strings, a cash-back amount, media URLs and a description. DataEntity is Serializable, and the
 * nested PortraitCrashListBean reuses it as a list element.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public final class PortraitCrashDetailBean extends BaseBean {

    public DataEntity data;


    /**
     * Serializable allows a DataEntity to be passed as a serialized object; its fields are
     * Strings, ints and a List of Strings.
     */
    public static final class DataEntity implements Serializable {

        public String periodId;

        /**
         * 肖像协议的周期
         */
        public int period;

        /**
         * 状态描述
         */
        public String statusDesc;

        /**
         * 状态
         */
        public int status;

        /**
         * 审核不通过的原因
         */
        public String rejectReason;

        /**
         * 审核通过时间
         */
        public String auditTime;

        /**
         * 返现时间
         */
        public String cashBackTime;

        /**
         * 返现金额
         */
        public String cashBackAmount;

        /**
         * 计划上传时间
         */
        public String planUploadTime;
        /**
         * 实际上传时间
         */
        public String realUploadTime;

        /**
         * cashBackAmount is a String here, while PortraitProtocolListBean holds it as a double.
         */
        public String videoUrl;
        public String videoPoster;
        public List<String> picUrls;
        /**
         * 描述
         */
        public String description;
    }
    /**
     * A list response nested here so both forms share the same DataEntity.
     */
    public static class PortraitCrashListBean extends BaseBean {

        public List<DataEntity> data;

    }
}
