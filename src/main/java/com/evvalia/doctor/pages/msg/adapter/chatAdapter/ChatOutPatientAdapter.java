/*
 * Shows an outpatient chat message. bindContent builds the text line from the doctor's name, loads
 * the doctor's head image into iv_image through BaseImageUtil, and sets the tv_check text. This
 * class registers no click listener.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.OutPatientMsgBean;

public class ChatOutPatientAdapter extends ChatCommonAdapter<ChatOutPatientAdapter.ViewHolder, OutPatientMsgBean> {


    public ChatOutPatientAdapter() {
        super(R.layout.adapter_chat_out_patient);
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        OutPatientMsgBean msgBean = getData();
        OutPatientMsgBean.DataEntity data = msgBean.detailData;

        // The doctor name from detailData is placed directly in front of a fixed text.
        viewHolder.tv_name.setText(data.docName + "医生的近期门诊信息， 点击快速预约");
        // tvSendTime comes from the base holder and here only supplies a Context for the image
        // loader.
        BaseImageUtil.loadMaleDoctorImage(viewHolder.tvSendTime.getContext(), viewHolder.iv_image, data.docHeadImage);
        viewHolder.tv_check.setText("点击预约");
    }

    @Override
    public boolean isSelectable() {
        return true;
    }


    /**
     * Fields are filled by ChatOutPatientAdapter$ViewHolder_ViewBinding, so these ids must match
     * the ones it looks up.
     */
    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.iv_image)
        ImageView iv_image;

        @BindView(R.id.tv_check)
        TextView tv_check;


        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
