/*
 * Shows each string item as plain text in the tv_content view of an item_institute row.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class InstituteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InstituteAdapter() {
        super(R.layout.item_institute);
    }

    @Override
    protected void convert(BaseViewHolder helper, String info) {
        // The view is looked up on each bind, and the string is shown exactly as given.
        TextView tv = helper.getView(R.id.tv_content);
        tv.setText(info);
    }
}
