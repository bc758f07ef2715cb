/*
 * Colours project tag chips by selection state: selected chips get color_fff text on a color_them
 * fill, others color_3F4658 text on a color_f5f5f5 fill. Only colours are set in this method;
 * nothing here binds the chip's text.
 */
package com.evvalia.doctor.pages.mine.adapter;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterSelectedProjectBinding;

public class SelectedProjectAdapter extends BaseBindingListAdapter<AdapterSelectedProjectBinding, ProjectTag2Bean.DataBean> {

    @Override
    protected void convert(BaseBindingViewHolder<AdapterSelectedProjectBinding> holder, int position, ProjectTag2Bean.DataBean info) {
        // Both text colour and fill are set in each branch, because a recycled chip may still
        // carry the other state's colours.
        if (info.isSelect) {
            holder.getBinding().tagView.setTextColor(ContextCompat.getColor(holder.getItemContext(), R.color.color_fff));
            holder.getBinding().tagView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_them));
        } else {
            holder.getBinding().tagView.setTextColor(ContextCompat.getColor(holder.getItemContext(), R.color.color_3F4658));
            holder.getBinding().tagView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_f5f5f5));
        }
    }
}
