/*
 * Opens the face-recognition URL passed in EXTRA_FACE_URL in another app on the first resume. On
 * each later resume it waits two seconds and asks the server for the real-name status. firstResume
 * is what separates these two cases, and it is saved across recreation, so a recreated screen
 * checks the status instead of reopening the URL. A status of "1" finishes with RESULT_OK; any
 * other status or an error leaves the screen open, so the user can close it, retry through the
 * dialog or contact support.
 */
package com.evvalia.doctor.pages.mine.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.UserEsignRealNameStatusBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.doctor.widgets.dialog.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;

public class FaceRecognitionActivity extends BaseActivity {

    @BindView(R.id.tv_yes)
    SuperTextView tvYes;
    @BindView(R.id.tv_no)
    SuperTextView tvNo;

    /**
     * Callers put the URL under this key, and readIntentExtras reads it into faceUrl for onResume
     * to use.
     */
    public static final String EXTRA_FACE_URL = "face_url";

    String faceUrl;

    /**
     * True until the URL has been launched once.
     */
    boolean firstResume = true;

    TwoButtonDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face_recognition;
    }

    @Override
    protected void readIntentExtras() {
        faceUrl = getIntent().getStringExtra(EXTRA_FACE_URL);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated activity does not launch the URL a second time.
        outState.putBoolean("first_resume", firstResume);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to true when the key is absent, which means the URL would be launched.
        firstResume = savedInstanceState.getBoolean("first_resume", true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            Intent intent = new Intent();
            // A VIEW intent with the URL as its data lets the system pick an app that can open the
            // address.
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(faceUrl);
            intent.setData(content_url);
            startActivity(intent);
            // Cleared after launching, so the resume that follows the return from the other app
            // takes the status-check branch.
            firstResume = false;
        } else {
            // Each later resume schedules one check after 2000 ms, so leaving the screen and
            // returning again triggers another check.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    DoctorRequestUtil.getDoctorApi().getEsignRealNameStatus(UserInfoUtils.getUserId())
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<UserEsignRealNameStatusBean>() {

                                @Override
                                protected void onSuccess(@NotNull UserEsignRealNameStatusBean resultBean) {
                                    if (resultBean != null && resultBean.data != null) {
                                        // Only the string "1" counts as verified; any other value,
                                        // or a missing data object, is silently ignored.
                                        if ("1".equals(resultBean.data.isRealName)) {
                                            ToastUtils.showToast("您已成功开通肖像权功能");
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                    }
                                }

                                // Overridden as empty so that failed status checks show nothing to
                                // the user.
                                @Override
                                protected void showError(int code, String msg) {
                                }
                            });
                }

            }, 2000);
        }
    }

    @OnClick({R.id.tv_yes, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without calling setResult, so the caller does not receive RESULT_OK from this
            // path.
            case R.id.tv_yes:
                finish();
                break;
            case R.id.tv_no:
                // The dialog offers either customer service or relaunching the same URL.
                // Relaunching leaves firstResume false, so coming back from it again leads to a
                // status check.
                dialog = new TwoButtonDialog.Builder(FaceRecognitionActivity.this)
                        .setContent("非常抱歉，后台刷脸验证失败，可稍后再试或联系客服咨询").setTitle("")
                        .setSureButton("联系客服", (dialog, which) -> {
                            dialog.dismiss();
                            CallCenterUtils.openCustomerService(FaceRecognitionActivity.this);
                        })
                        .setCancelButton("稍后再试", (dialog, which) -> {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(faceUrl);
                            intent.setData(content_url);
                            startActivity(intent);
                        })
                        .build();
                dialog.show();

                break;
        }
    }
}
