/*
 * Shows a treatment-transfer card in the chat. bindContent copies name, phone, anamnesis and
 * expected time from the message's detailData into the four text views that the ButterKnife
 * binding fills. A tap on the row opens the transfer card page for that entry's id through the
 * router. The row is selectable.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.TransferTreatmentMsgBean;
import com.evvalia.doctor.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatTransferCardAdapter extends ChatCommonAdapter<ChatTransferCardAdapter.ViewHolder, TransferTreatmentMsgBean> {
    public ChatTransferCardAdapter() {
        super(R.layout.adapter_chat_transfer_card);
        setOnItemClickListener(new OnItemClickListener<TransferTreatmentMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                // getItem() is read at tap time, so the id comes from the item the adapter holds
                // when the tap happens.
                TransferTreatmentMsgBean msgBean = getItem();
                Navigation.getInstance().getRouter().openTransferTreatmentCard(view.getContext(), msgBean.detailData.id);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        TransferTreatmentMsgBean.DataEntity detailData = getData().detailData;
        holder.tvName.setText(detailData.name);
        holder.tvPhone.setText(detailData.phone);
        holder.tvMedicalRecords.setText(detailData.anamnesis);
        holder.tvTime.setText(detailData.expectedTime);
    }






    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * The four views are filled through the ButterKnife annotations below, which the matching
     * _ViewBinding class resolves in its constructor.
     */
    static class ViewHolder extends ChatCommonViewHolder {

        ViewHolder(@NonNull View view) {
            super(view);
        }

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_medical_records)
        TextView tvMedicalRecords;
        @BindView(R.id.tv_time)
        TextView tvTime;
    }
}
