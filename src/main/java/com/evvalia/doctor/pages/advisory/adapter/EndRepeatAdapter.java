/*
 * Single-choice list of end-repeat options. A tap first reports the row's position to the
 * listener, then marks that row as selected, showing a check icon and accent text on it and hiding
 * the icon on the others. Selection state is a SparseArray of per-position flags; selectPosition
 * clears the previous row's flag and then redraws the whole list. Callers can preselect a row with
 * selectPosition and read the choice with getSelectedPosition.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class EndRepeatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectedPosition = -1;
    private int lastSelectedPosition = -1;
    private SparseArray<Boolean> checkedStates = new SparseArray<>();

    public EndRepeatAdapter() {
        super(R.layout.item_address);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The index is stored even when unchanged, then the method stops early if that row is already
     * selected. With last 0, selecting 1 sets {0:false, 1:true} and last to 1.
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

    /**
     * Not read by this class; the listener receives a row position.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_REPEAT = 1;
    OnSelectRepeatModeListener repeatModeListener;

    public void setListener(OnSelectRepeatModeListener listener) {
        this.repeatModeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = (TextView) holder.getView(R.id.tv_content);
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);

        if (checkedStates != null && checkedStates.get(holder.getAdapterPosition()) != null && checkedStates.get(holder.getAdapterPosition())) {
            ivSelect.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#2CD6B1"));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text stays in place in
            // both states.
            ivSelect.setVisibility(View.INVISIBLE);
            textView.setTextColor(Color.parseColor("#333333"));
        }

        textView.setText(item);

        RelativeLayout convertView = (RelativeLayout) holder.getView(R.id.rl_holder);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before selectPosition, so getSelectedPosition inside the callback still
                // returns the previous choice.
                if (repeatModeListener != null) {
                    repeatModeListener.onRepeatModeSelected(holder.getAdapterPosition());
                }
                selectPosition(holder.getAdapterPosition());
            }
        });

    }

    public interface OnSelectRepeatModeListener {
        void onRepeatModeSelected(int mode);
    }
}
