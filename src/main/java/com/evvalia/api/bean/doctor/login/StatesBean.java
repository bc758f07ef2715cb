package com.evvalia.api.bean.doctor.login;

import com.evvalia.api.bean.BaseBean;

/**
 * Settle (onboarding) state of the signed-in doctor, as text: "1" settled, "2" under review,
 * "5"/"6"/"7" material to supplement, anything else not started.
 */
public class StatesBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public String state;
    }
}
