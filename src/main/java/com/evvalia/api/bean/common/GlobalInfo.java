/*
 * Response wrapper for app-wide settings: a settlement QR code string and version info whose
 * flags, forceUpdate and isEpidemic included, arrive as strings rather than booleans.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

public class GlobalInfo extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String      settlementQrcode;
        public VersionBean versionInfo;

    }

    public static class VersionBean {
        public String isEpidemic;
        public String version;
        public String noticeMessage;
        public String downloadApkUrl;
        public String forceUpdate;
    }
}
