/*
 * Lets a doctor upload practice certificate images and submit them. The certificates list starts
 * with two required entries and one optional entry, and practiceCertificates holds the uploaded
 * ImageBeans that are sent to the server. Tapping an entry opens the image picker. After
 * UploadFileUtil returns, the tapped entry or newly inserted entries get the image cover, both
 * lists are updated, and updateSubmitState sets canSubmit and recolours Next. Nothing is sent
 * until entries 0 and 1 both show an image, and a successful submit finishes the host activity and
 * opens SettleResultActivity.
 */
package com.evvalia.doctor.pages.login.page.fragments;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.doctor.login.AttachInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.LogUtils;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.login.adapter.PracticeCertificateAdapter;
import com.evvalia.doctor.pages.login.model.CertificateBean;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.evvalia.doctor.utils.AvatarSelectPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PracticeInfoFragment extends BaseFragment {
    @BindView(R.id.rv_upload)
    RecyclerView rvUpload;
    @BindView(R.id.tv_next)
    SuperTextView tvNext;
    PracticeCertificateAdapter certificateAdapter;
    /**
     * Entries shown in the upload strip. Each holds a required flag and, once uploaded, the image
     * cover in imgSeal, which the replace step matches against practiceCertificates.
     */
    ArrayList<CertificateBean> certificates = new ArrayList<>();
    /**
     * Uploaded images that submitPractice sends. Single picks go in at the tapped index when the
     * list is long enough, and bulk picks are appended.
     */
    ArrayList<ImageBean> practiceCertificates = new ArrayList<>();

    boolean uploading;

    /**
     * Set by updateSubmitState and checked by onViewClicked, so a tap before both required images
     * exist does nothing.
     */
    boolean canSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practice_info;
    }

    @Override
    protected void initData() {
        // Builds three entries: indexes 0 and 1 are required and index 2 is optional. With three
        // items the last index is 2, which launchImagePicker treats as the bulk slot.
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.required = false;
                certificates.add(certificateBean);
            } else {
                CertificateBean certificateBean = new CertificateBean();
                certificateBean.required = true;
                certificates.add(certificateBean);
            }
        }

        certificateAdapter = new PracticeCertificateAdapter(getActivity());
        certificateAdapter.setNewData(certificates);
        rvUpload.setAdapter(certificateAdapter);
        // Each tap on an entry arrives here with its adapter position and opens the picker for
        // that entry.
        certificateAdapter.setUploadListener(new PracticeCertificateAdapter.OnUploadCertificateListener() {
            @Override
            public void uploadCertificatePage(int position) {
                launchImagePicker(position);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View inflate) {
        // Horizontal orientation makes the certificate entries scroll side by side.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvUpload.setLayoutManager(manager);

    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        if (canSubmit) {
            submitPractice();
        }
    }

    private void submitPractice() {
        AttachInfoBean attachInfoBean = new AttachInfoBean();
        // Assigns the list reference itself, so the request carries every image uploaded so far,
        // including images from bulk picks.
        attachInfoBean.practiceCertificates = practiceCertificates;

        DoctorRequestUtil.getDoctorApi().submitAttachInfo(attachInfoBean)
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        getActivity().finish();
                        openActivity(SettleResultActivity.class);
                    }
                });
    }

    /**
     * Opens the image picker for one entry. Only the entry at getItemCount() - 1 accepts up to 100
     * images, and any other entry accepts one. With three items, position 2 gets 100, while
     * positions 0 and 1 get 1.
     */
    private void launchImagePicker(int position) {
        int maxCount = 1;
        if (position == certificateAdapter.getItemCount() - 1) {
            maxCount = 100;
        }
        ImagePicker.withMulti(new AvatarSelectPresenter())
                .setMaxCount(maxCount)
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
                .setMaxVideoDuration(2 * 60 * 1000L)
                .setMinVideoDuration(5000L)
                .pick(getActivity(), new OnImagePickCompleteListener2() {
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> images) {
                        // A single image fills the tapped entry and is stored at the same index in
                        // practiceCertificates (at the end while that list is shorter), so entries 0
                        // and 1 line up in both lists when they are uploaded in order.
                        if (images != null && images.size() == 1) {
                            //执行上传，支持多张
                            UploadFileUtil.uploadImages(images, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
                                @Override
                                public void onSuccess(List<ImageBean> data) {
                                    // If the tapped entry already shows an image, the first
                                    // ImageBean whose cover matches it is removed, so a re-pick
                                    // replaces the image instead of adding one. An empty imgSeal
                                    // removes nothing, and the break means only one matching cover
                                    // is removed.
                                    for (int i = 0; i < practiceCertificates.size(); i++) {
                                        if (!TextUtils.isEmpty(certificates.get(position).imgSeal)
                                                && TextUtils.equals(practiceCertificates.get(i).cover, certificates.get(position).imgSeal)) {
                                            practiceCertificates.remove(i);
                                            break;
                                        }
                                    }
                                    // This branch runs only when exactly one image was picked, so
                                    // only the first uploaded result is used.
                                    certificates.get(position).imgSeal = data.get(0).cover;
                                    certificateAdapter.notifyDataSetChanged();
                                    // Math.min keeps the index in range. Tapping entry 1 first,
                                    // while practiceCertificates is empty, inserts at 0 instead of
                                    // 1, since inserting at 1 would throw
                                    // IndexOutOfBoundsException.
                                    practiceCertificates.add(Math.min(position, practiceCertificates.size()), data.get(0));
                                    updateSubmitState();
                                }
                            });
                        } else if (images != null && images.size() > 1) {
                            //执行上传，支持多张
                            UploadFileUtil.uploadImages(images, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
                                @Override
                                public void onSuccess(List<ImageBean> data) {
                                    // Several images can come only from the bulk entry, and each
                                    // one becomes an optional entry showing its cover.
                                    List<CertificateBean> bean = new ArrayList<>();

                                    for (int i = 0; i < data.size(); i++) {
                                        CertificateBean certificateBean = new CertificateBean();
                                        certificateBean.required = false;
                                        certificateBean.imgSeal = data.get(i).cover;
                                        bean.add(certificateBean);

                                    }
                                    // Inserting at index 2 keeps the two required entries at 0 and
                                    // 1 and pushes the tapped entry after the new ones, so it
                                    // stays last in certificates. With three entries and two
                                    // images, the new entries land at 2 and 3 and the tapped entry
                                    // moves to 4.
                                    certificates.addAll(2, bean);
                                    certificateAdapter.notifyDataSetChanged();

                                    // Bulk uploads are appended instead of being placed by
                                    // position, so their order follows the upload result.
                                    practiceCertificates.addAll(data);
                                    updateSubmitState();
                                }
                            });
                        }
                    }

                    @Override
                    public void onPickFailed(PickerError error) {
                        // A picker failure is only logged, and neither list changes.
                        LogUtils.error(error.getMessage());
                    }
                });

    }

    //更新提交按钮的状态
    final void updateSubmitState() {
        List<CertificateBean> data = certificateAdapter.getData();
        // Only entries 0 and 1 decide canSubmit; the optional entry and any bulk entries have no
        // effect. Both need a non-empty imgSeal before Next takes the theme colour.
        canSubmit = !TextUtils.isEmpty(data.get(0).imgSeal) && !TextUtils.isEmpty(certificateAdapter.getData().get(1).imgSeal);

        if (canSubmit) {
            // ContextCompat.getColor works on every API level, unlike the Context.getColor that
            // HospitalInfoFragment uses.
            tvNext.setSolid(ContextCompat.getColor(getActivity(), R.color.color_them));

        } else {
            tvNext.setSolid(ContextCompat.getColor(getActivity(), R.color.color_ccc));
        }

    }

    private void pickImage(int position) {
        String tempId = System.currentTimeMillis() + "evvalia";
        if (position == 0 || position == 1) {
            ImagePicker.takePhoto(getActivity(), tempId, true, new OnImagePickCompleteListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> images) {
                    if (images != null && images.size() > 0) {
                        //执行上传，支持多张
                        UploadFileUtil.uploadImages(images, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
                            @Override
                            public void onSuccess(List<ImageBean> data) {
                                certificates.get(position).imgSeal = data.get(0).cover;
                                certificateAdapter.notifyDataSetChanged();
                                practiceCertificates.add(position, data.get(0));
                            }
                        });
                    }
                }
            });
        } else {
            ImagePicker.takePhoto(getActivity(), tempId, true, new OnImagePickCompleteListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onImagePickComplete(ArrayList<ImageItem> images) {
                    if (images != null && images.size() > 0) {
                        //执行上传，支持多张
                        UploadFileUtil.uploadImages(images, new UploadFileUtil.OnCallBack<List<ImageBean>>() {
                            @Override
                            public void onSuccess(List<ImageBean> data) {
                                List<CertificateBean> bean = new ArrayList<>();

                                for (int i = 0; i < data.size(); i++) {
                                    CertificateBean certificateBean = new CertificateBean();
                                    certificateBean.required = false;
                                    certificateBean.imgSeal = data.get(i).cover;
                                    bean.add(certificateBean);

                                }
                                certificates.addAll(2, bean);
                                certificateAdapter.notifyDataSetChanged();

                                practiceCertificates.addAll(data);
                            }
                        });
                    }
                }
            });
        }
    }
}
