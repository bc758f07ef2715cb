/*
 * Renders a shared project as a chat card: a banner image, a title made of the serial number and
 * the bracketed project name, the discounted price, and the original price drawn struck through.
 * All values are read from the message's detailData on each bind.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.ProjectMsgBean;

/**
 * @Function: 发送项目内容
 */
public class ChatProjectAdapter extends ChatCommonAdapter<ChatProjectAdapter.ViewHolder, ProjectMsgBean> {
    public ChatProjectAdapter() {
        super(R.layout.adapter_chat_project);
    }


    @Override
    protected void bindContent(ViewHolder holder) {
        ProjectMsgBean.DataEntity detailData = getData().detailData;
        BaseImageUtil.loadCommonImage(holder.ivProject.getContext(), holder.ivProject, detailData.bannerUrl);
        // For serialNo "A12" and projectName "Lift", the title reads A12【Lift】.
        holder.tvProjectName.setText(detailData.serialNo + "【" + detailData.projectName + "】");
        holder.projectPrice.setText("￥" + detailData.discountAmount);
        holder.projectRawPrice.setText("原价￥" + detailData.orderAmount);
        // setFlags replaces every paint flag with the strike-through flag, which drops
        // anti-aliasing; the next line sets it back, so the two calls must stay in this order.
        holder.projectRawPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.projectRawPrice.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * Holder for the card's views, filled by ChatProjectAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_send_time)
        TextView tvSendTime;
        @BindView(R.id.iv_project)
        ImageView ivProject;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.project_price)
        TextView projectPrice;
        @BindView(R.id.project_raw_price)
        TextView projectRawPrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
