/*
 * Single-choice list of doctor positions. Tapping a row calls selectPosition, which keeps per-row
 * checked flags in a SparseArray. convert reads those flags to draw the chosen row with a filled
 * accent background and white text, and all other rows in grey. No callback fires; the caller
 * reads the choice through getSelectedPosition.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

public class DoctorPositionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The last index passed to selectPosition, or -1 before the first tap.
     */
    private int selectedPosition = -1;
    /**
     * The row highlighted before the current one, used to clear its flag.
     */
    private int lastSelectedPosition = -1;
    private SparseArray<Boolean> checkedStates = new SparseArray<>();

    public DoctorPositionAdapter() {
        super(R.layout.item_doctor_position);
    }

    public void selectPosition(int position)
    {
        selectedPosition = position;
        if(lastSelectedPosition == position) return;
        // If the last row was 2 and row 5 is tapped, the flags become {2:false, 5:true} and last
        // becomes 5. Tapping 5 again returns early without a redraw.
        checkedStates.put(position,true);
        if(lastSelectedPosition > -1)
        {
            checkedStates.put(lastSelectedPosition,false);
            notifyItemChanged(lastSelectedPosition);
        }

        // Rebinds every row, so each one picks up its flag from checkedStates.
        this.notifyDataSetChanged();
        lastSelectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        SuperTextView textView = (SuperTextView) holder.getView(R.id.stv_position);

        // A missing entry counts as unchecked, so rows never tapped are drawn in grey.
        if (checkedStates != null && checkedStates.get(holder.getAdapterPosition()) != null && checkedStates.get(holder.getAdapterPosition())) {
            textView.setSolid(Color.parseColor("#2CD6B1")).setTextColor(Color.parseColor("#ffffff"));
        } else {
            textView.setSolid(Color.parseColor("#ececec")).setTextColor(Color.parseColor("#666666"));
        }

        textView.setText(item);

        RelativeLayout convertView = (RelativeLayout) holder.getView(R.id.rl_holder);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(holder.getAdapterPosition());
            }
        });

    }
}
