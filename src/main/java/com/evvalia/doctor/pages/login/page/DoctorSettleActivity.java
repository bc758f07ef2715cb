/*
 * Collects a doctor's real-name details (name, ID number, phone), an SMS code, a hospital and an
 * avatar, then submits them as the settle form. Text edits, the hospital picker result, the avatar
 * setter and the server prefill each end in checkFormState, which returns the first failing rule
 * and recolors the next button. Requesting a code stores the returned flowId, which submit
 * requires and sends back. submit re-runs checkFormState before posting. On load, initData fetches
 * previously committed info and either jumps to the home page when already approved or fills the
 * fields from it.
 */
package com.evvalia.doctor.pages.login.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.CommitedInfoBean;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.api.bean.user.mine.RealNameCodeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.SendCodeCountDownTimerUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.mine.page.AddAddressActivity;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.imagePicker.utils.PermissionUtil;
import com.yanzhenjie.permission.AndPermission;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Title: 医生入驻身份认证页面</p>
 */
public class DoctorSettleActivity extends BaseActivity {
    private static final int ACTION_FIRST = 1;
    private static final int ACTION_SECOND = 2;
    private static final int ACTION_THIRD = 3;

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.rl_select_photo)
    RelativeLayout rlSelectPhoto;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_id_card)
    TextView tvIdCard;

    @BindView(R.id.et_id_card)
    EditText etIdCard;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tv_code)
    TextView tvCode;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    @BindView(R.id.tv_hospital)
    TextView tvHospital;

    @BindView(R.id.et_hospital)
    TextView etHospital;

    @BindView(R.id.iv_arrow_name)
    ImageView ivArrowName;

    @BindView(R.id.rl_hospital)
    RelativeLayout rlHospital;

    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_next)
    SuperTextView tvNext;

    /**
     * Empty until an avatar URL is set or the server returns a saved one; checkFormState blocks
     * submission while it is empty.
     */
    String avatarUrl;
    /**
     * Created in initView against tvGetCode and started only after a code request succeeds.
     */
    SendCodeCountDownTimerUtils codeTimer;
    /**
     * 获取验证码时返回的流程 ID
     */
    private String flowId;
    /**
     * Set from the hospital picker's "C" extra or from the saved form address; it is not shown on
     * screen, only sent with submit.
     */
    String hospitalAddress;

    /**
     * Returns an empty string when every rule passes, otherwise the message of the first rule that
     * fails. The basic checks run first, so a valid name, ID and phone with no code requested yet
     * yields "请先获取验证码" and greys the button.
     */
    private String checkFormState() {
        String tip = validateBasicInfo();

        if (TextUtils.isEmpty(tip)) {
            String verifyCode = etCode.getText().toString().trim();
            String hospitalStr = etHospital.getText().toString().trim();
            // flowId is only set by a successful code request, so the user must request a code
            // before the later rules are checked.
            if (TextUtils.isEmpty(flowId)) {
                tip = "请先获取验证码";
            }
            else if (verifyCode.length() < 4) {
                tip = "请输入正确的验证码";
            }
            else if (TextUtils.isEmpty(hospitalStr)) {
                tip = "请填写第一执业医院名称和地址";
            }
            else if (TextUtils.isEmpty(avatarUrl)) {
                tip = "请上传头像";
            }
        }

        // The button color is a side effect of every call, so calling this after any state change
        // keeps the button in step with the form.
        if (TextUtils.isEmpty(tip)) {
            tvNext.setSolid(ContextCompat.getColor(this, R.color.color_them));
        }
        else {
            tvNext.setSolid(ContextCompat.getColor(this, R.color.color_CCCCCC));
        }
        return tip;
    }

    /**
     * Shared by checkFormState and sendVerifyCode. It checks the name, then the ID number, then
     * the phone, and returns only the first failure, or "" when all three pass.
     */
    private String validateBasicInfo() {
        String tip = "";
        String nameStr = etName.getText().toString().trim();
        String idCardStr = etIdCard.getText().toString().trim();
        String phoneStr = etPhone.getText().toString().trim();
        if (!RegexUtils.isValidChineseName(nameStr)) {
            tip = "请输入正确的姓名";
        }
        else if (!RegexUtils.isValidIdCard(idCardStr)) {
            tip = "请输入正确的身份证号";
        }
        else if (!RegexUtils.isMobilePhone(phoneStr)) {
            tip = "请输入正确的手机号码";
        }

        return tip;
    }

    private void sendVerifyCode() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        // A code is only requested for details that pass the local format checks, because the same
        // name, ID and phone are sent with the request.
        String tip = validateBasicInfo();
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showToast(tip);
            return;
        }

        JsonObjectUtils params = JsonObjectUtils.newPut("userId", UserInfoUtils.getUserId())
                .put("name", etName.getText().toString().trim())
                .put("idCard", etIdCard.getText().toString().trim())
                .put("phone", etPhone.getText().toString().trim());
        DoctorRequestUtil.getDoctorApi()
                .getRealNameCode(params)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<RealNameCodeBean>() {
                    @Override
                    protected void onSuccess(@NotNull RealNameCodeBean bean) {
                        // A missing body leaves flowId unchanged and the countdown idle, so the
                        // user can tap again.
                        if (bean == null || bean.data == null) {
                            return;
                        }
                        ToastUtils.showToast("获取验证码成功");
                        // Overwrites any earlier flowId, so the latest code request decides which
                        // flow submit sends.
                        DoctorSettleActivity.this.flowId = bean.data.flowId;
                        codeTimer.startCountDown();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void selectHospital() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        // The picker is started for a result, and only RESULT_OK changes the form, so a cancelled
        // pick keeps the previous hospital.
        RxActivityResult.with(this)
                .startForResult(AddAddressActivity.createIntent(this, false))
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    }
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // "B" fills the visible hospital name and "C" the hidden address. The
                        // hospital field has no text watcher, so checkFormState is called by hand
                        // afterwards.
                        etHospital.setText(result.getData().getStringExtra("B"));
                        hospitalAddress = result.getData().getStringExtra("C");
                        checkFormState();
                    }
                });
    }

    /**
     * One watcher, shared by the four typed fields, re-runs checkFormState after each edit. The
     * hospital field changes only through the picker and the prefill, and both of those call
     * checkFormState themselves.
     */
    private void bindTextWatchers() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkFormState();
            }
        };

        etCode.addTextChangedListener(textWatcher);
        etPhone.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etIdCard.addTextChangedListener(textWatcher);
    }

    @SuppressLint("CheckResult")
    private void takePhoto() {
        // The intent and takePhotoPath come from the base activity; the upload reads that path
        // once the camera returns RESULT_OK.
        Intent takePhotoIntent = getTakePhotoIntent();
        RxActivityResult.with(this)
                .startForResult(takePhotoIntent)
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    }
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        UploadFileUtil.uploadFileByPath(takePhotoPath, new SettleUploadCallback(this));
                    }
                });
    }

    private void showAvatarDialog() {
        DialogUtils.showSelectPhotoDialog(this, new DialogUtils.OnSelectPhotoListener() {
            @Override
            public void onSelectPic() {
                // Picks a single image, without the in-picker camera. The image-only mime types
                // keep videos out of the list.
                ImagePicker.withMulti(new AvatarSelectPresenter())
                        .setMaxCount(1)
                        .setColumnCount(4)
                        .setOriginal(false)
                        .mimeTypes(MimeType.ofImage())
                        .setSelectMode(0)
                        .setDefaultOriginal(false)
                        .setPreviewVideo(false)
                        .showCamera(false)
                        .setPreview(true)
                        .setVideoSinglePick(false)
                        .setSinglePickWithAutoComplete(true)
                        .setSinglePickImageOrVideoType(true)
                        .setMaxVideoDuration(120000L)
                        .setMinVideoDuration(5000L)
                        .pick(DoctorSettleActivity.this, new OnImagePickCompleteListener2() {
                            // 头像上传成功后由 SettleUploadCallback 回调 setAvatar（与本方法步骤相同）
                            public void onAvatarUploaded(String url) {
                                avatarUrl = url;
                                BaseImageUtil.loadMaleDoctorImage(DoctorSettleActivity.this, ivAvatar, url);
                                checkFormState();
                            }

                            @Override
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // Only the first picked item is uploaded; an empty or null list
                                // does nothing.
                                if (items != null && items.size() > 0) {
                                    UploadFileUtil.uploadFileByPath(items.get(0).path, new SettleUploadCallback(DoctorSettleActivity.this));
                                }
                            }

                            @Override
                            public void onPickFailed(PickerError error) {
                                LogUtils.e(error.getMessage());
                            }
                        });
            }

            @Override
            public void onTakePhoto() {
                //检查相机权限
                if (!PermissionUtil.hasCameraPermission(DoctorSettleActivity.this)) {
                    // When permission is missing, camera and read-storage are both requested, and
                    // takePhoto runs only if they are granted. A denial shows a toast and leaves
                    // the avatar unchanged.
                    AndPermission.with(DoctorSettleActivity.this)
                            .runtime()
                            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .onGranted(permissions ->
                                    takePhoto())
                            .onDenied(deniedPermissions -> {
                                ToastUtils.showToast("您没有拍照权限");
                            })
                            .start();
                }
                else {
                    takePhoto();
                }
            }
        });
    }

    private void submit() {
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }

        // Re-validates the whole form rather than trusting the button color, so a tap on a grey
        // button shows the failing rule's message.
        String tip = checkFormState();
        if (!TextUtils.isEmpty(tip)) {
            ToastUtils.showToast(tip);
            return;
        }

        String idCardStr = etIdCard.getText().toString().trim();
        String phoneStr = etPhone.getText().toString().trim();
        String nameStr = etName.getText().toString().trim();
        String verifyCode = etCode.getText().toString().trim();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phoneNumber", phoneStr);
        jsonObject.addProperty("verifyCode", verifyCode);
        jsonObject.addProperty("avtar", avatarUrl);
        jsonObject.addProperty("docName", nameStr);
        jsonObject.addProperty("idNumber", idCardStr);
        jsonObject.addProperty("hospitalName", etHospital.getText().toString().trim());
        jsonObject.addProperty("hospitalAddress", hospitalAddress);
        jsonObject.addProperty("flowId", flowId);
        // Only on success does the page move to certificate upload and finish. Failures are left
        // to BaseObserver, and the entered data stays on this page.
        DoctorRequestUtil.getDoctorApi()
                .commitSettleInfo(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        DoctorSettleActivity.this.startActivity(CertificateUploadActivity.class);
                        DoctorSettleActivity.this.finish();
                    }
                });
    }

    @Override
    protected void initData() {
        // Loads what the doctor submitted earlier, so a returning user sees their previous
        // answers.
        DoctorRequestUtil.getDoctorApi()
                .getCommitedInfo()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<CommitedInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull CommitedInfoBean bean) {
                        // Both data and form must be present before the audit status is looked at;
                        // otherwise the page stays empty for fresh entry.
                        if (bean == null || bean.data == null || bean.data.form == null) {
                            return;
                        }
                        //已审核通过则直接进入首页
                        if (bean.data.auditStatus == 1) {
                            DoctorSettleActivity.this.startActivity(HomeActivity.class);
                            DoctorSettleActivity.this.finish();
                            return ;
                        }

                        // These may overwrite the phone prefilled in initView from local storage.
                        ViewUtils.setText(etName, bean.data.form.trueName);
                        ViewUtils.setText(etIdCard, bean.data.form.idNumber);
                        ViewUtils.setText(etPhone, bean.data.form.phone);
                        ViewUtils.setText(etHospital, bean.data.form.hospital);
                        // Empty values are skipped, so an address already chosen in the picker is
                        // not wiped.
                        if (!TextUtils.isEmpty(bean.data.form.address)) {
                            hospitalAddress = bean.data.form.address;
                        }

                        if (!TextUtils.isEmpty(bean.data.form.headimgurl)) {
                            avatarUrl = bean.data.form.headimgurl;
                            BaseImageUtil.loadMaleDoctorImage(DoctorSettleActivity.this, ivAvatar, avatarUrl);
                        }

                        // flowId is never restored from the server, so a prefilled form keeps the
                        // button grey until a new code is requested.
                        checkFormState();
                    }
                });

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_settle;
    }

    @Override
    protected void initView() {
        // Must exist before any code request succeeds, because the success handler starts it.
        codeTimer = new SendCodeCountDownTimerUtils(this, tvGetCode);

        SpannableString spString = new SpannableString("* 1.请填写姓名、身份证、手机号三项一致的实名认证信息.\n" +
                "2.以上信息仅供平台入驻审核，真实、有效的信息有助于快速审核通过");

        // Colors only the character at index 0, the leading "*".
        spString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6B66")), 0, 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNote.setText(spString);

        // Prefills the phone from locally stored user info when present; initData may later
        // replace it with the saved form phone.
        UserInfoBean.DataBean dataBean = Hawk.get("doctor_user_info");
        if (dataBean != null && !TextUtils.isEmpty(dataBean.phone)) {
            ViewUtils.setText(etPhone, dataBean.phone);
        }

        // Attached last, so the phone prefill above does not fire checkFormState.
        bindTextWatchers();
    }

    /**
     * All four clickable views land here and are told apart by id.
     */
    @OnClick({R.id.rl_select_photo, R.id.tv_get_code, R.id.rl_hospital, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_photo:
                showAvatarDialog();
                break;
            case R.id.tv_get_code:
                if (ViewUtils.isFastDoubleClick()) {
                    return;
                }

                sendVerifyCode();
                break;
            case R.id.rl_hospital:
                selectHospital();
                break;
            case R.id.tv_next:
                submit();
                break;
            default:
        }
    }

    /**
     * Stores the given avatar URL, loads it into ivAvatar and re-runs checkFormState so the avatar
     * rule can pass.
     */
    public void setAvatar(String url) {
        avatarUrl = url;
        BaseImageUtil.loadMaleDoctorImage(DoctorSettleActivity.this, ivAvatar, url);
        checkFormState();
    }
}
