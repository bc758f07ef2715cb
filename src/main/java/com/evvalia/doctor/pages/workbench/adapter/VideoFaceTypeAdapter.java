/*
 * Binds one row per VideoFaceListBean.DataBean: the appointment count, a badge shown or hidden by
 * epidemicFree, and a charge line built from isCharge, chargeMethod, perTime and unitPrice.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.VideoFaceListBean;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.doctor.R;

public class VideoFaceTypeAdapter extends BaseQuickAdapter<VideoFaceListBean.DataBean, BaseViewHolder> {

    public VideoFaceTypeAdapter() {
        super(R.layout.item_video_face);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoFaceListBean.DataBean item) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        SuperTextView tvCount = (SuperTextView) holder.getView(R.id.stv_count);
        TextView tvChargeInfo = (TextView) holder.getView(R.id.tv_charge_info);
        SuperTextView tvEpidemicFree = (SuperTextView) holder.getView(R.id.stv_epidemic_free);
        // Wraps the count in fixed text, so totalAppointments 12 gives "已约12人".
        tvCount.setText("已约" + item.totalAppointments + "人");
        // Only epidemicFree == 1 shows the badge, and every other value uses GONE so the badge
        // takes no space.
        if (item.epidemicFree == 1) {
            tvEpidemicFree.setVisibility(View.VISIBLE);
        } else {
            tvEpidemicFree.setVisibility(View.GONE);
        }
        // Charged items are formatted by chargeMethod. Method 1 gives duration plus price: perTime
        // 30 and unitPrice 50 give "时长：30分钟 收费：50元", with "50元" recolored by TextDecorator. Method
        // 2 gives the single price "单次：50元". Other chargeMethod values set nothing here.
        if (item.isCharge == 1) {
            if (item.chargeMethod == 1) {
                tvChargeInfo.setTextColor(Color.parseColor("#333333"));
                TextDecorator
                        .decorate(tvChargeInfo,
                                "时长：" + item.perTime + "分钟 收费：" + item.unitPrice + "元").setTextColor(R.color.color_ff595f, item.unitPrice + "元").build();
            } else if (item.chargeMethod == 2) {
                tvChargeInfo.setTextColor(Color.parseColor("#333333"));
                TextDecorator
                        .decorate(tvChargeInfo,
                                "单次：" + item.unitPrice + "元").setTextColor(R.color.color_ff595f, item.unitPrice + "元").build();
            }
        } else {
            // Free items get the whole line in one color and the fixed text "免费", with no
            // decorated span.
            tvChargeInfo.setTextColor(Color.parseColor("#FF595F"));
            tvChargeInfo.setText("免费");
        }
    }
}
