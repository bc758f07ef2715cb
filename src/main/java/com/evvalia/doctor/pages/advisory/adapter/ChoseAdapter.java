/*
 * Single-choice list of strings drawn with the item_address row layout. A row tap first reports
 * its adapter position to the optional OnChoseListener. setSelectedPosition then marks that
 * position true in checkedMap, clears the previous choice and refreshes, and convert draws the
 * tick and highlight from that map. The bottom divider is hidden on the last row.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class ChoseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 当前选择条目的下标
    private int selectedPosition = -1;
    /**
     * -1 means there is no earlier choice to clear.
     */
    private int lastSelectedPosition = -1;

    /**
     * Keys that were never set read as null and are drawn unchecked.
     */
    private SparseArray<Boolean> checkedMap = new SparseArray<>();

    OnChoseListener choseListener;

    public ChoseAdapter() {
         super(R.layout.item_address);

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Selecting 1 then 3 gives {1: false, 3: true}. Selecting the same position again returns
     * after updating selectedPosition.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if(lastSelectedPosition == selectedPosition){
            return;
        }
        checkedMap.put(selectedPosition, true);
        if (lastSelectedPosition > -1) {
            checkedMap.put(lastSelectedPosition, false);
            this.notifyItemChanged(lastSelectedPosition);
        }
        this.notifyDataSetChanged();
        this.lastSelectedPosition = selectedPosition;
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setNextListener(OnChoseListener choseListener) {
        this.choseListener = choseListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        View divider = helper.getView(R.id.divider);


        // The null test avoids unboxing the null returned for an absent key.
        if (checkedMap != null && checkedMap.get(helper.getAdapterPosition()) != null && checkedMap.get(helper.getAdapterPosition())) {
            ivSelect.setVisibility(View.VISIBLE);
            tvContent.setTextColor(Color.parseColor("#2CD6B1"));
        } else {
            ivSelect.setVisibility(View.INVISIBLE);
            tvContent.setTextColor(Color.parseColor("#333333"));
        }
        tvContent.setText(item);
        helper.getView(R.id.rl_holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (choseListener != null) {
                    // The listener runs before the selection update, so getSelectedPosition inside
                    // onChose still returns the previous choice.
                    choseListener.onChose(helper.getAdapterPosition());
                }
                setSelectedPosition(helper.getAdapterPosition());
            }
        });

        //底部线
        if (helper.getLayoutPosition() == (getData().size() - 1)) {
            divider.setVisibility(View.GONE);
        }else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnChoseListener{
         void onChose(int position);
    }
}
