/*
 * Shows one system text message as a list row and opens its link when tapped. onCreateViewHolder
 * inflates the row layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * fills them from the bean supplied by the base adapter, and the base adapter's position flags
 * decide the bottom divider. The click listener set in the constructor also reads its bean from
 * the base adapter, so it acts on whatever item the adapter currently holds.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.sysMsgType.TextSysMsgBean;
import com.evvalia.doctor.utils.SchemeUtils;


import org.jetbrains.annotations.NotNull;

public class TextSysMsgAdapter extends BaseContainerItemAdapter<TextSysMsgAdapter.ViewHolder, TextSysMsgBean> {

    public TextSysMsgAdapter() {
        setOnItemClickListener(new OnItemClickListener<TextSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                TextSysMsgBean sysMsgBean = getItem();
                // A tap on a message whose linkUrl is null or empty does nothing.
                if (!TextUtils.isEmpty(sysMsgBean.linkUrl)) {
                    SchemeUtils.openScheme(view.getContext(), sysMsgBean.linkUrl);
                }
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextSysMsgBean sysMsgBean = getData();

        // equals is called on the constant, so a null isRead still shows the unread dot; only the
        // exact string "1" hides it.
        holder.stvTextSysMsgPoint.setVisibility("1".equals(sysMsgBean.isRead) ? View.GONE : View.VISIBLE);
        holder.tvTextSysMsgTitle.setText(sysMsgBean.title);
        // createTime is read as epoch milliseconds and shown to the minute, with no seconds.
        holder.tvTextSysMsgTime.setText(AppDateUtil.fromMillis(sysMsgBean.createTime).format("yyyy-MM-dd HH:mm"));
        holder.stvTextSysMsgSummary.setText(sysMsgBean.summary);

        int flags = getPositionInfo().flags;
        // flag 4 hides the bottom divider of this item
        holder.viewTextSysMsgBottomLine.setVisibility((flags & ItemAdapterPositionInfo.FLAG_GROUP_LAST) != 0 ? View.INVISIBLE : View.VISIBLE);

    }

    @NotNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_text_sys_msg, parent, false));
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.stv_text_sys_msg_point)
        SuperTextView stvTextSysMsgPoint;
        @BindView(R.id.tv_text_sys_msg_title)
        TextView tvTextSysMsgTitle;
        @BindView(R.id.tv_text_sys_msg_time)
        TextView tvTextSysMsgTime;
        @BindView(R.id.stv_text_sys_msg_summary)
        SuperTextView stvTextSysMsgSummary;
        @BindView(R.id.view_text_sys_msg_bottom_line)
        View viewTextSysMsgBottomLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
