/*
 * Asks the server for global info and, when it carries version info with a download URL and a
 * forceUpdate flag of "1" or "2", shows an install dialog. Confirming the dialog downloads the APK
 * through InstallUtils; when the download completes, the install permission is checked and
 * installation is started. Control runs checkVersion, then the dialog click, then downloadApk,
 * then onComplete, then installApk. Flag "1" gives an optional dialog that can be cancelled, while
 * flag "2" gives one that cannot be closed. Outcomes reach the user only as toasts.
 */
package com.evvalia.doctor.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.common.GlobalInfo;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.update.InstallUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

public class VersionUpdateUtils {

    public static boolean updating;

    /**
     * A null or empty URL returns here without any feedback to the user. The download is built on
     * the application instance, and the activity is captured only for the later install step in
     * onComplete.
     */
    private static void downloadApk(Activity activity,String apkUrl) {
        if (TextUtils.isEmpty(apkUrl)) {
            return;
        }
        InstallUtils.with(BaseApplication.getInstance())
                .setApkUrl(apkUrl)
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long current, long total) {

                    }

                    @Override
                    public void onComplete(String path) {
                        // The path of the downloaded file is passed on, so the permission check
                        // and install start only after the download has finished.
                        installApk(activity, path);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                })
                .startDownload();
    }

    /**
     * Installation is attempted only inside onGranted. On denial a toast is shown and nothing is
     * retried, so the user has to trigger the update again.
     */
    private static void installApk(Activity activity, String apkPath) {
        InstallUtils.checkInstallPermission(activity, new InstallUtils.InstallPermissionCallBack() {
            @Override
            public void onGranted() {
                // Success here only means installation was started, which is why the toast reports
                // that the program is being installed rather than that it is done.
                InstallUtils.install(activity, apkPath, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        ToastUtils.showToast("正在安装程序");
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.showToast("安装失败");
                    }
                });
            }

            @Override
            public void onDenied() {
                //没有安装权限
                ToastUtils.showToast("无安装权限");
            }
        });
    }

    /**
     * The request passes "1" to getGlobalInfo and is composed with RxUtil.ioMainTransformer before
     * subscribing. Any dialog is built inside onSuccess with the activity given here.
     */
    public static void checkVersion(Activity activity) {
        DoctorRequestUtil.getDoctorApi()
                .getGlobalInfo("1")
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<GlobalInfo>() {
                    @Override
                    protected void onSuccess(@NotNull GlobalInfo info) {
                        // Each level is null-checked, so a response without data or versionInfo
                        // shows nothing. A forceUpdate value other than "1" or "2", such as null
                        // or "0", also falls through both branches and shows nothing.
                        if (info != null && info.data != null && info.data.versionInfo != null) {
                            // Flag "1" with a non-empty URL is the optional update: the dialog can
                            // be closed with back, and the negative button simply dismisses it.
                            if (TextUtils.equals("1", info.data.versionInfo.forceUpdate) && !TextUtils.isEmpty(info.data.versionInfo.downloadApkUrl)) {
                                new AlertDialog.Builder(activity)
                                        .setTitle("安装")
                                        .setMessage(info.data.versionInfo.noticeMessage)
                                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                ToastUtils.showToast("开始下载最新版本");
                                                // The URL is read again from the captured response
                                                // at click time, so it is the same URL that passed
                                                // the emptiness check above.
                                                downloadApk(activity, info.data.versionInfo.downloadApkUrl);
                                            }
                                        })
                                        .setCancelable(true)
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        })
                                        .create()
                                        .show();

                            } else if (TextUtils.equals("2", info.data.versionInfo.forceUpdate)
                                    && !TextUtils.isEmpty(info.data.versionInfo.downloadApkUrl)) {
                                // Flag "2" is the forced update: setCancelable(false) blocks back
                                // and outside taps, and no negative button is offered.
                                AlertDialog dialog = new AlertDialog.Builder(activity)
                                        .setTitle("安装")
                                        .setMessage(info.data.versionInfo.noticeMessage)
                                        .setPositiveButton("立即安装", null)
                                        .setCancelable(false)
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {

                                            }
                                        })
                                        .create();
                                // The dialog must be shown before getButton is called, because
                                // AlertDialog creates its buttons only at that point and getButton
                                // returns null earlier.
                                dialog.show();
                                // Replacing the button's click listener bypasses AlertDialog's
                                // default dismiss-on-click. The forced dialog therefore stays open
                                // after tapping install, and each tap starts another download.
                                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ToastUtils.showToast("开始下载最新版本");
                                        downloadApk(activity, info.data.versionInfo.downloadApkUrl);
                                    }
                                });

                            }
                        }
                    }
                });
    }
}
