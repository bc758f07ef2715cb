/*
 * Binds a list of strings to a RecyclerView, showing each string in its own SuperTextView with
 * text size 13.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

import java.util.List;

/**
 * 文本 Flow布局adapter适配器
 */
public class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> items;


    public FlowAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        TextView view = ((MyHolder) holder).flowText;
        view.setText(items.get(position));

        /**
         * 字体大小
         */
        view.setTextSize(13);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters of the item's XML root are not
        // resolved against the RecyclerView.
        return new MyHolder(View.inflate(context, R.layout.item_flow_txt_list, null));
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private SuperTextView flowText;

        public MyHolder(View itemView) {
            super(itemView);
            flowText = (SuperTextView) itemView.findViewById(R.id.stv_flow);
        }
    }
}
