/*
 * Binds certificate pages that each have a single tappable image slot. convert shows either the
 * uploaded image or a bg_certificate placeholder with a camera icon. The upload caption appears
 * only for rows whose bean is marked required. A tap passes the row's current adapter position to
 * the listener, if one is set.
 */
package com.evvalia.doctor.pages.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.login.model.CertificateBean;

/**
 * 执业证书等
 */
public class PracticeCertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    private Context context;
    private OnUploadCertificateListener uploadListener;

    public PracticeCertificateAdapter(Context context) {
        super(R.layout.item_certificate_practice);
        this.context = context;
    }

    public void setUploadListener(OnUploadCertificateListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CertificateBean item) {
        RelativeLayout rl_seal = helper.getView(R.id.rl_seal);
        ImageView iv_seal = helper.getView(R.id.iv_seal);
        ImageView iv_take_photo_seal = helper.getView(R.id.iv_take_photo_seal);
        TextView tv_take_photo_seal = helper.getView(R.id.tv_take_photo_seal);
        // For required rows, positions 0 and 1 get first-side and second-side captions. Other
        // required positions keep whatever caption text the layout or a recycled row left.
        if (item.required) {
            tv_take_photo_seal.setVisibility(View.VISIBLE);
            if (helper.getAdapterPosition() == 0) {
                tv_take_photo_seal.setText("拍摄/上传第一面");
            } else if (helper.getAdapterPosition() == 1) {
                tv_take_photo_seal.setText("拍摄/上传第二面");
            }
        } else {
            tv_take_photo_seal.setVisibility(View.GONE);
        }

        // This block settles the final caption visibility. A filled slot hides the caption even
        // when the row is required, overriding the step above, which only supplies the text.
        if (!TextUtils.isEmpty(item.imgSeal)) {
            BaseImageUtil.loadCommonImage(context, iv_seal, item.imgSeal);
            iv_take_photo_seal.setVisibility(View.GONE);
            tv_take_photo_seal.setVisibility(View.GONE);
        } else {
            // An empty slot always shows the camera icon, while the caption still depends on
            // required.
            iv_seal.setImageResource(R.drawable.bg_certificate);
            iv_take_photo_seal.setVisibility(View.VISIBLE);
            if (item.required) {
                tv_take_photo_seal.setVisibility(View.VISIBLE);
            }else{
                tv_take_photo_seal.setVisibility(View.GONE);
            }
        }

        rl_seal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two certificate adapters, taps are dropped while no listener is
                // set.
                if (uploadListener != null) {
                    uploadListener.uploadCertificatePage(helper.getAdapterPosition());
                }
            }
        });
    }


    public interface OnUploadCertificateListener {
        void uploadCertificatePage(int position);

    }
}
