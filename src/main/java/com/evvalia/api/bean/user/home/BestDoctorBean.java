/*
 * Holds two ChoiceDoctorBean entries, first and second; unlike the others it is not a BaseBean
 * response.
 */
package com.evvalia.api.bean.user.home;

public class BestDoctorBean {
    public ChoiceDoctorBean.DataBean first;
    public ChoiceDoctorBean.DataBean second;
}
