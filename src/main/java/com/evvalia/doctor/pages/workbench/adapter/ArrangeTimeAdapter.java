/*
 * Shows a list of arrange entries, one text row per entry, each row showing the entry's
 * description in a fixed #333333 color. The constructor stores the caller's list reference, so
 * later changes to that list appear only after the adapter is notified.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.ArrangeListBean;
import com.evvalia.doctor.R;

import java.util.List;

public class ArrangeTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ArrangeListBean.ArrangeDataBean> arrangeList;
    private Context context;

    public ArrangeTimeAdapter(Context context, List<ArrangeListBean.ArrangeDataBean> arrangeList) {
        this.arrangeList = arrangeList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        // onBindViewHolder only runs for positions below this count, so it never reads a null
        // list.
        return arrangeList == null ? 0 : arrangeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView = ((MyHolder) holder).flowText;
        textView.setText(arrangeList.get(position).description);
        textView.setTextColor(Color.parseColor("#333333"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = View.inflate(context, R.layout.item_flow_txt_list, null);
        return new MyHolder(contentView);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private SuperTextView flowText;

        public MyHolder(View itemView) {
            super(itemView);
            // onBindViewHolder casts every holder to MyHolder, which works because
            // onCreateViewHolder only creates MyHolder. item_flow_txt_list must contain a
            // SuperTextView with id stv_flow.
            flowText = itemView.findViewById(R.id.stv_flow);
        }
    }
}
