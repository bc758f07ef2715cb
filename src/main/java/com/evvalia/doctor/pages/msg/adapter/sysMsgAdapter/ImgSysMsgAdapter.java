/*
 * Shows image-style system messages, each with an unread dot, title, formatted time, image,
 * optional summary and divider line. A click on the row opens the message's link through
 * SchemeUtils when the link is non-empty. onBindViewHolder reads the item through getData. It sets
 * each view's visibility on both branches, because holders are recycled between messages. The
 * divider is hidden for the last item in a group, using the flags from getPositionInfo. Views are
 * inflated from adapter_img_sys_msg and bound by ButterKnife through
 * ImgSysMsgAdapter$ViewHolder_ViewBinding.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.ItemAdapterPositionInfo;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.sysMsgType.ImgSysMsgBean;
import com.evvalia.doctor.utils.SchemeUtils;


import org.jetbrains.annotations.NotNull;

public class ImgSysMsgAdapter extends BaseContainerItemAdapter<ImgSysMsgAdapter.ViewHolder, ImgSysMsgBean> {

    public ImgSysMsgAdapter() {
        setOnItemClickListener(new OnItemClickListener<ImgSysMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                // The listener is registered once, and getItem is called on each click, so it
                // reads the clicked item at that moment.
                SystemMsgListBean.DataEntity.SysMsgDataEntity baseData = getItem();
                // An empty or null linkUrl makes the click a no-op.
                if (!TextUtils.isEmpty(baseData.linkUrl)) {
                    SchemeUtils.openScheme(view.getContext(), baseData.linkUrl);
                }
            }
        });
    }

    @Override
    protected void onBindViewHolder(@NonNull ImgSysMsgAdapter.ViewHolder holder, int position) {
        SystemMsgListBean.DataEntity.SysMsgDataEntity baseData = getData();
        // The constant comes first, so a null isRead cannot throw. Only exactly "1" hides the dot,
        // and null, "0" or any other value shows it.
        holder.stvImgSysMsgPoint.setVisibility("1".equals(baseData.isRead) ? View.GONE : View.VISIBLE);
        holder.tvImgSysMsgTitle.setText(baseData.title);
        // The pattern gives a zero-padded date with a 24-hour clock, such as minute 7 after 2 pm
        // showing as 14:07.
        holder.tvImgSysMsgTime.setText(AppDateUtil.fromMillis(baseData.createTime).format("yyyy-MM-dd HH:mm"));
        // The image is loaded on every bind, so a reused holder does not keep the previous
        // message's picture.
        BaseImageUtil.loadFitHeightImage(holder.ivImgSysMsgImg.getContext(), holder.ivImgSysMsgImg, baseData.imgUrl);

        // Null and empty summaries are treated alike and collapse the row with GONE.
        if (TextUtils.isEmpty(baseData.summary)) {
            holder.tvImgSysMsgSummary.setVisibility(View.GONE);
        } else {
            holder.tvImgSysMsgSummary.setVisibility(View.VISIBLE);
            holder.tvImgSysMsgSummary.setText(baseData.summary);
        }

        // The AND keeps only the FLAG_GROUP_LAST bit. If that bit is among the flags, the result
        // is non-zero and the line turns INVISIBLE, which hides it but keeps its space. Otherwise
        // the result is zero and the line shows.
        holder.viewImgSysMsgBottomLine.setVisibility((getPositionInfo().flags & ItemAdapterPositionInfo.FLAG_GROUP_LAST) != 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @NotNull
    @Override
    protected ImgSysMsgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent's layout params apply while the list adds the view
        // itself.
        return new ImgSysMsgAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_img_sys_msg, parent, false));
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.stv_img_sys_msg_point)
        SuperTextView stvImgSysMsgPoint;
        @BindView(R.id.tv_img_sys_msg_title)
        TextView tvImgSysMsgTitle;
        @BindView(R.id.tv_img_sys_msg_time)
        TextView tvImgSysMsgTime;
        @BindView(R.id.tv_img_sys_msg_summary)
        TextView tvImgSysMsgSummary;
        @BindView(R.id.iv_img_sys_msg_img)
        ImageView ivImgSysMsgImg;
        @BindView(R.id.view_img_sys_msg_bottom_line)
        View viewImgSysMsgBottomLine;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds ImgSysMsgAdapter$ViewHolder_ViewBinding by this holder's binary
            // name and fills the six fields above.
            ButterKnife.bind(this, itemView);
        }
    }
}
