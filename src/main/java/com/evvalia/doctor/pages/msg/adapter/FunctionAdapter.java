/*
 * Shows a list of function entries, each an icon and a name, in a RecyclerView, and reports a tap
 * on a row to an optional listener. The list is held by reference: `setData` adopts the caller's
 * list, or a new empty one for null, and `appendData` adds to it in place. Each of these changes
 * redraws every row.
 */
package com.evvalia.doctor.pages.msg.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {

    private Activity activity;
    private List<FunctionBean> data;

    public FunctionAdapter(Activity activity, List<FunctionBean> data) {
        this.activity = activity;
        setData(data);
    }

    public void appendData(List<FunctionBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setData(List<?> data) {
        // The cast is unchecked, so an element that is not a `FunctionBean` fails only when its
        // row is bound.
        this.data = data == null ? new ArrayList<>() : (List<FunctionBean>) data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void refresh() {
        notifyDataSetChanged();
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
        View view = LayoutInflater.from(activity).inflate(R.layout.item_msg_function, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FunctionBean bean = data.get(position);
        // `getIcon` must return a drawable resource id, because it is passed to
        // `setImageResource`.
        holder.ivIcon.setImageResource(bean.getIcon());
        holder.tvName.setText(bean.getName());

        // Entries flagged by `isDevelop` show the `tv_state` label; all others hide it.
        if (bean.isDevelop()) {
            holder.tvState.setVisibility(View.VISIBLE);
        } else {
            holder.tvState.setVisibility(View.GONE);
        }

        holder.layout.setOnClickListener(v -> {
            if (onItemListener != null) {
                // Uses the position captured at bind time, so a list change that is not followed
                // by a notify leaves this index stale.
                onItemListener.onItemClick(holder, data.get(position), position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
