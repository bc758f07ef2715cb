/*
 * Binds fan entries to selectable rows that show a first-letter group header, a fan-type badge, an
 * order dot and a count of finished orders, and keeps the view model's fansList in step with the
 * checkboxes. checkedStates stores check state per adapter position and is filled only when a row
 * is first bound. So bulk actions such as toggleSelectAll and invertSelection act on bound
 * positions, while a row click opens the fan's detail page. Every change to the selection edits
 * the list held in fansList in place through getValue().
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterChoseFansBinding;
import com.evvalia.doctor.pages.workbench.viewmodel.ChoseFansViewModel;
import com.evvalia.doctor.utils.Navigation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ChoseOrderFansAdapter extends BaseBindingListAdapter<AdapterChoseFansBinding, MyFansBean.DataEntity> {
    /**
     * Maps an adapter position to its checked state. A missing key means the row has not been
     * bound yet and is treated as unchecked when first drawn.
     */
    private final HashMap<Integer, Boolean> checkedStates;
    private final boolean selectMode;

    ChoseFansViewModel viewModel;

    public ChoseOrderFansAdapter(boolean selectMode, ChoseFansViewModel viewModel) {
        this.selectMode = selectMode;
        this.viewModel = viewModel;
        checkedStates = new HashMap<>();
        // The position is given by the click callback, so it names the entry shown when the row is
        // tapped.
        setOnItemClickListener((adapter, view, position) -> {
            MyFansBean.DataEntity entity = getData().get(position);
            Navigation.getInstance().getRouter().openFansDetail(view.getContext(), entity.relationId, entity.fansId);
        });
    }

    public void toggleSelectAll() {
        Set<Map.Entry<Integer, Boolean>> set = checkedStates.entrySet();
        // select everything unless every item is already selected
        boolean flag = true;
        for (Map.Entry<Integer, Boolean> entry : set) {
            if (!entry.getValue()) {
                flag = false;
                break;
            }
        }
        // If every stored state is true, the flag ends false and everything is cleared. If any is
        // false, or the map is empty, the first loop's result is flipped accordingly, so one
        // unchecked row makes the action select all. For an empty map the flag ends false.
        flag = !flag;
        for (Map.Entry<Integer, Boolean> entry : set) {
            entry.setValue(flag);
        }
        viewModel.fansList.getValue().clear();
        if (flag) {
            // The list gets every entry in getData(), including positions not yet in
            // checkedStates.
            viewModel.fansList.getValue().addAll(getData());
        }
        notifyDataSetChanged();
    }

    /**
     * fansList is cleared first, then a single pass flips each stored position and adds the
     * entries that are now checked. For {0:true, 1:false} only the entry at position 1 ends up in
     * fansList. Positions at or past getData().size() are flipped but not added.
     */
    public void invertSelection() {
        viewModel.fansList.getValue().clear();
        for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
            entry.setValue(!entry.getValue());
            if (entry.getValue() && entry.getKey() < getData().size()) {
                viewModel.fansList.getValue().add(getData().get(entry.getKey()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * These calls update only the map and redraw; fansList and the entry's select field stay as
     * they were.
     */
    public void selectItem(int position) {
        checkedStates.put(position, true);
        notifyDataSetChanged();
    }

    public void deselectItem(int position) {
        checkedStates.put(position, false);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseBindingViewHolder<AdapterChoseFansBinding> holder, int position, MyFansBean.DataEntity item) {
        // A header appears where firstChar is non-empty and differs from the previous entry's, so
        // only adjacent entries share a group.
        if (!TextUtils.isEmpty(item.firstChar) && (position == 0 || !TextUtils.equals(item.firstChar, getData().get(position - 1).firstChar))) {
            holder.getBinding().firstCharView.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().firstCharView.setVisibility(View.GONE);
        }
        // An orderNumber of 3 gives "3个已手术订单". This view is text only here, with no click listener
        // set on it.
        holder.getBinding().orderNoView.setText(item.orderNumber + "个已手术订单");

        ViewUtils.expandTouchArea(holder.getBinding().orderNoView);

        holder.getBinding().setSelected(selectMode);
        // "平台" and "门诊" each choose badge colours, and any other fansType hides the badge.
        if ("平台".equals(item.fansType)) {
            holder.getBinding().fansTypeView.setVisibility(View.VISIBLE);
            holder.getBinding().fansTypeView.setTextColor(ContextCompat.getColor(holder.getItemContext(), R.color.color_14be99));
            holder.getBinding().fansTypeView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_1a14be99));
        } else if ("门诊".equals(item.fansType)) {
            holder.getBinding().fansTypeView.setVisibility(View.VISIBLE);
            holder.getBinding().fansTypeView.setTextColor(ContextCompat.getColor(holder.getItemContext(), R.color.color_3e74c2));
            holder.getBinding().fansTypeView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_1a3e74c2));
        } else {
            holder.getBinding().fansTypeView.setVisibility(View.GONE);
        }

        // orderType 1 gives color_4d9dff, and any other value color_ff595f.
        if (item.orderType == 1) {
            holder.getBinding().orderPointView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_4d9dff));
        } else {
            holder.getBinding().orderPointView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_ff595f));
        }

        // The first bind of a position stores false, so the later unboxing in setChecked and the
        // click flip always find a value.
        if (checkedStates.get(position) == null) {
            checkedStates.put(position, false);
        }
        holder.getBinding().selectBox.setChecked(checkedStates.get(position));
        holder.getBinding().selectBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map is flipped before item.select copies it, and the redraw then reads the
                // new state from the map.
                checkedStates.put(position, !checkedStates.get(position));
                item.select = checkedStates.get(position);
                notifyDataSetChanged();
                // Both branches stamp the click time. Checked entries are appended to fansList,
                // and unchecked ones are removed by equality.
                if (item.select) {
                    item.timeStamp = System.currentTimeMillis();
                    viewModel.fansList.getValue().add(item);
                } else {
                    item.timeStamp = System.currentTimeMillis();
                    viewModel.fansList.getValue().remove(item);
                }
            }
        });
    }
}
