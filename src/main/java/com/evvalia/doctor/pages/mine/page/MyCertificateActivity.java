/*
 * Collects three certificate types, each with two images (a seal page and a name page), and
 * submits them together. initData builds the list from the doctor's saved profile: qualification,
 * then practising, then professional title, in adapter positions 0 to 2. The adapter reports a
 * slot index from 0 to 5; pickCertificateImage opens an image picker, uploads the chosen file and
 * writes the returned URL into the matching bean. Each change calls refreshSubmitState to restyle
 * the submit button, and a submit tap sends all six URLs and closes the screen on success. Both
 * upload and submit assume the adapter holds the three beans built from the profile.
 */
package com.evvalia.doctor.pages.mine.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.login.adapter.MyCertificateAdapter;
import com.evvalia.doctor.pages.login.model.CertificateBean;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.evvalia.doctor.widgets.imagePicker.utils.PermissionUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * @description: 资质认证
 **/

public class MyCertificateActivity extends BaseActivity {

    /**
     * List of the three certificate rows; it gets its layout manager and adapter in initData.
     */
    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;
    /**
     * Submit button; its style follows refreshSubmitState, and its taps go to onViewClicked.
     */
    @BindView(R.id.tv_enter)
    SuperTextView tvEnter;
    /**
     * Owns the certificate list that uploads write into and submit reads from.
     */
    MyCertificateAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_my_certificate;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvCertificate.setLayoutManager(layoutManager);
        adapter = new MyCertificateAdapter(this);
        rvCertificate.setAdapter(adapter);

        // The button starts in the style passed for false, and only a later refreshSubmitState can
        // change it.
        ViewUtils.setButtonStyleGray(tvEnter, false);

        // The request runs off the main thread and reports on the main thread, so the adapter can
        // be filled straight from onSuccess.
        DoctorRequestUtil.getDoctorApi()
                .getDoctorInfo()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<DoctorInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull DoctorInfoBean doctorInfoBean) {
                        // With no profile data the adapter stays empty, and later uploads or a
                        // submit would then fail on the list lookups.
                        if (doctorInfoBean!=null&&doctorInfoBean.data!=null){
                            ArrayList<CertificateBean> list=new ArrayList<>();

                            // A null or empty server value becomes "", so each bean field is never
                            // null and the upload checks can treat it as missing.
                            CertificateBean bean1=new CertificateBean();
                            if (!TextUtils.isEmpty(doctorInfoBean.data.qualificationImgSeal)){
                                bean1.imgSeal= doctorInfoBean.data.qualificationImgSeal;
                            }else {
                                bean1.imgSeal="";
                            }
                            if (!TextUtils.isEmpty(doctorInfoBean.data.qualificationImgName)){
                                bean1.imgName= doctorInfoBean.data.qualificationImgName;
                            }else {
                                bean1.imgName="";
                            }
                            list.add(bean1);

                            // List order fixes the mapping used everywhere else: index 0 is
                            // qualification, 1 practising, 2 professional title.
                            CertificateBean bean2=new CertificateBean();
                            if (!TextUtils.isEmpty(doctorInfoBean.data.practisingImgSeal)){
                                bean2.imgSeal= doctorInfoBean.data.practisingImgSeal;
                            }else {
                                bean2.imgSeal="";
                            }
                            if (!TextUtils.isEmpty(doctorInfoBean.data.practisingImgName)){
                                bean2.imgName= doctorInfoBean.data.practisingImgName;
                            }else {
                                bean2.imgName="";
                            }
                            list.add(bean2);

                            CertificateBean bean3=new CertificateBean();
                            if (!TextUtils.isEmpty(doctorInfoBean.data.professionalTitleImgSeal)){
                                bean3.imgSeal= doctorInfoBean.data.professionalTitleImgSeal;
                            }else {
                                bean3.imgSeal="";
                            }
                            if (!TextUtils.isEmpty(doctorInfoBean.data.professionalTitleImgName)){
                                bean3.imgName= doctorInfoBean.data.professionalTitleImgName;
                            }else {
                                bean3.imgName="";
                            }
                            list.add(bean3);

                            adapter.setNewData(list);

                        }
                    }
                });

        adapter.setUploadListener(new MyCertificateAdapter.OnUploadCertificateListener() {
            @Override
            public void uploadCertificate(int i) {
                // The index arrives from the adapter and is kept for the upload callback to name
                // the slot the image belongs to.
                pickCertificateImage(i);
            }

            @Override
            public void onCertificateChanged() {
                // Keeps the button style in step with edits the adapter makes on its own.
                refreshSubmitState();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void pickCertificateImage(int i) {
        // Without the permissions this call only asks for them and opens nothing; the picker opens
        // on a later tap once they are granted.
        boolean hasPermissions = PermissionUtil.hasPermissions(this);
        if (!hasPermissions) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        } else {
            // One image per pick, with the camera option on; the video settings are passed along
            // with it but have no effect on an image-only pick.
            ImagePicker.withMulti(new AvatarSelectPresenter())
                    .setMaxCount(1)
                    .setColumnCount(4)
                    .setOriginal(false)
                    .mimeTypes(MimeType.ofImage())
                    .setSelectMode(0)
                    .setDefaultOriginal(false)
                    .setPreviewVideo(false)
                    .showCamera(true)
                    .setPreview(true)
                    .setVideoSinglePick(false)
                    .setSinglePickWithAutoComplete(true)
                    .setSinglePickImageOrVideoType(true)
                    .setMaxVideoDuration(120000L)
                    .setMinVideoDuration(5000L)
                    .pick(this, new OnImagePickCompleteListener2() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // Only the first selected item is uploaded, and an empty or null
                            // result changes nothing.
                            if (items != null && items.size() > 0) {
                                UploadFileUtil.uploadFileByPath(items.get(0).path, url -> onImageUploaded(i, url));
                            }
                        }

                        @Override
                        public void onPickFailed(PickerError error) {
                            LogUtils.error(error.getMessage());
                        }

                        // even slots hold the seal page, odd slots the name page of each certificate
                        public void onImageUploaded(int i, String imagePath) {
                            // The slot becomes bean index i / 2, for example slot 3 gives bean 1,
                            // the practising certificate, and writes its name page; a slot outside
                            // 0 to 5 writes nothing but still refreshes below.
                            if (i == 0) {
                                adapter.getData().get(0).imgSeal = imagePath;
                            } else if (i == 1) {
                                adapter.getData().get(0).imgName = imagePath;
                            } else if (i == 2) {
                                adapter.getData().get(1).imgSeal = imagePath;
                            } else if (i == 3) {
                                adapter.getData().get(1).imgName = imagePath;
                            } else if (i == 4) {
                                adapter.getData().get(2).imgSeal = imagePath;
                            } else if (i == 5) {
                                adapter.getData().get(2).imgName = imagePath;
                            }
                            // The button state is recomputed before redraw, so both reflect the
                            // new URL together.
                            refreshSubmitState();
                            adapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Sets the button style from whether the checked beans have both images.
     */
    private void refreshSubmitState() {
        boolean noEmpty = true;
        // The loop stops one short of the end, so with three beans only indexes 0 and 1 are
        // checked and the professional title bean is not required; with an empty list no bean is
        // checked and noEmpty stays true.
        for (int i = 0; i < adapter.getData().size() - 1; i++) {
            CertificateBean bean = adapter.getData().get(i);
            if (TextUtils.isEmpty(bean.imgName) || TextUtils.isEmpty(bean.imgSeal)) {
                noEmpty = false;
            }
        }
        ViewUtils.setButtonStyleGray(tvEnter, noEmpty);
    }


    @OnClick(R.id.tv_enter)
    public void onViewClicked() {
        // Repeated taps within the fast-click window are ignored, so one burst sends one request.
        if (ViewUtils.isFastDoubleClick()) return;
        submitCertificate();
    }

    /**
     * Reads all three beans by fixed index, so it needs the full three-entry list built in
     * initData.
     */
    private void submitCertificate() {
        JsonObject params = new JsonObject();
        params.addProperty("qualificationImgSeal", adapter.getData().get(0).imgSeal);
        params.addProperty("qualificationImgName", adapter.getData().get(0).imgName);
        params.addProperty("practisingImgSeal", adapter.getData().get(1).imgSeal);
        params.addProperty("practisingImgName", adapter.getData().get(1).imgName);
        params.addProperty("professionalTitleImgSeal", adapter.getData().get(2).imgSeal);
        params.addProperty("professionalTitleImgName", adapter.getData().get(2).imgName);
        DoctorRequestUtil.getDoctorApi()
                .updateCertificates(DoctorRequestUtil.jsonToRequestBody(params))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // Closes the screen only on success; a failed request leaves it open.
                        finish();
                    }
                });
    }

    /**
     * Request code handed to the permission request in pickCertificateImage.
     */
    private static final int PERMISSION_REQUEST_CODE = 3;
}
