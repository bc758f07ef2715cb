/*
 * Shows order types by name and reports taps through OnCheckedListener, tracking the chosen
 * position with the same fields and selectPosition logic as a single-choice list. convert sets
 * only the name and a click handler; the selection lives in the fields and does not change how a
 * row is drawn.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.OrderTypeBean;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {
    private int selectedPosition = 0;//默认到第几个位置
    private int lastSelectedPosition = -1;
    private SparseArray<Boolean> checkedStates = new SparseArray<>();
    public OnCheckedListener checkedListener;

    public OrderTypeAdapter() {
        super(R.layout.item_order_type);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        // A repeat selection ends here without a callback; only the tap handler reports a repeat
        // tap.
        if (lastSelectedPosition==position){
            return;
        }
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
    protected void convert(final BaseViewHolder holder, OrderTypeBean item) {
        TextView tvContent = holder.getView(R.id.tv_content);
        tvContent.setText(item.name);
        holder.getView(R.id.rl_holder).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the already chosen row is still reported: the listener is
                        // called here, then selectPosition returns early. A tap on a different row
                        // is reported once, from selectPosition.
                        if (checkedListener != null && holder.getAdapterPosition() == lastSelectedPosition) {
                            checkedListener.onChecked(holder.getAdapterPosition());
                        }
                        selectPosition(holder.getAdapterPosition());
                    }
                });
    }

    public interface OnCheckedListener {
        void onChecked(int checkedPosition);
    }
}
