/*
 * Lets a doctor view and edit their profile: avatar, name, grade, major and signature.
 * DoctorInfoViewModel holds the profile as observable data. initData subscribes to it, and
 * onResume asks the view model to load the profile again, so the screen picks up changes made on
 * the screens it opens. Edits go back through viewModel.updateDoctorInfo as a JsonObject holding
 * only the changed property: headImgUrl after an avatar upload from the gallery or camera, or
 * grade from the position popup. viewModel is assigned in initData and dereferenced in onResume,
 * so initData must have run by the time onResume is called.
 */
package com.evvalia.doctor.pages.mine.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.api.utils.StringUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.evvalia.doctor.widgets.dialog.SelectPositionPopupWindow;
import com.evvalia.doctor.widgets.imagePicker.utils.PermissionUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

public class PersonalInfoActivity extends BaseActivity {

    private static final int PICK_IMAGE_TYPE = 1;
    private static final int PROFILE_TYPE = 2;
    /**
     * This request code is passed to requestPermissions in onTakePhoto and checked in
     * onRequestPermissionsResult. That is how the camera-and-storage request is told apart from
     * others.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.rl_position)
    RelativeLayout rlPosition;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.rl_major)
    RelativeLayout rlMajor;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.tv_avatar)
    TextView tvAvatar;

    /**
     * Assigned in initData. The reload in onResume and every profile update go through this field.
     */
    DoctorInfoViewModel viewModel;

    /**
     * Launches the intent from getTakePhotoIntent and waits for its result through
     * RxActivityResult. On RESULT_OK it uploads the file at takePhotoPath and saves the returned
     * URL through updateHeadImgUrl. The subscription is not kept, which is why the CheckResult
     * lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private void takeAvatarPhoto() {
        Intent takePhotoIntent = getTakePhotoIntent();
        RxActivityResult.with(this)
                .startForResult(takePhotoIntent).subscribe(result -> {
                    // A null result is ignored. Any result code other than RESULT_OK, such as a
                    // cancelled capture, also uploads nothing.
                    if (result == null) {
                        return;
                    }
                    // The photo was taken, upload it
                    if (result.getResultCode() == RESULT_OK) {
                        UploadFileUtil.uploadFileByPath(takePhotoPath, this::updateHeadImgUrl);
                    }
                });
    }

    /**
     * The uploaded image URL is sent as the only property of a partial update. For example, a URL
     * u becomes {headImgUrl: u}, and the other profile fields are not in the JSON.
     */
    public void updateHeadImgUrl(String imgUrl) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("headImgUrl",imgUrl);
        updateInfo(jsonObject);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_personal_info;
    }

    @Override
    protected void initData() {
        viewModel=ViewModelProviders.of(this).get(DoctorInfoViewModel.class);

        // Each emission with non-null data refreshes all five views. Text rows go through
        // ViewUtils.setTextOrHide, and project is first converted by StringUtils.toDisplayText. A
        // null bean or null data leaves the views as they were.
        viewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            public void onChanged(DoctorInfoBean infoBean) {
                if(infoBean!=null && infoBean.data!=null){
                    BaseImageUtil.loadMaleDoctorImage(PersonalInfoActivity.this,ivImg,infoBean.data.image);
                    ViewUtils.setTextOrHide(tvName,infoBean.data.name);
                    ViewUtils.setTextOrHide(tvPosition,infoBean.data.grade);
                    ViewUtils.setTextOrHide(tvMajor, StringUtils.toDisplayText(infoBean.data.project));
                    ViewUtils.setTextOrHide(tvStyle,infoBean.data.signature);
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request from onTakePhoto is handled here. The result entries follow the request
        // order, CAMERA then WRITE_EXTERNAL_STORAGE, and both must be granted before the camera
        // opens; otherwise the permission_tip toast is shown. An empty grantResults, as when the
        // request is interrupted, leads to neither.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length >= 1) {
                int cameraResult = grantResults[0];
                int storageResult = grantResults[1];
                boolean cameraGranted = cameraResult == PackageManager.PERMISSION_GRANTED;
                boolean storageGranted = storageResult == PackageManager.PERMISSION_GRANTED;
                if (cameraGranted && storageGranted) {
                    takeAvatarPhoto();
                } else {
                    ToastUtils.showToast(getString(R.string.permission_tip));
                }
            }
        }
    }

    /**
     * Local path of the last image picked from the gallery. It is set just before that image's
     * upload starts.
     */
    String imagePath;

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so edits made in ModifyDoctorSignActivity or
        // a web page are reloaded when the user comes back.
        viewModel.loadDoctorInfo();
    }

    @OnClick({R.id.rl_img, R.id.rl_name, R.id.rl_position, R.id.rl_major, R.id.rl_style})
    public void onViewClicked(View view) {
        // Dispatches clicks from the five rows bound in PersonalInfoActivity_ViewBinding by view
        // ID. The avatar, position and major/signature rows each start a different edit path.
        switch (view.getId()) {
            case R.id.rl_img:
                // The dialog offers gallery or camera. Both paths end in an upload whose returned
                // URL is saved as headImgUrl.
                DialogUtils.showSelectPhotoDialog(this, new DialogUtils.OnSelectPhotoListener() {
                    @Override
                    public void onSelectPic() {
                        // The picker is set up for one image, with no camera tile, and completes
                        // on the first pick. The video settings allow at most 120 * 1000 = 120000
                        // ms (two minutes) and at least 5000 ms, while the MIME filter is image
                        // only.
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
                                .setMaxVideoDuration(120 * 1000L)
                                .setMinVideoDuration(5000L)
                                .pick(PersonalInfoActivity.this, new OnImagePickCompleteListener2() {
                                    @Override
                                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                                        // A null or empty selection is ignored. Otherwise only the
                                        // first item is uploaded, in line with setMaxCount(1).
                                        if (items != null && items.size() > 0) {
                                            imagePath = items.get(0).path;
                                            UploadFileUtil.uploadFileByPath(imagePath, this::onAvatarUploaded);
                                        }
                                    }

                                    // This callback belongs to the anonymous picker listener,
                                    // which is why this::onAvatarUploaded points here. It builds
                                    // the same headImgUrl update as updateHeadImgUrl.
                                    public void onAvatarUploaded(String imageUrl) {
                                        JsonObject jsonObject=new JsonObject();
                                        jsonObject.addProperty("headImgUrl",imageUrl);
                                        updateInfo(jsonObject);
                                    }

                                    @Override
                                    public void onPickFailed(PickerError error) {
                                        // Picker failures are only logged, so the user gets no
                                        // message from this path.
                                        LogUtils.error(error.getMessage());
                                    }
                                });
                    }

                    @Override
                    public void onTakePhoto() {
                        // When PermissionUtil reports permissions missing, camera and storage are
                        // requested together. The photo is then taken from
                        // onRequestPermissionsResult instead of here.
                        if (!PermissionUtil.hasPermissions(PersonalInfoActivity.this)) {
                            ActivityCompat.requestPermissions(PersonalInfoActivity.this,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSION_REQUEST_CODE);
                        } else {
                            takeAvatarPhoto();
                        }
                    }
                });
                break;
            case R.id.rl_name:
                break;
            case R.id.rl_position:
                // The popup is anchored to the bottom of the window that holds ivImg. Its listener
                // is attached right after showing, before the user can choose, and the chosen
                // grade is sent alone as the grade property.
                SelectPositionPopupWindow popWindow = new SelectPositionPopupWindow(this);
                popWindow.showAtLocation(ivImg, Gravity.BOTTOM, 0, 0);
                popWindow.setSelectListener(new SelectPositionPopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String grade) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("grade", grade);
                        viewModel.updateDoctorInfo(jsonObject);
                    }
                });
                break;
            case R.id.rl_major:
                // The major is edited on a web page, opened by passing the relative page name to
                // openWebPage.
                openWebPage("profession.html");
                break;
            case R.id.rl_style:
                // The signature is edited in ModifyDoctorSignActivity, and the reload in onResume
                // shows the new value on return.
                startActivity(ModifyDoctorSignActivity.class);
                break;
        }
    }

    /**
     * Forwards a partial profile JSON to the view model unchanged. The gallery, camera and
     * position paths all end in viewModel.updateDoctorInfo.
     */
    private void updateInfo(JsonObject jsonObject) {
        viewModel.updateDoctorInfo(jsonObject);
    }
}
