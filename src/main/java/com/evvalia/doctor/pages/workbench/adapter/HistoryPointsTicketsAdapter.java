/*
 * Lists points-earning bills in a PinnedSectionListView, with year header rows and bill rows in
 * one flat list. Each bean's type picks the row layout, and recycled views keep their holder in
 * the tag. Year headers stay pinned while scrolling. Bill rows show the earned points.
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

public class HistoryPointsTicketsAdapter extends ArrayAdapter<HistoryConsumeBillBean.DataBean> implements PinnedSectionListView.PinnedSectionListAdapter {

  private LayoutInflater inflater;
  private ArrayList<HistoryConsumeBillBean.DataBean> data;

  /**
   * The superclass gets no items, so getCount and getItem read data, which is held by reference.
   * After changing the list, callers must call notifyDataSetChanged.
   */
  public HistoryPointsTicketsAdapter(@NonNull Context context, int resource, ArrayList<HistoryConsumeBillBean.DataBean> data) {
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
    // type 1 marks a year header and 0 a bill row, matching the two view types declared below.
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
        // Views are recycled only within their own type, so the tag cast always finds the right
        // holder.
        if (convertView == null) {
          convertView = inflater.inflate(R.layout.item_hsitory_year, null);
          vgh = new GroupViewHolder();
          vgh.year = (TextView) convertView.findViewById(R.id.tv_year);
          convertView.setTag(vgh);
        } else {
          vgh = (GroupViewHolder) convertView.getTag();
        }
        if (getItem(position) != null) {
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
        HistoryConsumeBillBean.DataBean child = getItem(position);
        // Bill rows show name, earningPoints formatted as a signed amount by FormatUtils, and
        // billCycle.
        if (child != null) {
          cvgh.month.setText(getItem(position).name);
          cvgh.amount.setText(FormatUtils.formatSignedMoneyString(getItem(position).earningPoints));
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
    // Pins only type 1, the year headers.
    return viewType != 0 && viewType == 1;
  }
}
