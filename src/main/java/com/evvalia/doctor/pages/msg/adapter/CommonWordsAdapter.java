/*
 * Shows a list of common phrases in a RecyclerView and lets the user delete, edit or pick one. The
 * list is held by reference: `setData` adopts the caller's list, and `appendData`, the delete icon
 * and the edit dialog all change it or its beans in place, so the caller sees those changes. Edit
 * mode is a flag read only while binding, so a change made through `setEditMode` shows only after
 * `refresh` or another notify. Tapping the text hands the item and its position to an optional
 * listener.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.msg.model.CommonWordsBean;
import com.evvalia.doctor.utils.Finder;
import com.evvalia.doctor.widgets.imagePicker.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonWordsAdapter extends RecyclerView.Adapter<CommonWordsAdapter.ViewHolder> {

    private BaseActivity activity;
    private List<CommonWordsBean> data;
    /**
     * When true, bound rows show their delete, edit and sort icons. `setEditMode` does not notify,
     * so call `refresh` afterwards to redraw rows already on screen.
     */
    private boolean editMode;

    public CommonWordsAdapter(BaseActivity activity, List<CommonWordsBean> data) {
        this.activity = activity;
        setData(data);
    }

    public void appendData(List<CommonWordsBean> list) {
        // Adds to whatever list `setData` adopted, so an unmodifiable list passed in by the caller
        // makes this throw.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<?> data) {
        // Null becomes a fresh empty list, so `getItemCount` and `appendData` always have a list
        // to use. Otherwise the list is cast unchecked, so an element that is not a
        // `CommonWordsBean` fails only when its row is bound.
        this.data = data == null ? new ArrayList<>() : (List<CommonWordsBean>) data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public interface OnItemListener {
        void onItemClick(RecyclerView.ViewHolder holder, Object o, int position);
    }

    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_msg_common_words, parent, false);
        return new ViewHolder(view);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonWordsBean bean = data.get(position);
        holder.tvContent.setText(bean.getContent());

        if (editMode) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.ivEdit.setVisibility(View.VISIBLE);
            holder.ivSort.setVisibility(View.VISIBLE);
        } else {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivEdit.setVisibility(View.GONE);
            holder.ivSort.setVisibility(View.GONE);
        }

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by object equality rather than by position, so the bean captured at bind
                // time is still found after earlier rows were deleted. The full notify then
                // rebinds every row with fresh positions.
                data.remove(bean);
                notifyDataSetChanged();
            }
        });

        holder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(bean);
            }
        });

        holder.tvContent.setOnClickListener(v -> {
            if (onItemListener != null) {
                // Reads the item at the position captured at bind time. This relies on every list
                // change being followed by a notify that rebinds the row.
                onItemListener.onItemClick(holder, data.get(position), position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.iv_sort)
        ImageView ivSort;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens a centered dialog prefilled with the bean's text. The watcher is added after
     * `setText`, so the count label changes only after the first edit.
     */
    private void showEditDialog(CommonWordsBean bean) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_words, null);
        Dialog dialog = DialogUtil.createDialog(activity, view, Gravity.CENTER, false);
        activity.setDialogPadding(dialog, 150, 0, 150, 0);

        EditText etContent = Finder.findView(view, R.id.et_content);
        TextView tvSave = Finder.findView(view, R.id.tv_save);
        ImageView ivDelete = Finder.findView(view, R.id.iv_delete);
        TextView tvWordCount = Finder.findView(view, R.id.tv_word_count);

        etContent.setText(bean.getContent());
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvWordCount.setText(s.length() + "");
            }
        });

        tvSave.setOnClickListener(v -> {
            // The text is trimmed before the check, so text made only of spaces counts as empty.
            // In that case a toast is shown and the dialog stays open.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(activity.getApplicationContext(), "常用语不能为空", Toast.LENGTH_LONG).show();
                return;
            }

            dialog.dismiss();
            // Writes into the same bean the list holds, so the list itself is not changed and only
            // a redraw is needed.
            bean.setContent(content);
            notifyDataSetChanged();
        });

        ivDelete.setOnClickListener(v -> {
            // The dialog's `iv_delete` icon closes it without saving, and the bean keeps its old
            // content.
            dialog.cancel();
        });

        dialog.show();
    }
}
