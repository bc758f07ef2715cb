/*
 * A PopupWindow with a title, a single-choice list of strings, and confirm and cancel buttons.
 * Tapping a row records its position and redraws the list, so only that row shows the check icon
 * and accent colour. Confirm passes the recorded position to the listener set through
 * setSelectListener, and either button dismisses the window. If no row was tapped, the position
 * passed is -1.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

import java.util.List;

public class SelectTextPopupWindow extends PopupWindow implements View.OnClickListener {

    private SelectTextAdapter adapter;
    private TextView confirmButton;
    private TextView cancelButton;
    private RecyclerView recyclerView;
    private OnSelectListener selectListener;

    /**
     * 接口回调，方便dialog的控件监听处理
     */
    public interface OnSelectListener {
        public void onSelect(int position);
    }

    public SelectTextPopupWindow(Context context, String title, @NonNull List<String> list) {
        super(context);
        View contentView = View.inflate(context, R.layout.dialog_select_text, null);
        confirmButton = contentView.findViewById(R.id.btn_myinfo_sure);
        cancelButton = contentView.findViewById(R.id.btn_myinfo_cancel);
        TextView tv_select_text_title = contentView.findViewById(R.id.tv_select_text_title);
        tv_select_text_title.setText(title);
        recyclerView = contentView.findViewById(R.id.rv_address);
        // The window fills the screen's width and sizes its height to the list.
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, and given a non-null transparent background, so the popup can take key input
        // and close on a tap outside it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectTextAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity, so any click that is not on confirm, including cancel, only
        // dismisses.
        if (v == confirmButton) {
            // A listener that is never set means confirm just closes the window.
            if (selectListener != null && adapter != null) {
                selectListener.onSelect(adapter.getSelectedPosition());
            }
        }
        dismiss();
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public class SelectTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * A value of -1 means no row has been chosen, and no row matches it.
         */
        private int selectedPosition = -1;

        public SelectTextAdapter(List<String> data) {
            super(R.layout.item_select_text, data);
            setOnItemClickListener((adapter, view, position) -> {
                selectedPosition = position;
                // Redraws every row so the previously chosen row loses its mark as the new one
                // gains it.
                notifyDataSetChanged();
            });
        }

        /**
         * 获取当前选中的adapter位置
         */
        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView tv_content = helper.getView(R.id.tv_content);
            ImageView iv_select = helper.getView(R.id.iv_select);
            // Uses the holder's current position so the highlight follows the stored index on each
            // rebind.
            if (selectedPosition == helper.getAdapterPosition()) {
                iv_select.setVisibility(View.VISIBLE);
                tv_content.setTextColor(Color.parseColor("#2CD6B1"));
            } else {
                // INVISIBLE keeps the icon's space, so row text does not shift when the selection
                // moves.
                iv_select.setVisibility(View.INVISIBLE);
                tv_content.setTextColor(Color.parseColor("#333333"));
            }

            tv_content.setText(item);
        }
    }
}
