/*
 * Lists points-consumption bills in a PinnedSectionListView, mixing year header rows with bill
 * rows in one flat list. Each bean's type picks the row kind, getView inflates or reuses the
 * matching layout through a tagged holder, and isItemViewTypePinned keeps header rows stuck at the
 * top while scrolling. Rows come from the list handed to the constructor, not from ArrayAdapter's
 * own storage.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.doctor.workbench.HistoryConsumeBillBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.PinnedSectionListView;
import com.evvalia.doctor.R;

import java.util.ArrayList;

public class HistoryPointsConsumeAdapter extends ArrayAdapter<HistoryConsumeBillBean.DataBean> implements PinnedSectionListView.PinnedSectionListAdapter {

    private LayoutInflater inflater;
    private ArrayList<HistoryConsumeBillBean.DataBean> data;

    /**
     * The ArrayAdapter superclass gets no items. data is kept by reference, which is why getCount
     * and getItem are overridden to read it. Callers must call notifyDataSetChanged after changing
     * the list.
     */
    public HistoryPointsConsumeAdapter(@NonNull Context context, int resource,ArrayList<HistoryConsumeBillBean.DataBean> data) {
        super(context, resource);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // type 1 is a year header and 0 a bill row. Values must stay within 0 and 1 to agree with
        // getViewTypeCount of 2.
        return data.get(position).type;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 判断是哪个分类
        int type = getItemViewType(position);
        View vg = null;
        switch (type) {
            case 1:
                // 分类
                GroupViewHolder vgh = null;
                // ListView hands back only a recycled view of the same type, so the tag is always
                // the matching holder class.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_hsitory_year, null);
                    vgh = new GroupViewHolder();
                    vgh.year = (TextView) convertView.findViewById(R.id.tv_year);
                    convertView.setTag(vgh);
                } else {
                    vgh = (GroupViewHolder) convertView.getTag();
                }
                if (getItem(position) != null) {
                    // Header text is billYear followed by the year suffix.
                    vgh.year.setText(getItem(position).billYear + "年");
                }
                vg = convertView;
                break;
            case 0:
                // 具体
                ChildViewHolder cvgh = null;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_hsitory_tickets_records, null);
                    cvgh = new ChildViewHolder();
                    cvgh.month = (TextView) convertView.findViewById(R.id.tv_month);
                    cvgh.amount = (TextView) convertView.findViewById(R.id.ntv_amount);
                    cvgh.duration = (TextView) convertView.findViewById(R.id.tv_duration);
                    convertView.setTag(cvgh);
                } else {
                    cvgh = (ChildViewHolder) convertView.getTag();
                }
                // Bill rows show name, consumptionPoints formatted by
                // FormatUtils.formatSignedMoneyString, and billCycle.
                HistoryConsumeBillBean.DataBean child = getItem(position);
                if (child != null) {
                    cvgh.month.setText(getItem(position).name);
                    cvgh.amount.setText(FormatUtils.formatSignedMoneyString(getItem(position).consumptionPoints));
                    cvgh.duration.setText(getItem(position).billCycle);

                }
                vg = convertView;
                break;
        }
        return vg;
    }

    class GroupViewHolder {
        TextView year;
    }

    class ChildViewHolder {
        TextView month;
        TextView amount;
        TextView duration;
    }

    @Override
    public HistoryConsumeBillBean.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only type 1, the year header, is pinned.
        return viewType != 0 && viewType == 1;
    }
}
