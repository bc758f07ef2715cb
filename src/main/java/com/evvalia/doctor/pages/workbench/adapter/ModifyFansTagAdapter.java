/*
 * Shows fan labels as selectable chips, each with a delete icon that appears only in edit mode.
 * The adapter reads and writes the list the caller passes in. Tapping a chip flips that entry's
 * isSelect flag in place, so the caller can read the choices back through getDataList. A delete
 * first calls the server and removes the label from the list only after a successful response.
 * setEditMode and setDataList only store their argument, so visible rows change at the next bind.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.FansLabelBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 修改粉丝标签Adapter
 */
public class ModifyFansTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Read by each LabelHolder.bind to show or hide the delete icon.
     */
    private boolean editMode;

    /**
     * Backs every row, and getItemCount reads its size, so it must not be null.
     */
    List<FansLabelBean.DataBean> dataList;

    public ModifyFansTagAdapter(Context context, List<FansLabelBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public List<FansLabelBean.DataBean> getDataList() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelHolder labelHolder = (LabelHolder) holder;
        labelHolder.bind(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the layout_ attributes on the row XML's root are not applied.
        return new LabelHolder(LayoutInflater.from(context).inflate(R.layout.adapter_modify_fans_tag, null));
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setDataList(List<FansLabelBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    class LabelHolder extends RecyclerView.ViewHolder {

        private TextView contentView;
        private ImageView deleteView;

        public LabelHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.textViewContent);
            deleteView = itemView.findViewById(R.id.iv_delete);
        }

        /**
         * The delete icon's visibility is set for every row first. A row whose entry is null keeps
         * the text and listeners its reused view last had.
         */
        public void bind(final int position) {
            if (editMode) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
            if (dataList.get(position) != null) {
                contentView.setText(dataList.get(position).name);
                contentView.setSelected(dataList.get(position).isSelect);
                //标签点击事件
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chip's selected state drives the toggle, and the list entry is
                        // updated to match. For example, an unselected chip becomes selected and
                        // its entry's isSelect turns true.
                        if (contentView.isSelected()) {
                            contentView.setSelected(false);
                            dataList.get(position).isSelect = false;
                        } else {
                            contentView.setSelected(true);
                            dataList.get(position).isSelect = true;
                        }
                    }
                });
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean is looked up at click time through the position captured at
                        // bind time. Once the request succeeds, it is removed by identity, not by
                        // index.
                        final FansLabelBean.DataBean labelBean = dataList.get(position);
                        DoctorRequestUtil.getDoctorApi().deleteFansTag("" + labelBean.tagId).compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean baseBean) {
                                // Rebinding all rows lets each remaining row capture its new
                                // position.
                                dataList.remove(labelBean);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        }
    }

}
