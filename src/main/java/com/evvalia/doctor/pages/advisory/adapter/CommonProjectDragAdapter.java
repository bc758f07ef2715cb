/*
 * Binds common surgery project chips for the drag-to-reorder view, with the same layout and colour
 * rules as the list adapter. Each row's delete-icon visibility comes from the item's own isEdit
 * flag. Each row view carries its bean in its tag, which getItemData reads back so the drag widget
 * can map a view to its data. Delete taps only pass the item to the registered listener; no dialog
 * is shown and no request is sent here.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.doctor.advisoy.CommonProjectBean;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.widgets.dragview.DragAdapter;

import java.util.List;

public class CommonProjectDragAdapter extends DragAdapter<CommonProjectBean.DataBean> {


    private Context context;

    private boolean editMode = false;

    private CommonDialog dialog;

    private float touchDownX;
    private float touchDownY;
    private float touchMoveX;
    private float touchMoveY;

    /**
     * Sets the flag and wakes one thread waiting on this adapter's monitor, if any. bindItemView
     * does not read editMode, so the icons follow each item's isEdit instead.
     */
    public void enterEditMode() {
        this.editMode = true;
        synchronized (this) {
            notify();
        }
    }

    private List<CommonProjectBean.DataBean> dataList;

    public OnClickListener clickListener;

    public interface OnClickListener {
        public void onDelete(CommonProjectBean.DataBean item);
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bindItemView(View itemView, int position, CommonProjectBean.DataBean item) {
        // Stored so getItemData can return this view's bean; the cast there expects every row to
        // have been bound through this method.
        itemView.setTag(item);
        ImageView deleteImg = itemView.findViewById(R.id.delete_img);
        TextView nameView = itemView.findViewById(R.id.name_tv);
        View itemContainer = itemView.findViewById(R.id.item_container);

        if (item.isEdit) {
            deleteImg.setVisibility(View.VISIBLE);
        } else {
            deleteImg.setVisibility(View.GONE);
        }
        // With no listener set, tapping the icon does nothing.
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onDelete(item);
                }
            }
        });

        // Selection wins over status. A selected chip uses bg_2cd6b1_r3 with white text. Otherwise
        // status 1 uses the stroke style with color_666666 text, and any other status uses
        // bg_eeeeee_r3 with black text.
        if (item.isSelected) {
            //已点击
            Drawable mDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_2cd6b1_r3);
            nameView.setBackground(mDrawable);
            nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            if (item.commonSurgeryStatus == 1) {
                Drawable mDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_999999_stroke);
                nameView.setBackground(mDrawable);
                nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_666666));
            } else {
                //正常状态
                Drawable mDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_eeeeee_r3);
                nameView.setBackground(mDrawable);
                nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
            }
        }

        nameView.setText(item.commonSurgeryName);
    }

    @NonNull
    @Override
    public CommonProjectBean.DataBean getItemData(View view) {
        return (CommonProjectBean.DataBean) view.getTag();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_item;
    }
}
