/*
 * Shows certificate cards, each loading two images with corner radius 20 and titled by its adapter
 * position. Images load only when their string is non-empty.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.model.CertificateBean;

public class CertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {

    private Context mContext;

    public CertificateAdapter(Context context) {
        super(R.layout.item_certificate);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateBean info) {
        ImageView iv_seal = helper.getView(R.id.iv_seal);
        ImageView iv_name = helper.getView(R.id.iv_name);
        TextView tv_title = helper.getView(R.id.tv_title);

        // certificateName is used as an image source for iv_name, just as certificateUrl is for
        // iv_seal.
        if (!TextUtils.isEmpty(info.certificateName)) {
            BaseImageUtil.loadRoundImage(mContext, iv_name, info.certificateName, 20);
        }

        if (!TextUtils.isEmpty(info.certificateUrl)) {
            BaseImageUtil.loadRoundImage(mContext, iv_seal, info.certificateUrl, 20);
        }

        // Position 0 is titled physician qualification certificate, 1 practising certificate and 2
        // professional title certificate; from position 3 onward no title is set in this method.
        if (helper.getAdapterPosition() == 0) {
            tv_title.setText("医师资格证");
        } else
            if (helper.getAdapterPosition() ==1){
            tv_title.setText("医师执业证");
        }else
            if (helper.getAdapterPosition() ==2){
                tv_title.setText("医师职称证");
            }
    }
}
