/*
 * Placeholder item for points-detail entries of an unsupported kind. It inflates the unsupported
 * layout into a plain BaseViewHolder and binds nothing.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;

import org.jetbrains.annotations.NotNull;

/**
 * description 工作室积分detail不兼容类(占位)
 */
public class PointsDetailUnsupportedAdapter extends BaseContainerItemAdapter<BaseViewHolder, BasePointsDetailBean> {

    @NotNull
    @Override
    protected BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_detail_unsupported, parent, false));
    }

    /**
     * Nothing is read from the bean. This holder is not the common one, so no checkbox, objection
     * icon or click listener applies.
     */
    @Override
    protected void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // 占位
    }

}
