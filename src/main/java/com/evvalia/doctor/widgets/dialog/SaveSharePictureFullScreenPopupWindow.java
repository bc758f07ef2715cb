/*
 * A full-screen pop-up whose background shows the given bitmap, first loaded through Glide and
 * then replaced by a blurred version. A translucent black drawable dims the screen around it, and
 * its onClick closes the window.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;

public class SaveSharePictureFullScreenPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnSaveSharePictureListener listener;
    ImageView bgImage;
    @BindView(R.id.iv_content)
    ImageView ivContent;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_app)
    TextView tvApp;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

 
    public SaveSharePictureFullScreenPopupWindow(Context context,Bitmap backBitmap) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.save_share_picture_full_screen, null);
        bgImage = view.findViewById(R.id.iv_bg);
        Glide.with(context)
                .load(backBitmap).into(bgImage);
        //高斯模糊
        BaseImageUtil.loadBlurBitmap(context, bgImage, backBitmap, 55f);
        
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 0xb0000000 is black with alpha 0xb0 (176 of 255), about 69% opaque.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    public void setSaveSharePictureListener(OnSaveSharePictureListener listener) {
        this.listener = listener;
    }

    public interface OnSaveSharePictureListener {
        void onSave();
    }

}
