/*
 * Holds String items and inflates item_portrait_photo for each one through BaseQuickAdapter.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.doctor.R;

public class PortraitPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PortraitPhotoAdapter() {
        super(R.layout.item_portrait_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
