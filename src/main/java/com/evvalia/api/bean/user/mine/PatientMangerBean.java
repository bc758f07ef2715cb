/*
 * Wraps a list of patient entries, reusing PatientBean.DataBean from the order package.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.PatientBean;

import java.util.List;

public final class PatientMangerBean extends BaseBean {
    public List<PatientBean.DataBean> data;
}
