/*
 * Single-choice list of reject reasons shown with checkboxes. Checking a box calls selectPosition,
 * which stores per-row flags in a SparseArray and redraws the list so that only the chosen row
 * stays checked. Unchecking a box does not clear the choice. getSelectedPosition returns the last
 * checked row, or -1 if no row has been checked.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.SuperCheckBox;

public class RejectReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = -1;
    private int lastSelectedPosition = -1;
    private SparseArray<Boolean> checkedStates = new SparseArray<>();

    public RejectReasonAdapter() {
        super(R.layout.item_reject_reason);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The new row is flagged true and the previous one false, then every row is rebound from the
     * flags; selecting the row that is already selected returns early.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        if (lastSelectedPosition == position) return;
        checkedStates.put(position, true);
        if (lastSelectedPosition > -1) {
            checkedStates.put(lastSelectedPosition, false);
            notifyItemChanged(lastSelectedPosition);
        }

        this.notifyDataSetChanged();
        lastSelectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView contentView = (TextView) holder.getView(R.id.tv_pay);
        SuperCheckBox checkBox = (SuperCheckBox) holder.getView(R.id.cb_select);

        // Rows without an entry are drawn unchecked.
        if (checkedStates != null && checkedStates.get(holder.getAdapterPosition()) != null && checkedStates.get(holder.getAdapterPosition())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        contentView.setText(item);
        // Only a change to checked does anything; a change to unchecked leaves the stored
        // selection as it is.
        checkBox.setOnCheckedChangeListener(new SuperCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (isChecked) {
                    selectPosition(holder.getAdapterPosition());
                }
            }
        });
    }
}
