/*
 * Shows diagnosis type names, drawing the row at selectedPosition in the theme colour and the rest
 * in grey. A tap reports the tapped text to the listener but does not move the highlight. To move
 * it, the caller must call setSelectedPosition and then refresh the list.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.BaseApplication;
import com.evvalia.doctor.R;

public class DiagnoseTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no row is highlighted, since no adapter position equals it.
     */
    private int selectedPosition = -1;

    /**
     * Only stores the index; rows keep their old colours until they are rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private OnSelectListener selectListener;

    public void setListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public DiagnoseTypeAdapter() {
        super(R.layout.item_diagnose_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Cast to SuperTextView, so the stv_position view in the layout must be of that type or
        // binding throws ClassCastException.
        TextView textView = (SuperTextView) holder.getView(R.id.stv_position);
        textView.setText(item);

        RelativeLayout convertView = (RelativeLayout) holder.getView(R.id.rl_holder);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(item);
                }
            }
        });

        // Compared with the holder's current adapter position, not with an index into the data.
        if (selectedPosition == holder.getAdapterPosition()) {
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_them));
        } else {
            textView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_666666));
        }

    }

    public interface OnSelectListener {
        void onSelect(String advisoryTypeStr);
    }
}
