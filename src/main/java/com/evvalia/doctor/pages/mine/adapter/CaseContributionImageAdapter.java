/*
 * Binds case images with 3dp margins on every side. Once an operation date is set, each image is
 * labelled with the number of days between its image time and the operation. setOperationDate
 * stores the date and rebinds every row, so the labels appear or disappear together.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.databinding.AdapterCaseImageBinding;

public class CaseContributionImageAdapter extends BaseBindingListAdapter<AdapterCaseImageBinding, ImageBean> {

    /**
     * Zero or negative means no operation date, and convert then hides the label.
     */
    private long operationDate;

    @Override
    protected void convert(BaseBindingViewHolder<AdapterCaseImageBinding> holder, int position, ImageBean info) {
        // The cast requires the item view's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        int margin = ViewUtils.dpToPx(3);
        layoutParams.setMargins(margin, margin, margin, margin);
        if (operationDate > 0) {
            holder.getBinding().tvSurgeryTime.setVisibility(View.VISIBLE);
            int days = TimeUtils.getDaysBetween(info.getImageTime(), operationDate);
            // A positive day count reads "day N after surgery" (术后第N天); zero or a negative result
            // reads "day of surgery" (术后当天).
            if (days > 0) {
                holder.getBinding().tvSurgeryTime.setText("术后第" + days + "天");
            } else {
                holder.getBinding().tvSurgeryTime.setText("术后当天");
            }
        } else {
            holder.getBinding().tvSurgeryTime.setVisibility(View.GONE);
        }
    }

    public void setOperationDate(long operationDate) {
        this.operationDate = operationDate;
        notifyDataSetChanged();
    }
}
