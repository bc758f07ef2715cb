/*
 * Shows managed doctors as avatar rows with an unreplied-message badge and a single-selection
 * highlight. Selection is kept per adapter position in checkedStates and changed only through
 * setSelectedPosition. An avatar tap calls it and then tells the optional OnSelectDoctorListener
 * which doctor was chosen. convert reads the selection flags each time a row binds, so every
 * selection change triggers a rebind.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.login.UserInfoBean;
import com.evvalia.commonwidget.tablayout.widget.MsgView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.doctor.R;

public class ManagerDoctorListAdapter extends BaseQuickAdapter<UserInfoBean.DataBean.InfoBean, BaseViewHolder> {

    Context context;

    /**
     * Selection flags keyed by adapter position. A position with no entry counts as unselected.
     */
    private SparseArray<Boolean> checkedStates;
    /**
     * Both positions start at -1, meaning nothing is selected yet.
     */
    private int selectedPosition = -1;
    private int previousPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * selectedPosition is stored before the repeat check, so selecting the same row again changes
     * nothing else. Otherwise the new row is marked, the old one cleared, and all rows rebound.
     * For example, choosing 3 after 1 sets 3 true and 1 false, and previousPosition becomes 3.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        if (previousPosition == selectedPosition) {
            return;
        }

        checkedStates.put(selectedPosition, true);
        if (previousPosition > -1) {
            checkedStates.put(previousPosition, false);
            notifyItemChanged(previousPosition);
        }
        notifyDataSetChanged();
        previousPosition = selectedPosition;
    }

    public ManagerDoctorListAdapter(Context context) {
        super(R.layout.item_manager_doctor);
        this.context = context;
        checkedStates = new SparseArray<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfoBean.DataBean.InfoBean infoBean) {
        View bgColorChoose   = holder.getView(R.id.bg_color_choose);
        ImageView ivDocAvatar = holder.getView(R.id.iv_doc_avatar);
        MsgView rvMsgTip     = holder.getView(R.id.rv_msg_tip);
        RelativeLayout rlAvatar  = holder.getView(R.id.rl_avatar);
        TextView tvDocName   = holder.getView(R.id.tv_doc_name);

        BaseImageUtil.loadMaleDoctorImage(context, ivDocAvatar, infoBean.drImage);

        if(infoBean.drUnReplyCount > 0){
            rvMsgTip.setVisibility(View.VISIBLE);
            // The badge is capped, e.g. 150 shows "99+" and 5 shows "5". Zero or less hides it.
            if(infoBean.drUnReplyCount > 99){
                rvMsgTip.setText("99+");
            }else{
                rvMsgTip.setText(infoBean.drUnReplyCount+"");
            }
        }else{
            rvMsgTip.setVisibility(View.GONE);
        }
        tvDocName.setText(infoBean.drName);

        rlAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, and the selection is updated
                // before the listener hears of it.
                setSelectedPosition(holder.getAdapterPosition());
                OnSelectDoctorListener listener = ManagerDoctorListAdapter.this.listener;
                if (listener != null) {
                    listener.onDoctorSelected(infoBean);
                }
            }
        });

        // 做一些选中效果
        if (checkedStates != null && checkedStates.get(holder.getAdapterPosition()) != null && checkedStates.get(holder.getAdapterPosition())) {
            tvDocName.setTextColor(Color.parseColor("#2CD6B1"));
            bgColorChoose.setVisibility(View.VISIBLE);
        } else {
            tvDocName.setTextColor(Color.parseColor("#333333"));
            bgColorChoose.setVisibility(View.GONE);
        }
    }

    /**
     * Optional, and may stay null, which the click handler checks.
     */
    public OnSelectDoctorListener listener;

    public interface OnSelectDoctorListener {
        void onDoctorSelected(UserInfoBean.DataBean.InfoBean infoBean);
    }

    public void setOnSelectDoctorListener(OnSelectDoctorListener listener) {
        this.listener = listener;
    }
}
