/*
 * Collects photos for three doctor certificates (qualification, practising and professional
 * title), each with a seal image and a name image, and submits the uploaded values. Each of six
 * pick slots, 0 to 5, maps to the certificate at slot / 2, with even slots writing imgSeal and odd
 * slots writing imgName. pickImage builds a camera intent, stores its output path in
 * certificatePaths, and launches it. On RESULT_OK it uploads that file and writes the returned
 * value into the matching CertificateBean, after which updateSubmitState recomputes the enter
 * button. onViewClicked posts the collected values with submitCertificate.
 */
package com.evvalia.doctor.pages.login.page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.login.adapter.CertificateAdapter;
import com.evvalia.doctor.pages.login.model.CertificateBean;
import com.evvalia.doctor.widgets.imagePicker.provider.ImagePickerProvider;
import com.evvalia.doctor.widgets.imagePicker.utils.PermissionUtil;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * PackageName: com.evvalia.doctor.pages.login.page
 * Description: 资质上传
 */
public class CertificateUploadActivity extends BaseActivity {
    /**
     * One bean per certificate; only the third (professional title) is optional, as set in
     * initView.
     */
    private static final int CERTIFICATE_COUNT = 3;

    @BindView(R.id.rv_certificate)
    RecyclerView rvCertificate;
    @BindView(R.id.tv_enter)
    SuperTextView tvEnter;

    String qualificationSealPath, qualificationNamePath, practisingSealPath, practisingNamePath, titleSealPath, titleNamePath;
    /**
     * Indexed by pick slot 0-5; every slot starts null because the six fields are still null when
     * this initializer copies them, and createCaptureIntent fills a slot before its upload reads
     * it.
     */
    String[] certificatePaths = new String[]{qualificationSealPath, qualificationNamePath, practisingSealPath, practisingNamePath, titleSealPath, titleNamePath};

    ArrayList<CertificateBean> certificates;

    CertificateAdapter certificateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_certificate_upload;
    }

    @SuppressLint("CheckResult")
    private void pickImage(int index) {
        // Without permission, the camera and storage permissions are requested and this call ends
        // without launching the camera, though the capture intent has already been built and its
        // path stored.
        boolean permission = PermissionUtil.hasPermissions(
                this);
        Intent cameraIntent = createCaptureIntent(index);
        if (!permission) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        } else {
            RxActivityResult.with(this).startForResult(cameraIntent)
                    .subscribe(rsType -> {
                        // Only RESULT_OK uploads; a cancelled or null result leaves the
                        // certificate unchanged.
                        if (rsType == null) return;
                        if (rsType.getResultCode() == RESULT_OK) {
                            // Uploads the file the camera wrote at the path createCaptureIntent
                            // stored for this slot.
                            UploadFileUtil.uploadFileByPath(certificatePaths[index], new UploadFileUtil.OnCallBack<String>() {
                                @Override
                                public void onSuccess(String path) {
                                    // Slot-to-field mapping: for example, slot 3
                                    // (uploadPracticeName) writes certificates[1].imgName and slot
                                    // 4 writes certificates[2].imgSeal.
                                    if (index == 0) {
                                        certificates.get(0).imgSeal = path;
                                    } else if (index == 1) {
                                        certificates.get(0).imgName = path;
                                    } else if (index == 2) {
                                        certificates.get(1).imgSeal = path;
                                    } else if (index == 3) {
                                        certificates.get(1).imgName = path;
                                    } else if (index == 4) {
                                        certificates.get(2).imgSeal = path;
                                    } else if (index == 5) {
                                        certificates.get(2).imgName = path;
                                    }
                                    // Refreshes the list and re-evaluates the enter button after
                                    // each successful upload.
                                    certificateAdapter.notifyDataSetChanged();
                                    updateSubmitState();
                                }

                                @Override
                                public void onFailure() {
                                    // On failure the bean keeps its previous value.
                                    ToastUtils.showToast("图片上传失败，请重新上传");
                                }
                            }); // 文件上传
                        }
                    });
        }
    }

    /**
     * The value is true only when every required certificate has both imgName and imgSeal;
     * optional ones are ignored. For example, a qualification with both images and a practising
     * certificate with only a seal gives false, whatever the title certificate holds.
     */
    final void updateSubmitState() {
        boolean valid = true;
        for (int i = 0; i < certificates.size(); i++) {
            if (certificates.get(i).required && (TextUtils.isEmpty(certificates.get(i).imgName) || TextUtils.isEmpty(certificates.get(i).imgSeal))) {
                valid = false;
            }
        }
        ViewUtils.setButtonStyleGray(tvEnter, valid);
    }

    /**
     * 创建拍照Intent
     */
    public Intent createCaptureIntent(int index) {
        // 将拍照结果保存至Pictures目录下的文件中
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!file.exists()) {
            file.mkdir();
        }
        // The millisecond timestamp gives each capture its own file name.
        String filePath = file.getAbsolutePath() + "/IMG_" + System.currentTimeMillis() + ".jpg";
        // Recorded per slot so the upload callback in pickImage reads this same path later.
        certificatePaths[index] = filePath;
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, ImagePickerProvider.getAuthority(this), new File(filePath)) : Uri.fromFile(new File(filePath));
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        return camera;
    }

    @Override
    protected void initView() {
        // Builds three beans in the order qualification, practising, title; index 2 gets required
        // false, the others required true.
        certificates = new ArrayList<>();
        // The enter button starts in the incomplete state before any image is picked.
        ViewUtils.setButtonStyleGray(tvEnter, false);
        for (int i = 0; i < CERTIFICATE_COUNT; i++) {
            if (i == 2) {
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.required = false;
                certificates.add(certificateBean);
                continue;
            }
            CertificateBean certificateBean = new CertificateBean();
            certificateBean.required = true;
            certificates.add(certificateBean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCertificate.setLayoutManager(linearLayoutManager);
        certificateAdapter = new CertificateAdapter(this);
        certificateAdapter.setNewData(certificates);
        rvCertificate.setAdapter(certificateAdapter);
        // Each adapter callback maps to a fixed pick slot: qualification 0/1, practice 2/3, title
        // 4/5, seal before name.
        certificateAdapter.setUploadListener(new CertificateAdapter.OnUploadCertificateListener() {
            @Override
            public void uploadPracticeName() {
                pickImage(3);
            }

            @Override
            public void uploadQualificationSeal() {
                pickImage(0);
            }

            @Override
            public void uploadTitleSeal() {
                pickImage(4);
            }

            @Override
            public void uploadQualificationName() {
                pickImage(1);
            }

            @Override
            public void uploadPracticeSeal() {
                pickImage(2);
            }

            @Override
            public void uploadTitleName() {
                pickImage(5);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {

    }

    @OnClick(R.id.tv_enter)
    public void onViewClicked() {
        // Ignores a rapid repeat tap to avoid a duplicate submission.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        // The four qualification and practising values are always added, even when empty; the
        // title values are added only when non-empty.
        jsonObject.addProperty("qualificationImgSeal", certificates.get(0).imgSeal);
        jsonObject.addProperty("qualificationImgName", certificates.get(0).imgName);
        jsonObject.addProperty("practisingImgSeal", certificates.get(1).imgSeal);
        jsonObject.addProperty("practisingImgName", certificates.get(1).imgName);
        if (!TextUtils.isEmpty(certificates.get(2).imgSeal)) {
            jsonObject.addProperty("professionalTitleImgSeal", certificates.get(2).imgSeal);
        }
        if (!TextUtils.isEmpty(certificates.get(2).imgName)) {
            jsonObject.addProperty("professionalTitleImgName", certificates.get(2).imgName);
        }
        DoctorRequestUtil.getDoctorApi()
                .submitCertificate(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        // On success the result screen opens and this one finishes, so back does
                        // not return here.
                        openActivity(SettleResultActivity.class);
                        finish();
                    }
                });
    }
}
