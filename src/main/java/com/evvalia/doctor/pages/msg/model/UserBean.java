/*
 * Holds the user info fetched once by UserInfoUtils when this class first loads.
 */
package com.evvalia.doctor.pages.msg.model;

import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.doctor.utils.UserInfoUtils;

public class UserBean {

    public static final UserInfoBean.DataBean userInfo = UserInfoUtils.getUserInfo();
}
