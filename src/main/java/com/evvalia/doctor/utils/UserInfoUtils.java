/*
 * Static accessors for the saved login state. The user record and doctor record are kept in Hawk
 * under StorageKey keys, the last phone in SPUtil, and the check-account flag in DoctorSpUtil. The
 * getters return "" or false when a record is absent. Being logged in means only that a user
 * record exists. logout removes that record, clears the token, IM connection and push alias, then
 * opens the login page and finishes every activity on the stack.
 */
package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.SPUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.utils.im.ImConnectUtil;
import com.evvalia.push.PushUtils;

public class UserInfoUtils {
    private UserInfoUtils() {

    }

    /**
     * isDoctorUser and isAssistantUser compare against these strings. A user with any other type
     * gets false from both.
     */
    public static final String userTypeDoctor = "1";
    public static final String userTypeAssistant = "3";

    public static final String lastDoctorPhoneKey = "last_doc_phone";

    public static void saveLastDoctorPhone(String phone) {
        SPUtil.putString(lastDoctorPhoneKey, phone);
    }

    public static String getLastDoctorPhone() {
        // Returns "" when no phone has been saved.
        return SPUtil.getString(lastDoctorPhoneKey, "");
    }

    @Nullable
    public static DoctorInfoBean.DataBean getDoctorInfo() {
        return Hawk.get(StorageKey.doctorInfoKey);
    }

    @Nullable
    public static String getDoctorName() {
        // Returns "" when no doctor record is stored; otherwise returns the stored name, which may
        // itself be null.
        DoctorInfoBean.DataBean doctorInfo = getDoctorInfo();
        if (doctorInfo == null) {
            return "";
        }
        return doctorInfo.name;
    }

    @Nullable
    public static String getDiagnoseAmount() {
        DoctorInfoBean.DataBean doctorInfo = getDoctorInfo();
        if (doctorInfo == null) {
            return "";
        }
        return doctorInfo.diagnoseAmount;
    }

    @Nullable
    public static UserInfoBean.DataBean getUserInfo() {
        return Hawk.get(StorageKey.userInfoKey);
    }

    /**
     * Reads the user record straight from Hawk and returns "" when it is missing.
     */
    public static String getUserId() {
        UserInfoBean.DataBean userInfo = Hawk.get(StorageKey.userInfoKey);
        if (userInfo == null) {
            return "";
        }
        return userInfo.userId;
    }

    public static String getUserType() {
        UserInfoBean.DataBean userInfo = Hawk.get(StorageKey.userInfoKey);
        if (userInfo != null) {
            return userInfo.userType;
        }
        return "";
    }

    /**
     * Uses the same lookup and fallback as getUserId.
     */
    public static String getUserIdValue() {
        UserInfoBean.DataBean userInfo = Hawk.get(StorageKey.userInfoKey);
        if (userInfo == null) {
            return "";
        }
        return userInfo.userId;
    }

    public static boolean isDoctorUser() {
        UserInfoBean.DataBean userInfo = Hawk.get(StorageKey.userInfoKey);
        return userInfo != null && TextUtils.equals(userTypeDoctor, userInfo.userType);
    }


    /**
     * Checks only that a user record exists. The doctor record and the token are not consulted.
     */
    public static boolean isLoggedIn() {
        return getUserInfo() != null;
    }

    public static boolean isAssistantUser() {
        UserInfoBean.DataBean userInfo = Hawk.get(StorageKey.userInfoKey);
        return userInfo != null && TextUtils.equals(userTypeAssistant, userInfo.userType);
    }

    /**
     * Returns false when no doctor record is stored.
     */
    public static boolean isAgencyOperation() {
        DoctorInfoBean.DataBean doctorInfo = Hawk.get(StorageKey.doctorInfoKey);
        if (doctorInfo == null) {
            return false;
        }
        return doctorInfo.agencyOperation;
    }

    public static boolean isCheckAccount() {
        return DoctorSpUtil.getBoolean(StorageKey.checkAccountKey);
    }

    public static void setCheckAccount(boolean isCheckAccount) {
        DoctorSpUtil.putBoolean(StorageKey.checkAccountKey, isCheckAccount);
    }

    public static void logout(Activity activity) {
        // Of the Hawk entries, only userInfoKey is deleted here, so isLoggedIn returns false from
        // this point on.
        Hawk.delete(StorageKey.userInfoKey);
        UserUtils.clearDoctorToken();
        ImConnectUtil.disconnect();
        PushUtils.deleteAlias();
        // The login page is started from the activity before the stack is finished, while that
        // activity is still running.
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
        ActivityStackManager.finishAllActivities();
    }
}
