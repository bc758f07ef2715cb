/*
 * A plain RecyclerView adapter that shows each tag's name in one inflated text view per tag.
 * ContactsAdapter uses it as the nested tag list of a contact row.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.FansListBean;
import com.evvalia.doctor.R;

import java.util.List;

public class FansTagFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<FansListBean.DataBean.RecordsBean.TagsBean> tags;

    public FansTagFlowAdapter(Context context, List<FansListBean.DataBean.RecordsBean.TagsBean> tags) {
        this.tags = tags;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null tag list counts as empty, so no rows bind and the list lookups in
        // onBindViewHolder are never reached.
        return tags == null ? 0 : tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tv = ((MyHolder) holder).tagView;
        // A null entry in the list skips setText, so its view keeps whatever text it already had.
        if (tags != null && tags.get(position) != null) {
            tv.setText(tags.get(position).name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_ attributes are not applied
        // from a parent, so the layout manager's defaults size the tag.
        return new MyHolder(View.inflate(context, R.layout.item_flow_txt_list, null));
    }

    /**
     * Looks the SuperTextView up once per holder, so binding does not repeat findViewById.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private SuperTextView tagView;

        public MyHolder(View itemView) {
            super(itemView);
            tagView = (SuperTextView) itemView.findViewById(R.id.stv_flow);
        }
    }
}
