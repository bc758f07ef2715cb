/*
 * Draws the upload history as a vertical timeline. Each row hides its top connector when it is
 * first and its bottom connector when it is last. It labels the period, shows a date chosen by
 * status and colours the status text. It hands pictures and video to imageListView, with a count
 * badge when there are more than three media items.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterPortraitUploadHistoryBinding;

public class PortraitUploadHistoryAdapter extends BaseBindingListAdapter<AdapterPortraitUploadHistoryBinding, PortraitCrashDetailBean.DataEntity> {
    @Override
    protected void convert(BaseBindingViewHolder<AdapterPortraitUploadHistoryBinding> holder, int position, PortraitCrashDetailBean.DataEntity dataEntity) {
        // With 3 items, position 0 hides the header line and position 2 hides the footer line;
        // position 1 shows both.
        holder.getBinding().headerLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.getBinding().footerLine.setVisibility(position == getItemCount() -1 ? View.INVISIBLE : View.VISIBLE);
        if(dataEntity.period == 0) {
            holder.getBinding().periodView.setText("术前照片");
        } else {
            // Period 0 is the pre-treatment set; other periods show the number via
            // toChineseNumber, then the cash-back amount.
            holder.getBinding().periodView.setText("返现第" + FormatUtils.toChineseNumber(dataEntity.period) + "期：¥" + dataEntity.cashBackAmount);
        }
        // Reset to visible first, because the default branch hides it and a recycled view may come
        // from such a row.
        holder.getBinding().dateView.setVisibility(View.VISIBLE);
        switch (dataEntity.status) {
            case 41:
            case 44:
                holder.getBinding().dateView.setText("应上传日期" + dataEntity.planUploadTime);
                break;
            case 42:
                holder.getBinding().dateView.setText("上传日期" + dataEntity.realUploadTime);
                break;
            case 43:
                holder.getBinding().dateView.setText("审核通过日期" + dataEntity.auditTime);
                break;
            case 45:
            case 50:
                holder.getBinding().dateView.setText("返现日期" + dataEntity.realUploadTime);
                break;
            default:
                holder.getBinding().dateView.setVisibility(View.GONE);
        }
        // Statuses 43, 45 and 50 use the theme colour; every other status uses color_ff595f.
        if(dataEntity.status == 43 || dataEntity.status == 45
                || dataEntity.status == 50) {
            holder.getBinding().statusView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_them));
        } else {
            holder.getBinding().statusView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_ff595f));
        }
        holder.getBinding().imageListView.setMedia(dataEntity.videoPoster, dataEntity.videoUrl, dataEntity.picUrls, 3);
        holder.getBinding().imageListView.setNestedScrollingEnabled(false);
        // Counts the pictures plus one for a video. For example, 4 pictures and a video give 5 and
        // show "5图", while 2 pictures and a video give 3 and hide the badge.
        int imageCount = 0;
        if(!ArrayUtils.isEmpty(dataEntity.picUrls)) {
            imageCount += dataEntity.picUrls.size();
        }
        if(!TextUtils.isEmpty(dataEntity.videoUrl)) {
            imageCount += 1;
        }
        if(imageCount > 3) {
            holder.getBinding().imageCountView.setVisibility(View.VISIBLE);
            holder.getBinding().imageCountView.setText(imageCount + "图");
        } else {
            holder.getBinding().imageCountView.setVisibility(View.GONE);
        }

    }
}
