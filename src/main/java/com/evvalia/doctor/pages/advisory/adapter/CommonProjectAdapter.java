/*
 * Backs a ListView-style grid of common surgery projects and lets the user delete or reorder them.
 * Each name is drawn as a chip whose look depends on its selected flag and its status. The adapter
 * works directly on the list given to its constructor, so deletes, moves and replaceData also
 * change the caller's list. Edit mode only shows or hides each chip's delete icon. Tapping that
 * icon opens a confirm dialog that calls the delete API; on success the row is dropped and its
 * index is reported through the click listener.
 */
package com.evvalia.doctor.pages.advisory.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.advisoy.CommonProjectBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.dailog.CommonDialog;
import com.evvalia.commonwidget.dailog.DialogViewHolder;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.widgets.drag.DragAdapterInterface;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CommonProjectAdapter extends BaseAdapter implements DragAdapterInterface {

    /**
     * The same list instance the caller passed in; it is never copied.
     */
    List<CommonProjectBean.DataBean> dataList;

    private Context context;

    /**
     * Read in getView to show or hide each delete icon. Both toggles call notifyDataSetChanged, so
     * every visible row redraws with the new state.
     */
    private boolean editMode = false;

    /**
     * Holds the confirm dialog currently on screen, if there is one, and is set back to null when
     * that dialog is dismissed.
     */
    CommonDialog dialog;

    public boolean isEditMode() {
        return editMode;
    }

    public void enterEditMode() {
        this.editMode = true;
        notifyDataSetChanged();
    }

    /**
     * 退出编辑状态
     */
    public void exitEditMode() {
        this.editMode = false;
        notifyDataSetChanged();
    }

    public CommonProjectAdapter(Context context, List<CommonProjectBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after a move or a delete the same id names a different
        // project.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommonProjectBean.DataBean item = dataList.get(position);
        Holder holder;
        // Views are inflated and looked up only for new rows; recycled rows reuse the Holder
        // stored in the view's tag.
        if (convertView == null) {
            holder = new Holder();

            convertView = LayoutInflater.from(context).inflate(R.layout.view_item, null);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.nameView = (TextView) convertView.findViewById(R.id.name_tv);
            holder.itemContainer = convertView.findViewById(R.id.item_container);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // The listener is replaced on every bind, so a recycled row deletes the project it now
        // shows. The item and the position are captured at bind time.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is wrapped as a leading space plus curly quotes, so "Knee" becomes "
                // “Knee”", and the same string is highlighted in the dialog title. The id becomes
                // text by being joined with an empty string.
                showDeleteDialog(" “" + item.commonSurgeryName + "”", item.commonSurgeryId + "", position);
            }
        });

        if (editMode) {
            holder.deleteImg.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImg.setVisibility(View.GONE);
        }

        // Selection wins over status. A selected chip uses bg_2cd6b1_r3 with white text. Otherwise
        // status 1 uses the stroke style with color_666666 text, and any other status uses
        // bg_eeeeee_r3 with black text.
        if (item.isSelected) {
            //已点击
            Drawable mDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_2cd6b1_r3);
            holder.nameView.setBackground(mDrawable);
            holder.nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            if (item.commonSurgeryStatus == 1) {
                Drawable mDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_999999_stroke);
                holder.nameView.setBackground(mDrawable);
                holder.nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_666666));
            } else {
                //正常状态
                Drawable mDrawable = BaseApplication.getInstance().getResources().getDrawable(R.drawable.bg_eeeeee_r3);
                holder.nameView.setBackground(mDrawable);
                holder.nameView.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));
            }
        }

        holder.nameView.setText(item.commonSurgeryName);
        return convertView;
    }

    class Holder {
        public ImageView deleteImg;
        public TextView nameView;
        public View itemContainer;
    }

    /**
     * Called only after a server delete succeeds, with the index the row had when it was bound.
     */
    public OnClickListener clickListener;

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public void moveItem(int fromPos, int toPos) {
        // Drops at or past the end are ignored. Otherwise the item is removed and reinserted: with
        // [A,B,C], from 0 and to 2, removal gives [B,C] and insertion gives [B,C,A].
        if (toPos < dataList.size()) {
            CommonProjectBean.DataBean item = dataList.remove(fromPos);
            dataList.add(toPos, item);
            notifyDataSetChanged();
        }
    }

    public void traverseItems() {
        for (CommonProjectBean.DataBean projectBean : dataList) {

        }
    }

    /**
     * Refills the shared list in place without asking for a redraw, so the views show the new
     * items only after a later notifyDataSetChanged.
     */
    public void replaceData(List<CommonProjectBean.DataBean> data) {
        dataList.clear();
        dataList.addAll(data);

    }

    private void showDeleteDialog(String projectName, String surgeryId, int position) {
        (dialog = new CommonDialog(context, R.layout.common_dialog_two_button) {
            @Override
            public void bindView(DialogViewHolder viewHolder) {
                TextView tv_cancel = (TextView) viewHolder.findView(R.id.tv_cancel);
                TextView tv_sure = (TextView) viewHolder.findView(R.id.tv_sure);
                TextView titleView = (TextView) viewHolder.findView(R.id.title);
                TextView contentView = (TextView) viewHolder.findView(R.id.content);

                // The title reads "确定删除" plus the quoted name and a question mark, with the name
                // part coloured color_them.
                tv_sure.setTextColor(Color.parseColor("#333333"));
                titleView.setVisibility(View.VISIBLE);
                TextDecorator.decorate(titleView, "确定删除" + projectName + "?")
                        .setTextColor(R.color.color_them, new String[]{projectName})
                        .build();
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonProjectAdapter.this.dialog.dismiss();
                    }
                });
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the delete request off the main thread and delivers the result on
                        // the main thread. The dialog closes right after subscribing, without
                        // waiting for the reply.
                        DoctorRequestUtil.getDoctorApi().deleteCommonSurgery(surgeryId + "")
                                .compose(RxUtil.ioMainTransformer())
                                .subscribe(new BaseObserver<BaseBean>() {
                                    @Override
                                    protected void onSuccess(@NotNull BaseBean baseBean) {
                                        // Removes the row by its captured index, redraws, then
                                        // tells the listener which index was removed.
                                        dataList.remove(position);
                                        notifyDataSetChanged();
                                        if (clickListener != null) {
                                            clickListener.onItemClick(position);
                                        }
                                    }
                                });
                        // dismiss() also fires the dismiss listener below, which clears the same
                        // field.
                        if (CommonProjectAdapter.this.dialog != null) {
                            CommonProjectAdapter.this.dialog.dismiss();
                            CommonProjectAdapter.this.dialog = null;
                        }
                    }
                });
            }
        })
                .setDimAmount(0.3)
                .setCanceledOnTouchOutside(true)
                .setWidth(ViewUtils.dpToPx(context, 300.0F))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Runs for cancel, outside taps and back press too, so the field never keeps a
                    // dialog that has closed.
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (CommonProjectAdapter.this.dialog != null) {
                            CommonProjectAdapter.this.dialog = null;
                        }
                    }
                }).show();

    }
}
