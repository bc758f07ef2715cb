/*
 * Renders an order's modification history as a vertical timeline. Each record shows booking time,
 * hospital, update time and a colored result label. Which timeline decorations appear depends on
 * the row's layout position compared with the size of getData(). The views come from the nested
 * ViewHolder, which binds its fields with ButterKnife in its constructor.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.workbench.OrderDetailBean;
import com.evvalia.doctor.R;

import java.util.List;

public class BookHistoryModifyAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ModifyRecordsBean, BookHistoryModifyAdapter.ViewHolder> {
    public BookHistoryModifyAdapter(List<OrderDetailBean.DataBean.ModifyRecordsBean> modifyRecords) {
        super(R.layout.item_book_history_modify, modifyRecords);

    }

    @Override
    protected void convert(ViewHolder helper, OrderDetailBean.DataBean.ModifyRecordsBean item) {
        // The layout position decides which timeline decorations this row shows.
        int position = helper.getLayoutPosition();
        // The first row shows the top cap and hides the connecting line; every other row shows the
        // line.
        if (position == 0) {
            helper.ivTop.setVisibility(View.VISIBLE);
            helper.viewLine.setVisibility(View.GONE);
        } else {
            helper.ivTop.setVisibility(View.GONE);
            helper.viewLine.setVisibility(View.VISIBLE);
        }

        // Example with 3 records: row 0 shows the top image and no point, row 1 shows the line and
        // the point, and row 2 shows the line and the bottom image with no point. With a single
        // record, row 0 is both first and last, so both caps show and the point is hidden.
        if (position == getData().size() - 1) {
            helper.ivBottom.setVisibility(View.VISIBLE);
        } else {
            helper.ivBottom.setVisibility(View.GONE);
        }

        if (position == 0 || position == getData().size() - 1) {
            helper.viewPoint.setVisibility(View.GONE);
        } else {
            helper.viewPoint.setVisibility(View.VISIBLE);
        }

        helper.tvTime.setText("预约时间: " + item.bookDate);
        helper.tvAddress.setText("预约地址：" + item.hospital);
        helper.tvChangeTime.setText("修改时间：" + item.updateTime);

        // status is compared as a string, and TextUtils.equals accepts null. "1" shows success in
        // color_them, "2" failure and "3" timeout in color_FD6C6A, and any other value, null
        // included, shows the in-progress label in color_them.
        if (TextUtils.equals("1", item.status)) {
            helper.tvChangeStatus.setText("修改成功");
            helper.tvChangeStatus.setTextColor(ContextCompat.getColor(helper.tvChangeStatus.getContext(), R.color.color_them));
        } else if (TextUtils.equals("2", item.status)) {
            helper.tvChangeStatus.setText("修改失败");
            helper.tvChangeStatus.setTextColor(ContextCompat.getColor(helper.tvChangeStatus.getContext(), R.color.color_FD6C6A));
        } else if (TextUtils.equals("3", item.status)) {
            helper.tvChangeStatus.setText("修改超时");
            helper.tvChangeStatus.setTextColor(ContextCompat.getColor(helper.tvChangeStatus.getContext(), R.color.color_FD6C6A));
        } else {
            helper.tvChangeStatus.setText("修改中");
            helper.tvChangeStatus.setTextColor(ContextCompat.getColor(helper.tvChangeStatus.getContext(), R.color.color_them));
        }

    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_book_history_modify_top)
        ImageView ivTop;
        @BindView(R.id.view_book_history_modify_point)
        View viewPoint;
        @BindView(R.id.iv_book_history_modify_bottom)
        ImageView ivBottom;
        @BindView(R.id.view_book_history_modify_line)
        View viewLine;
        @BindView(R.id.tv_book_history_modify_time)
        TextView tvTime;
        @BindView(R.id.tv_book_history_modify_address)
        TextView tvAddress;
        @BindView(R.id.tv_book_history_modify_change_time)
        TextView tvChangeTime;
        @BindView(R.id.tv_book_history_modify_change_status)
        TextView tvChangeStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
