/*
 * Shows a single-choice list of strings, where the chosen row shows a check image and a
 * highlighted text color. The choice is kept in checkedStates, keyed by adapter position.
 * selectPosition marks the new position, unmarks the previous one, rebinds the rows and tells the
 * listener. convert reads the map to style each row, and tapping a row calls selectPosition with
 * the row's current position.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class OrderStatusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Set on every selectPosition call, even when that position is already chosen. It is 0 before
     * any row is marked.
     */
    private int selectedPosition = 0;//默认到第几个位置
    /**
     * -1 means nothing chosen yet; a match with this field also ends a repeat selection early.
     */
    private int lastSelectedPosition = -1;
    private SparseArray<Boolean> checkedStates = new SparseArray<>();
    public OnCheckedListener checkedListener;

    public OrderStatusAdapter() {
        super(R.layout.item_address);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        // A repeat selection returns before the listener, so onChecked fires only when the choice
        // changes. For example, selecting 2 and then 2 again gives one callback.
        if (lastSelectedPosition==position){
            return;
        }
        // A position never marked returns null from get, and convert treats null as unchecked.
        checkedStates.put(position, true);
        if (lastSelectedPosition>-1){
            checkedStates.put(lastSelectedPosition,false);
            notifyItemChanged(lastSelectedPosition);
        }
        notifyDataSetChanged();
        lastSelectedPosition = position;
        if (checkedListener != null) {
            checkedListener.onChecked(position);
        }
    }
    public void setCheckedListener(OnCheckedListener c) {
        this.checkedListener = c;
    }

    @Override
    protected void convert(final BaseViewHolder holder, String item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        if (checkedStates==null||checkedStates.get(holder.getAdapterPosition())==null||!checkedStates.get(holder.getAdapterPosition())){
            ivSelect.setVisibility(View.INVISIBLE);
            tvContent.setTextColor(Color.parseColor("#333333"));
        }else {
            ivSelect.setVisibility(View.VISIBLE);
            tvContent.setTextColor(Color.parseColor("#2CD6B1"));
        }

        tvContent.setText(item);
        holder.getView(R.id.rl_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(holder.getAdapterPosition());
            }
        });
    }

    public interface OnCheckedListener {
        void onChecked(int checkedPosition);
    }
}
