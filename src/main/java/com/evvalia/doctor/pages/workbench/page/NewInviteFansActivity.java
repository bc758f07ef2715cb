/*
 * Shows a doctor's invite card with the doctor's avatar, name, title and hospital, a QR code built
 * from the doctor's invite content, and a large background image. initData registers an observer
 * on the doctor-info view model and then asks it to load, so each delivered bean fills the text
 * views and starts QR generation. initView adds the share icon to the action bar and downloads the
 * background to a local file for the subsampling view. Tapping that icon requests share content
 * from the server and opens a share dialog, using empty fields when the request fails or returns
 * no data. Both dialog fields are dismissed and cleared in onDestroy.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.api.bean.doctor.advisoy.ShareOldBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.widgets.CircleImageView;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.zxing.encode.CodeCreator;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class NewInviteFansActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_bg)
    SubsamplingScaleImageView ivBg;
    private CommonDialog confirmDialog, tipDialog;
    DoctorInfoViewModel doctorInfoViewModel;
    private Bitmap qrBitmap;

    @Override
    protected void readIntentExtras() {

    }

    @Override
    @RequiresApi(api = 19)
    protected void initData() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned for as long as the activity's view-model store lives.
        doctorInfoViewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        // With the activity as lifecycle owner, updates are delivered only while it is at least
        // started, and the observer is removed when the activity is destroyed.
        doctorInfoViewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean data) {
                // A null bean, or a bean without a data payload, leaves every view unchanged,
                // including the QR code.
                if (data == null || data.data == null) {
                    return;
                }
                BaseImageUtil.loadMaleDoctorImage(NewInviteFansActivity.this, ivAvatar, data.data.image);
                tvName.setText(data.data.name);
                tvTitle.setText(data.data.grade);
                tvHospital.setText(data.data.hospital);

                // The avatar URL is passed along so that, when present, it becomes the logo drawn
                // in the centre of the QR code.
                loadQrCode(data.data.inviteFansQrcode, data.data.image);
            }
        });
        // Starts the fetch whose result reaches the observer registered just above.
        doctorInfoViewModel.loadDoctorInfo();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initView() {
        // The share icon is set only when the action bar exists. onRightClick responds to taps on
        // it.
        if (actionBar != null) {
            actionBar.setRightImage(R.drawable.ic_share_right_title);
        }
        // Zoom is turned off, so the background acts as a fixed picture rather than a pannable
        // image.
        ivBg.setZoomEnabled(false);

        RequestOptions options = new RequestOptions();
        // DiskCacheStrategy.ALL caches both the downloaded original and any transformed results,
        // so later visits can reuse the file from disk.
        options = options.diskCacheStrategy(DiskCacheStrategy.ALL);

        // downloadOnly fetches the image into a file instead of decoding it into memory. The
        // subsampling view then decodes it from a file URI, which suits a large 3x background.
        Glide.with(this)
                .load(UploadFileUtil.CDN_HOST + "share/doctor_bg@3x.png")
                .apply(options)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        String filePath = resource.getPath();
                        ivBg.setImage(ImageSource.uri(Uri.fromFile(resource)));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.dismissSafely();
            tipDialog = null;
        }
        if (confirmDialog != null) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);

        // The request body carries the current doctor's id and type "1".
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("docId", UserUtils.getDocId()).put("type", "1");
        DoctorRequestUtil.getDoctorApi().getInviteFansShare(jsonObjectUtils).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<ShareOldBean>() {
            @Override
            public void onError(Throwable e) {
                // A failed request still opens the share dialog, with title, subtitle, link and
                // image all empty.
                showShareDialog(new ShareBean("", "", "", ""));
            }

            @Override
            protected void onSuccess(@NotNull ShareOldBean bean) {
                ShareOldBean.DataBean dataBean = bean.data;
                if (dataBean != null) {
                    // Server fields map into ShareBean in the order title, subtitle, link, image.
                    // A missing data block falls back to the same empty bean as the error path.
                    showShareDialog(new ShareBean(dataBean.title, dataBean.subTitle, dataBean.link, dataBean.image));
                } else {
                    showShareDialog(new ShareBean("", "", "", ""));
                }
            }
        });
    }

    /**
     * Builds a 400 by 400 QR code of content on a pool thread and sets it on ivQrCode from the UI
     * thread. TextUtils.isEmpty treats both null and "" as no avatar, and then the code has no
     * logo. Otherwise Glide first loads the avatar as a Bitmap, and that bitmap becomes the logo.
     * A null result leaves the image view unchanged.
     */
    private void loadQrCode(String content, String image) {
        if (TextUtils.isEmpty(image)) {
            ThreadPoolUtils.execute(() -> {
                Bitmap bitmap = CodeCreator.createQRCodeWithLogo(content, 400, 400, null);
                // Views can only be changed on the main thread, so the finished bitmap is posted
                // back with runOnUiThread.
                runOnUiThread(() -> {
                    if (bitmap != null) {
                        ivQrCode.setImageBitmap(bitmap);
                    }
                });
            });
        } else {
            //加载头像作为二维码中间的图
            Glide.with(this)
                    .asBitmap()
                    .load(image)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide calls onResourceReady on the main thread, and only when the
                            // avatar loads. The encoding is moved to the pool so it does not block
                            // the UI, and a failed avatar load produces no QR code at all.
                            ThreadPoolUtils.execute(() -> {
                                Bitmap bitmap = CodeCreator.createQRCodeWithLogo(content, 400, 400, resource);
                                runOnUiThread(() -> {
                                    if (bitmap != null) {
                                        ivQrCode.setImageBitmap(bitmap);
                                    }
                                });
                            });
                        }
                    });
        }
    }

    private void showShareDialog(ShareBean shareBean) {
        // A new dialog is built on every tap and receives rlShare along with the share data.
        ShareDialog shareDialog = new ShareDialog(this, shareBean, rlShare, null);
        shareDialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_invite_fans_new;
    }
}
