/*
 * Base for points-detail list items. Its onBindViewHolder cannot be overridden; it sets up the
 * parts every item shares, the selection checkbox and the objection-status icon, then calls
 * bindDetail so each subclass fills its own views. A checkbox click flips the bean's isSelected
 * and then calls the listener set through setOnCheckBoxClickListener, which receives no data.
 */
package com.evvalia.doctor.pages.workbench.adapter.pointsDetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;

/**
 * description 工作室积分detail item 通用类
 */
public abstract class PointsDetailCommonAdapter<T extends PointsDetailCommonAdapter.ViewHolder> extends BaseContainerItemAdapter<T, BasePointsDetailBean> {

    // 勾选框点击事件回调
    @Nullable
    private OnCheckBoxClickListener checkBoxClickListener;

    public void setOnCheckBoxClickListener(OnCheckBoxClickListener checkBoxClickListener) {
        this.checkBoxClickListener = checkBoxClickListener;
    }

    @Override
    protected final void onBindViewHolder(@NonNull T holder, int position) {
        // The bean comes from getData(); the position argument is never read.
        BasePointsDetailBean bean = getData();
        // 可异议且开启勾选时显示勾选框
        if ("1".equals(bean.isObjection) && bean.isExpanded) {
            // Set from isSelected before the listener is attached, so the box and the flag start
            // equal and each click changes both.
            holder.cbCheck.setChecked(bean.isSelected);
            holder.cbCheck.setVisibility(View.VISIBLE);
            // 设置点击
            holder.cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取反操作
                    bean.isSelected = !bean.isSelected;
                    // 通知外部勾选状态变化
                    if (checkBoxClickListener != null) {
                        checkBoxClickListener.onCheckBoxClick();
                    }
                }
            });
        } else {
            holder.cbCheck.setVisibility(View.GONE);
            // Dropping the listener keeps a reused holder from holding on to the bean it showed
            // before.
            holder.cbCheck.setOnClickListener(null);
        }
        // 异议状态图标
        if (TextUtils.isEmpty(bean.objectionStatus)) {
            holder.ivObjection.setVisibility(View.GONE);
        } else {
            holder.ivObjection.setVisibility(View.VISIBLE);
            holder.ivObjection.setImageResource("1".equals(bean.objectionStatus) ? R.drawable.ic_points_objection_ok : R.drawable.ic_points_objection);
        }
        bindDetail(holder);
    }

    protected abstract void bindDetail(T holder);

    /**
     * description 勾选框点击事件回调
     */
    public interface OnCheckBoxClickListener {
        void onCheckBoxClick();
    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.cb_points_detail_check)
        CheckBox cbCheck;
        @BindView(R.id.iv_points_detail_objection)
        ImageView ivObjection;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
