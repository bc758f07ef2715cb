/*
 * Shows the doctor's identity details from the server and, when the commit button is tapped, asks
 * the server which verification channel to use and starts it. initData fills the name, phone and
 * ID card views from getAuthUserInfo. onViewClicked requests the channel for the current doctor
 * ID, then either opens VerifyCodeActivity directly or first shows AliFaceAuthDialog and opens
 * FaceRecognitionActivity from its next callback. The only setResult calls here give RESULT_OK,
 * and they run when either child screen reports success, after which this activity finishes. Both
 * requests run through RxUtil.ioMainTransformer, so the callbacks that touch views get their
 * results on the main thread.
 */
package com.evvalia.doctor.pages.mine.page;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.mine.AuthChannelBean;
import com.evvalia.api.bean.doctor.mine.AuthUserInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.widgets.dialog.AliFaceAuthDialog;

import org.jetbrains.annotations.NotNull;

public class NewRealNameActivity extends BaseActivity {

    /**
     * These four fields are filled by NewRealNameActivity_ViewBinding. They are null before
     * binding runs and again after unbind, so callbacks that touch them assume the screen is still
     * bound.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_real_name_commit)
    SuperTextView tvRealNameCommit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initData() {

        // The identity record is fetched once, during initData. Text is set only when the response
        // has a non-null data object; otherwise the three views keep whatever the layout gives
        // them.
        DoctorRequestUtil.getDoctorApi().getAuthUserInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AuthUserInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull AuthUserInfoBean authUserInfoBean) {
                        AuthUserInfoBean.DataBean data=authUserInfoBean.data;
                        if(data!=null){
                            tvName.setText(data.name);
                            tvPhone.setText(authUserInfoBean.data.phone);
                            tvId.setText(authUserInfoBean.data.idCard);
                        }
                    }
                });
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_real_name_commit)
    public void onViewClicked() {

        // A tap that comes too soon after the previous one is dropped. Without this check, rapid
        // taps could send repeated channel requests and open the next screen twice.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        // The request body is built from the userId key set to UserUtils.getDocId(), so a doctor
        // ID must already be stored before this tap is useful.
        DoctorRequestUtil.getDoctorApi().getAuthChannel(JsonObjectUtils.newPut("userId", UserUtils.getDocId()))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AuthChannelBean>() {
                    @Override
                    protected void onSuccess(@NotNull AuthChannelBean authChannelBean) {

                        AuthChannelBean.DataBean data = authChannelBean.data;
                        // A null data object, or a status other than 1 or 2, leaves onSuccess with
                        // nothing to do. The tap then has no visible effect.
                        if (data != null) {
                            // status 1: verification code flow, status 2: face recognition flow
                            if (data.status == 1) {
                                // The code screen gets both originalUrl under face_url and flowId
                                // under flow_id. The face branch below passes only face_url.
                                Intent intent = new Intent()
                                        .putExtra("face_url", authChannelBean.data.originalUrl)
                                        .putExtra("flow_id", authChannelBean.data.flowId);

                                // Success from VerifyCodeActivity is passed up to this screen's
                                // caller as RESULT_OK, and this screen closes so the user does not
                                // come back to it.
                                openActivityForResult(VerifyCodeActivity.class, intent, new ActivityResultHelper.OnActivityResultListener() {
                                    @Override
                                    public void onResultOk(Intent data) {
                                        setResult(Activity.RESULT_OK);
                                        finish();

                                    }
                                });

                            } else if (data.status == 2) {
                                // The dialog comes first. FaceRecognitionActivity opens only after
                                // the dialog fires onNext, so closing the dialog any other way
                                // starts nothing.
                                AliFaceAuthDialog aliFaceAuthDialog = new AliFaceAuthDialog(NewRealNameActivity.this);
                                aliFaceAuthDialog.setNextListener(new AliFaceAuthDialog.OnNextListener() {
                                    @Override
                                    public void onNext() {
                                        Intent intent = new Intent()
                                                .putExtra("face_url", authChannelBean.data.originalUrl);

                                        // This mirrors the code-screen branch: a successful result
                                        // from FaceRecognitionActivity becomes RESULT_OK for this
                                        // screen's caller, and this screen finishes.
                                        openActivityForResult(FaceRecognitionActivity.class,
                                                intent,
                                                new ActivityResultHelper.OnActivityResultListener() {
                                                    @Override
                                                    public void onResultOk(Intent data) {
                                                        setResult(Activity.RESULT_OK);
                                                        finish();

                                                    }
                                                });
                                    }

                                });
                                aliFaceAuthDialog.show();
                            }
                        }

                    }

                    // Errors are handed to BaseObserver's default handling. A failed channel
                    // request therefore opens no screen and is reported the same way as other
                    // requests.
                    @Override
                    protected void showError(int code, String errorMsg) {
                        super.showError(code, errorMsg);
                    }
                });

    }
}
