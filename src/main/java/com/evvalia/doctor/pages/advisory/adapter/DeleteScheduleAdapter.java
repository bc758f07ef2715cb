/*
 * Lists schedule entries as plain strings and reports a tapped row's text to a delete listener.
 * The adapter never removes anything itself, so the listener's owner must update the data.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class DeleteScheduleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DeleteScheduleAdapter() {
        super(R.layout.item_delete_schedule);
    }

    public OnDeleteListener deleteListener;

    public void setDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView contentView = (TextView) holder.getView(R.id.tv_content);
        View dividerView = holder.getView(R.id.divider);
        contentView.setText(item);

        RelativeLayout rlHolder = (RelativeLayout) holder.getView(R.id.rl_holder);
        // The whole row is the tap target, and the string is passed on rather than its position,
        // so two equal strings cannot be told apart. With no listener set, the tap is ignored.
        rlHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDelete(item);
                }
            }
        });

    }

    public interface OnDeleteListener {
        void onDelete(String item);
    }
}
