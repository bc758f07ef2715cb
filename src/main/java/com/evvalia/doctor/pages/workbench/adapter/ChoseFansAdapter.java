/*
 * Binds fan entries to rows with a first-letter group header, a fan-type badge, an order dot and a
 * checkbox, and mirrors checkbox state into the view model's fansList. checkedStates keeps check
 * state per adapter position and is filled lazily as rows bind, so toggleSelectAll and
 * invertSelection reach only positions that have been bound at least once. A row click opens the
 * fan's detail page, and the order number opens the order. A checkbox click flips that position,
 * updates fansList and publishes the entry through selectedFan. fansList must already hold a list,
 * since every change goes through its getValue().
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

public class ChoseFansAdapter extends BaseBindingListAdapter<AdapterChoseFansBinding, MyFansBean.DataEntity> {
    /**
     * Keys are adapter positions, not entries, so a stored state keeps its meaning only while
     * getData() keeps the same order. A missing key means the position has not been bound yet.
     */
    private final HashMap<Integer, Boolean> checkedStates;
    /**
     * Fixed at construction and passed to each row's binding as its selected flag in convert.
     */
    private final boolean selectMode;

    ChoseFansViewModel viewModel;

    public ChoseFansAdapter(boolean selectMode, ChoseFansViewModel viewModel) {
        this.selectMode = selectMode;
        this.viewModel = viewModel;
        checkedStates = new HashMap<>();
        // The position comes from the click callback, so it resolves to the entry shown at click
        // time.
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
        // With {0:true, 1:true} the flag stays true and is flipped to false, so all states clear
        // and fansList is emptied. With {0:true, 1:false} it becomes true and every stored
        // position is checked. An empty map also ends up false.
        flag = !flag;
        for (Map.Entry<Integer, Boolean> entry : set) {
            entry.setValue(flag);
        }
        viewModel.fansList.getValue().clear();
        if (flag) {
            // fansList is refilled with all of getData(), not only the positions stored in
            // checkedStates.
            viewModel.fansList.getValue().addAll(getData());
        }
        notifyDataSetChanged();
    }

    /**
     * Flips every stored position, then rebuilds fansList from the new states. The notify comes
     * last so rows rebind with the flipped values.
     */
    public void invertSelection() {
        for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
            entry.setValue(!entry.getValue());
        }
        syncFansList();
        notifyDataSetChanged();
    }

    private void syncFansList() {
        viewModel.fansList.getValue().clear();
        for (Map.Entry<Integer, Boolean> entry : checkedStates.entrySet()) {
            // Keys at or past getData().size() can remain after the data shrinks, and this size
            // check skips them instead of throwing.
            if (entry.getValue() && entry.getKey() < getData().size()) {
                viewModel.fansList.getValue().add(getData().get(entry.getKey()));
            }
        }
    }

    /**
     * selectItem and deselectItem change only checkedStates and redraw. They leave fansList and
     * the entry's select field untouched.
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
        // A header shows only on the first entry of a run with the same non-empty firstChar. For
        // firstChar values A, A, B, headers appear at positions 0 and 2, so groups form only from
        // adjacent entries.
        if (!TextUtils.isEmpty(item.firstChar) && (position == 0 || !TextUtils.equals(item.firstChar, getData().get(position - 1).firstChar))) {
            holder.getBinding().firstCharView.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().firstCharView.setVisibility(View.GONE);
        }
        holder.getBinding().orderNoView.setOnClickListener(view -> Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), item.orderNo));

        ViewUtils.expandTouchArea(holder.getBinding().orderNoView);

        holder.getBinding().setSelected(selectMode);
        // The literal "平台" and "门诊" values each pick a text and fill colour for the badge, and any
        // other fansType hides it.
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

        // orderType 1 fills the dot with color_4d9dff, and every other value uses color_ff595f.
        if (item.orderType == 1) {
            holder.getBinding().orderPointView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_4d9dff));
        } else {
            holder.getBinding().orderPointView.setSolid(ContextCompat.getColor(holder.getItemContext(), R.color.color_ff595f));
        }

        // The first bind records the position as unchecked, which is what makes it visible to
        // toggleSelectAll and invertSelection.
        if (checkedStates.get(position) == null) {
            checkedStates.put(position, false);
        }
        holder.getBinding().selectBox.setChecked(checkedStates.get(position));
        // The listener keeps the position and item from this bind. checkedStates is flipped first,
        // item.select copies the result, and notifyDataSetChanged redraws the box from the map.
        holder.getBinding().selectBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedStates.put(position, !checkedStates.get(position));
                item.select = checkedStates.get(position);
                notifyDataSetChanged();
                // Both branches stamp timeStamp with the click time. Checked entries are appended
                // to fansList, and unchecked ones are removed by equality.
                if (item.select) {
                    item.timeStamp = System.currentTimeMillis();
                    viewModel.fansList.getValue().add(item);
                } else {
                    item.timeStamp = System.currentTimeMillis();
                    viewModel.fansList.getValue().remove(item);
                }
                // selectedFan is set on every click, checked or not, so observers read the entry's
                // select field to tell which.
                viewModel.selectedFan.setValue(item);
            }
        });
    }
}
