/*
 * A horizontally scrolling row of share buttons that turns a given view into an image, then saves
 * it to the album or shares it to a social platform. Construction fills the row with five default
 * targets; setShareList replaces the buttons. setShareView supplies the view to capture and must
 * be called before any button is tapped. Each tap captures that view as a bitmap and saves it
 * through ViewUtils; a platform share then sends the saved file through CommonJShareUtils. The
 * platform's callback is posted to the main thread, and outcomes go to the optional listener, with
 * toasts for some outcomes when none is set.
 */
package com.evvalia.commonwidget.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;
import cn.jiguang.share.weibo.SinaWeibo;

import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.CommonJShareUtils;
import com.evvalia.commonwidget.util.ViewUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ShareImgView extends HorizontalScrollView {

    /**
     * Set by setOnShareListener and read again in each callback, so the listener present when the
     * outcome arrives is the one notified.
     */
    @Nullable
    OnShareImgResultListener listener;

    private View shareView;
    private LinearLayout shareListLayout;
    public ShareImgView(Context context) {
        this(context, null, 0);
    }

    public ShareImgView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareImgView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShareImgView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        setHorizontalScrollBarEnabled(false);
        shareListLayout = new LinearLayout(getContext());
        shareListLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Outer 5dp horizontal padding on the row; each button adds its own 18dp on every side in
        // populateShareList.
        int paddingDp = ViewUtils.dpToPx(5.0F);
        shareListLayout.setPadding(paddingDp, 0, paddingDp, 0);
        addView(shareListLayout);
        // Fills the row at once, so the view shows all five targets even if setShareList is never
        // called.
        applyDefaultShareList();
    }

    /**
     * The album save is the whole action here. Success and failure are both reported as
     * SHARE_IMG_PHOTO, with a toast in place of the listener when none is set. The top activity
     * from ActivityStackManager, not this view's context, is passed to the save.
     */
    private void saveImage() {
        Bitmap shareInfoViewBitmap = ViewUtils.captureViewBitmap(shareView);
        ViewUtils.saveBitmapToAlbum(ActivityStackManager.getTopActivity(), shareInfoViewBitmap, new ViewUtils.OnBitmapResultListener() {
            @Override
            public void onSaveSuccess(String filePath) {
                if (listener != null) {
                    listener.onShareSuccess(ShareImgType.SHARE_IMG_PHOTO);
                } else {
                    ToastUtils.showToast("保存成功");
                }
            }

            @Override
            public void onSaveFailed() {
                if (listener != null) {
                    listener.onShareResult(ShareImgType.SHARE_IMG_PHOTO, "分享失败");
                } else {
                    ToastUtils.showToast("分享失败");

                }
            }
        });
    }


    public void applyDefaultShareList() {
        setShareList(ShareImgType.SHARE_IMG_PHOTO,
                ShareImgType.SHARE_IMG_WECHAT_FRIEND,
                ShareImgType.SHARE_IMG_WECHAT_MOMENTS,
                ShareImgType.SHARE_IMG_WEIBO,
                ShareImgType.SHARE_IMG_QQ);
    }

    public void setOnShareListener(OnShareImgResultListener listener) {
        this.listener = listener;
    }

    public void setShareList(ShareImgType... shareTypeList) {
        setShareList(Arrays.asList(shareTypeList));
    }

    public void setShareView(View view) {
        this.shareView = view;
    }

    private void populateShareList(List<ShareImgType> shareTypeList) {
        // An empty list returns before clearing, so the existing buttons stay. Duplicates are not
        // filtered and give repeated buttons.
        if (ArrayUtils.isEmpty(shareTypeList)) {
            return;
        }
        shareListLayout.removeAllViews();
        int paddingDp = ViewUtils.dpToPx(18.0F);
        for (ShareImgType shareType: shareTypeList) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            // The type's icon is drawn above the label as the top compound drawable, 12dp from the
            // text.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, shareType.mImageRes, 0, 0);
            textView.setCompoundDrawablePadding(ViewUtils.dpToPx(12.0F));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
            textView.setText(shareType.mName);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            textView.setTextSize(11.0F);
            // The lambda captures this button's type. The photo type only saves; every other type
            // goes through shareTo.
            textView.setOnClickListener(v -> {
                if (shareType == ShareImgType.SHARE_IMG_PHOTO) {
                    saveImage();
                } else {
                    shareTo(shareType);
                }
            });
            shareListLayout.addView(textView);
        }

    }

    public void setShareList(List<ShareImgType> shareTypeList) {
        populateShareList(shareTypeList);
    }

    /**
     * 分享
     */
    private void shareTo(ShareImgType shareType) {
        // The share needs a file path, so the captured bitmap is saved to the album first, and the
        // platform share starts only from the save-success callback.
        Bitmap shareInfoViewBitmap = ViewUtils.captureViewBitmap(shareView);
        ViewUtils.saveBitmapToAlbum(ActivityStackManager.getTopActivity(), shareInfoViewBitmap, new ViewUtils.OnBitmapResultListener() {
            @Override
            public void onSaveSuccess(String filePath) {
                CommonJShareUtils.shareImageFile(shareType.mJShareName, filePath, new PlatActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                        // Platform callbacks are posted to the main-looper handler, so listener
                        // calls and toasts run on the main thread.
                        handler.post(()->{
                            if (listener != null) {
                                listener.onShareSuccess(shareType);
                            } else {
                                ToastUtils.showToast(shareType == ShareImgType.SHARE_IMG_PHOTO ? "保存成功" : "分享成功");
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable error) {
                        handler.post(()->{
                            if (listener != null) {
                                // The message joins the raw action and error code; for example,
                                // action 1 and errorCode 2 give "分享错误：1，2". With no listener,
                                // platform errors and cancels show nothing.
                                listener.onShareResult(shareType, "分享错误：" + action + "，" + errorCode);
                            }
                        });
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        handler.post(()->{
                            if (listener != null) {
                                listener.onShareResult(shareType, "分享取消");
                            }
                        });
                    }
                });
            }

            @Override
            public void onSaveFailed() {
                if (listener != null) {
                    listener.onShareResult(shareType, "分享错误：保存图片失败！");
                } else {
                    ToastUtils.showToast("分享失败，保存图片失败");
                }
            }
        });

    }

    /**
     * Each constant carries the button label, the JShare platform name that shareTo uses, and the
     * icon. Only the photo type has no platform name, since a click never routes it to shareTo.
     */
    public enum ShareImgType {
        /**
         * 类型
         */
        SHARE_IMG_PHOTO("保存相册", null, R.drawable.ic_share_img_savephoto),
        SHARE_IMG_WECHAT_FRIEND("微信好友", Wechat.Name, R.drawable.ic_share_wechat_friend),
        SHARE_IMG_WECHAT_MOMENTS("朋友圈", WechatMoments.Name, R.drawable.ic_share_wechat_circle),
        SHARE_IMG_WEIBO("微博", SinaWeibo.Name, R.drawable.ic_share_weibo),
        SHARE_IMG_QQ("QQ好友", QQ.Name, R.drawable.ic_share_qq),
            ;
        public final String mName;
        @Nullable
        public final String mJShareName;

        @DrawableRes
        public final int mImageRes;

        ShareImgType(String name, @Nullable String jShareName, @DrawableRes int imageRes) {
            this.mName = name;
            this.mJShareName = jShareName;
            this.mImageRes = imageRes;
        }
    }

    /**
     * onShareSuccess signals a completed save or share; onShareResult carries a failure or cancel
     * with a message for display.
     */
    public interface OnShareImgResultListener {
        void onShareSuccess(ShareImgType shareType);
        void onShareResult(ShareImgType shareType, String statusMessage);
    }

    /**
     * Bound to the main looper when the view is built, and shared by every platform callback.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
}
