/*
 * Shows a list of strings as single-choice options. Tapping a row calls selectPosition, which
 * stores the chosen position, marks it in checkedStates, clears the previous choice, refreshes the
 * list and reports the choice to an optional listener. Position 0 counts as selected from
 * construction. lastSelectedPosition starts at -1, so the first selectPosition call, even for 0,
 * runs fully.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class FansSourceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = 0;
    private int lastSelectedPosition = -1;

    private SparseArray<Boolean> checkedStates = new SparseArray<>();

    public FansSourceAdapter() {
        super(R.layout.item_order_type);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        // selectedPosition is stored before the repeat check, and tapping the current choice
        // returns early with no refresh and no listener call.
        this.selectedPosition = position;
        if (lastSelectedPosition == position) {
            return;
        }
        checkedStates.put(position, true);
        // Before any choice lastSelectedPosition is -1, so there is no previous row to clear.
        if (lastSelectedPosition > -1) {
            checkedStates.put(lastSelectedPosition, false);
            notifyItemChanged(lastSelectedPosition);
        }
        notifyDataSetChanged();
        lastSelectedPosition = position;
        // The listener is optional; with none set, the selection still changes and only the
        // callback is skipped.
        if (checkedListener != null) {
            checkedListener.onChecked(position);
        }
    }

    public interface OnCheckedListener {
        void onChecked(int position);
    }

    public OnCheckedListener checkedListener;

    public void setCheckedListener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        RelativeLayout rlHolder = helper.getView(R.id.rl_holder);
        tvContent.setText(item);
        rlHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so the reported position follows the
                // row's current place in the list.
                selectPosition(helper.getAdapterPosition());
            }
        });
    }
}
