/*
 * Shows a join notice by copying the person's name, phone and patient stage from the message
 * detail into three text views. These views are bound through ButterKnife, not data binding, and
 * the row is selectable.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.msgType.JoinMsgBean;

public class ChatJoinAdapter extends ChatCommonAdapter<ChatJoinAdapter.ViewHolder, JoinMsgBean> {
    public ChatJoinAdapter() {
        super(R.layout.adapter_chat_join);
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        JoinMsgBean bean = getData();

        JoinMsgBean.DataEntity data = bean.detailData;
        holder.tv_name.setText(data.name);
        holder.tv_phone.setText(data.phone);
        holder.tv_state.setText(data.patientStage);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * This holder extends the raw ChatCommonViewHolder and uses no data-binding class. Its three
     * text views are filled by ChatJoinAdapter$ViewHolder_ViewBinding when the base constructor
     * binds.
     */
    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_state)
        TextView tv_state;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
