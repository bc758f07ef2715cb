/*
 * Plain RecyclerView adapter that shows each string of the list passed in on a SuperTextView
 * inflated from item_flow_txt_doctor_list.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;

import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, so changes made to it by the caller show up after a notify
     * call.
     */
    private List<String> items;

    public FlowAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the item's root in XML are not applied
        // at inflation.
        View view = View.inflate(context, R.layout.item_flow_txt_doctor_list, null);
        return new FlowAdapter.MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).flowText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be built before any data exists.
        return items == null ? 0 : items.size();
    }

    /**
     * The text view is looked up once when the holder is created, so each bind only sets text.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private SuperTextView flowText;

        public MyHolder(View itemView) {
            super(itemView);
            flowText = itemView.findViewById(R.id.stv_flow);
        }
    }


}
