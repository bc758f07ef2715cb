/*
 * Wraps a single verifyId String under data, null when unset.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

public class VerifyCaptchaBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String verifyId;

    }
}
