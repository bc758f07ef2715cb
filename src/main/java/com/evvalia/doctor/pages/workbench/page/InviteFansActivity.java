/*
 * Shows the doctor's invitation card (avatar, name, title, hospital and a QR code) and lets the
 * doctor save it as a picture. initData observes DoctorInfoViewModel and fills the card on each
 * value it delivers. showQrCode builds the QR image off the main thread, using the avatar as a
 * logo when there is one. Sharing runs as a chain: the right action-bar button opens a bottom
 * dialog, generating captures rlShare and shows a popup, and the popup's save callback opens a
 * full-screen dialog that composes and saves the final image.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.utils.ThreadPoolUtils;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.mine.viewmodel.DoctorInfoViewModel;
import com.evvalia.doctor.widgets.CircleImageView;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.SaveSharePicturePopupWindow;
import com.evvalia.zxing.encode.CodeCreator;

public class InviteFansActivity extends BaseActivity {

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
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.tv_slogan)
    TextView tvSlogan;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;

    DoctorInfoViewModel doctorInfoViewModel;
    /**
     * Kept in a field so its own buttons and onDestroy can dismiss it; each right-button click
     * replaces it with a new dialog.
     */
    private CommonDialog shareDialog;
    private CommonDialog fullScreenDialog;
    /**
     * Captured card image, written by saveSharePicture and read when the full-screen dialog binds,
     * so it must be captured first.
     */
    private Bitmap shareBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_invite_fans;
    }

    @Override
    protected void initView() {
        // Uses the base class's actionBar field, which may be null, rather than the bound
        // viewActionBar.
        EvvaliaActionBar v = actionBar;
        if (v != null) {
            v.setRightImage(R.drawable.ic_share_right_title);
        }
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {
        doctorInfoViewModel = ViewModelProviders.of(this).get(DoctorInfoViewModel.class);
        doctorInfoViewModel.getDoctorInfo().observe(this, new BaseViewModelObserver<DoctorInfoBean>() {
            @Override
            public void onChanged(DoctorInfoBean doctorInfoBean) {
                // Values without data are ignored, leaving the card as it was last shown.
                if (doctorInfoBean != null && doctorInfoBean.data != null) {
                    DoctorInfoBean.DataBean info = doctorInfoBean.data;
                    BaseImageUtil.loadMaleDoctorImage(InviteFansActivity.this, ivAvatar, info.image);
                    tvName.setText(doctorInfoBean.data.name);
                    tvTitle.setText(doctorInfoBean.data.grade);
                    tvHospital.setText(doctorInfoBean.data.hospital);
                    // The slogan is a fixed prefix followed by the doctor's name.
                    tvSlogan.setText("我是颜选医生" + doctorInfoBean.data.name);
                    // The avatar URL also serves as the source of the QR logo.
                    showQrCode(doctorInfoBean.data.inviteFansQrcode,doctorInfoBean.data.image);

                }
            }
        });
        // Starts the fetch whose result reaches the observer above.
        doctorInfoViewModel.loadDoctorInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each dialog is dismissed only if it was ever created, then its field is cleared.
        if (shareDialog != null) {
            shareDialog.dismissSafely();
            shareDialog = null;
        }
        if (fullScreenDialog != null) {
            fullScreenDialog.dismissSafely();
            fullScreenDialog = null;
        }

        if (shareBitmap != null) {
            shareBitmap = null;
        }

    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // The cancel row only closes the dialog; the generate row captures the card first and then
        // closes it.
        shareDialog = new CommonDialog(InviteFansActivity.this, R.layout.generate_share_picture) {
            @Override
            public void bindView(DialogViewHolder viewHolder) {
                TextView tvCancel = viewHolder.findView(R.id.tv_cancel);
                LinearLayout llGeneratePic = viewHolder.findView(R.id.ll_generate_pic);

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareDialog.dismissSafely();
                    }

                });

                llGeneratePic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveSharePicture();
                        shareDialog.dismissSafely();
                    }
                });

            }
        };
        // The dialog sits at the bottom at full width and content height, dims what is behind it,
        // and closes on Back or an outside tap.
        shareDialog.setDimAmount(0.4).
                setCanceledOnTouchOutside(true).
                setBottomFill().
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setCancelable(true).
                show();
    }

    private void saveSharePicture() {
        // Captures the share area as it looks right now, so the QR code appears in the picture
        // only if it has already been set.
        shareBitmap = ViewUtils.captureViewBitmap(rlShare);
        SaveSharePicturePopupWindow popupWindow = new SaveSharePicturePopupWindow(this);
        popupWindow.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);

        // The full-screen dialog opens only when the popup reports a save, and by then shareBitmap
        // is set.
        popupWindow.setSaveSharePictureListener(() -> showFullScreenDialog());
    }


    /**
     * 展示全屏Dialog
     */
    private void showFullScreenDialog() {
        fullScreenDialog = new CommonDialog(this, R.layout.save_share_picture_full_screen) {

            @Override
            public void bindView(DialogViewHolder viewHolder) {
                ImageView ivBg = viewHolder.findView(R.id.iv_bg);
                ImageView ivContent = viewHolder.findView(R.id.iv_content);

                // The captured card appears twice: blurred as the background and unchanged in
                // front.
                BaseImageUtil.loadBlurBitmap(InviteFansActivity.this, ivBg, shareBitmap, 25.0f);

                ivContent.setImageBitmap(shareBitmap);

                //截屏保存图片
                RelativeLayout rlParent = viewHolder.findView(R.id.rl_parent);
                // Captures the composed dialog layout, saves that bitmap to the album and
                // dismisses the dialog, all within the same bind.
                Bitmap bitmap = ViewUtils.captureViewBitmap(rlParent);
                ViewUtils.saveBitmapToAlbum(InviteFansActivity.this, bitmap);
                fullScreenDialog.dismissSafely();

            }
        };
        fullScreenDialog.setDimAmount(0.4).
                setCanceledOnTouchOutside(true).
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT).
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT).
                setBottomFill().
                setCancelable(true).
                show();

    }

    private void showQrCode(String url, String logoUrl) {
        // Without a logo URL the code is built straight away with a null logo. Otherwise Glide
        // fetches the logo first, and the code is built only once that bitmap arrives.
        if (TextUtils.isEmpty(logoUrl)) {
            ThreadPoolUtils.execute(()->{
                // Encoding runs on the thread pool and the result is posted back to the UI thread,
                // where views may be touched; a null result leaves the previous image.
                Bitmap bitmap = CodeCreator.createQRCodeWithLogo(url, 400, 400, null);
                runOnUiThread(()->{
                    if (bitmap != null) {
                        ivQrCode.setImageBitmap(bitmap);
                    }
                });
            });
        }else{
            Glide.with(InviteFansActivity.this)
                    .asBitmap()
                    .load(logoUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ThreadPoolUtils.execute(()->{
                                // onResourceReady is called on the main thread, so encoding moves
                                // back onto the pool before the bitmap is posted to the view.
                                Bitmap bitmap = CodeCreator.createQRCodeWithLogo(url, 400, 400, resource);
                                runOnUiThread(()->{
                                    if (bitmap != null) {
                                        ivQrCode.setImageBitmap(bitmap);
                                    }
                                });
                            });

                        }

                    });
        }


    }
}
