/*
 * Placeholder row for system messages that no other adapter handles. It inflates a fixed layout
 * into a plain BaseViewHolder and binds nothing, so every such message looks the same whatever its
 * data.
 */
package com.evvalia.doctor.pages.msg.adapter.sysMsgAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.sysMsgType.BaseSysMsgBean;

import org.jetbrains.annotations.NotNull;

public class UnSupportAdapter extends BaseContainerItemAdapter<RecyclerView.ViewHolder, BaseSysMsgBean> {

    /**
     * Nothing to fill: the inflated layout is shown unchanged for each position.
     */
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @NotNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_un_support_sys_msg, parent, false));
    }
}
