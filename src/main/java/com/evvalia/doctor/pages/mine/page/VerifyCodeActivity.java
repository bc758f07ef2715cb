/*
 * Screen where the user types a verification code to finish an authorization flow, with face
 * recognition as a fallback. The code box sends each complete code to verifyAuthCaptcha, together
 * with the user id and the flow id taken from the launching Intent. On success the screen closes
 * with RESULT_OK; on error the box is reset. Tapping the fallback label requests an auth channel
 * and, if it carries a URL, opens FaceRecognitionActivity. Any result delivered from there also
 * closes this screen with RESULT_OK.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.mine.AuthChannelBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.utils.ActivityResultUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.CodeView;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Title:VerifyCodeActivity
 * <p>
 * Package: com.evvalia.doctor.pages.mine.page
 */
public class VerifyCodeActivity extends BaseActivity {
    /**
     * FACE_URL_KEY is read from the launching Intent and also reused as the extra key when the
     * auth channel URL is passed to FaceRecognitionActivity.
     */
    public static final String FACE_URL_KEY = "face_url";
    public static final String FLOW_ID_KEY = "flow_id";

    @BindView(R.id.code_input_view)
    CodeView codeInputView;
    @BindView(R.id.tv_jump_face)
    TextView tvJumpFace;

    /**
     * Both are filled in initData from the launching Intent and are null if the extra is absent.
     */
    String faceUrl;
    String flowId;

    @Override
    protected void initView() {
        // The listener fires on every change, but only text of exactly six characters starts a
        // request. Shorter input waits, and each time the text reaches six characters a new
        // request is sent.
        codeInputView.setOnTextChangedListener(new CodeView.OnTextChangedListener() {
            @Override
            public void onTextChanged(@NotNull String text) {
                // submit once all six digits are entered
                if (!TextUtils.isEmpty(text) && text.length() == 6) {

                    // Request body: the current user's id, the entered code as typed, and whatever
                    // flowId holds at the moment the code is completed.
                    JsonObjectUtils put = JsonObjectUtils.newPut("userId", UserUtils.getDocId())
                            .put("captcha", text)
                            .put("flowId", flowId);

                    // This verification call is composed with bindToLifecycle; the auth-channel
                    // call in onViewClicked is not.
                    DoctorRequestUtil
                            .getDoctorApi()
                            .verifyAuthCaptcha(put)
                            .compose(RxUtil.ioMainTransformer())
                            .compose(bindToLifecycle())
                            .subscribe(new BaseObserver<BaseBean>() {

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // After the base observer's error handling, the code view is
                                    // reset so a new code can be entered.
                                    codeInputView.reset();
                                }
                                @Override
                                protected void onSuccess(@NotNull BaseBean baseBean) {
                                    ToastUtils.showToast("您已成功开通肖像权功能");
                                    // The result is set before finish so the screen that launched
                                    // this one receives RESULT_OK.
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            });
                }
            }
        });

        // Builds the fallback label and colors only its trailing phrase with R.color.color_them;
        // the phrase must match the end of the full text for the coloring to apply.
        TextDecorator
                .decorate(tvJumpFace, "无法获取手机验证码？试试刷脸辅助验证>")
                .setTextColor(R.color.color_them, "试试刷脸辅助验证>")
                .build();


    }

    @Override
    protected void initData() {
        faceUrl = getIntent().getStringExtra(FACE_URL_KEY);
        flowId = getIntent().getStringExtra(FLOW_ID_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_verify_code;
    }

    @Override
    protected void init() {

    }

    /**
     * Attached to the fallback label by VerifyCodeActivity_ViewBinding through a debounced click
     * listener.
     */
    @OnClick(R.id.tv_jump_face)
    public void onViewClicked() {
        DoctorRequestUtil.getDoctorApi()
                .getAuthChannel(JsonObjectUtils.newPut("userId", UserUtils.getDocId()))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<AuthChannelBean>() {
                    @Override
                    protected void onSuccess(@NotNull AuthChannelBean authChannelBean) {
                        AuthChannelBean.DataBean data = authChannelBean.data;
                        // If the response has no data or an empty originalUrl, nothing happens and
                        // the user sees no feedback.
                        if (data != null && !TextUtils.isEmpty(data.originalUrl)){
                            Intent intent = new Intent().putExtra(FACE_URL_KEY,
                                    authChannelBean.data.originalUrl);

                            // Any result delivered to onResult counts as a successful check. This
                            // screen then returns RESULT_OK and closes without reading the
                            // returned Intent.
                            openActivityForResult(FaceRecognitionActivity.class, intent, new ActivityResultHelper.OnActivityResultListener() {
                                @Override
                                public void onResult(Intent data) {
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void onResultCode(int code) {
                                    // The code-only and deprecated code-plus-data callbacks are
                                    // passed, together with this anonymous listener, to
                                    // ActivityResultUtils, as in the standalone listener classes.
                                    ActivityResultUtils.notifyResultCode(this, code);
                                }

                                @Deprecated
                                @Override
                                public void onResultData(int code, @Nullable Intent data) {
                                    ActivityResultUtils.dispatchResult(this, code, data);
                                }
                            });
                        }
                    }
                });
    }

}
