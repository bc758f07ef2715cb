/*
 * Holder for received-message rows, adding the sender name and avatar views that
 * ChatCommonReceiveAdapter.bindContent fills, found through ButterKnife ids on top of the common
 * chat holder.
 */
package com.evvalia.doctor.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.evvalia.doctor.R;

class ChatCommonReceiveViewHolder<DB extends ViewDataBinding> extends ChatCommonViewHolder<DB> {
    @BindView(R.id.tv_name_receive)
    TextView tv_name_receive;
    @BindView(R.id.iv_icon_receive)
    ImageView iv_icon_receive;

    ChatCommonReceiveViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
