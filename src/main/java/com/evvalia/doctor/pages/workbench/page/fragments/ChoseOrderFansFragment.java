/*
 * Shows the doctor's order fans as an alphabetically grouped, selectable list with a letter index
 * and sticky group headers. loadFans fetches the list, gives each fan a sort key and group letter,
 * sorts, and fills both the adapter and the index. Scrolling the list updates the highlighted
 * letter, and picking a letter scrolls to that group. Select-all requests arrive through the
 * activity-scoped ChoseFansViewModel's selectAll. initView creates the adapter and layout manager
 * before registering listeners and loading, because the callbacks read both.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.github.promeg.pinyinhelper.Pinyin;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.doctor.workbench.MyFansBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.StickyLayout;
import com.evvalia.commonwidget.util.RegexUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.databinding.AdapterChoseFansBinding;
import com.evvalia.doctor.databinding.FragmentChoseOrderFansBinding;
import com.evvalia.doctor.pages.workbench.adapter.ChoseOrderFansAdapter;
import com.evvalia.doctor.pages.workbench.page.InviteAllFansContributeActivity;
import com.evvalia.doctor.pages.workbench.viewmodel.ChoseFansViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ChoseOrderFansFragment extends BaseBindingFragment<FragmentChoseOrderFansBinding> {
    /**
     * Holds the int read in initView. Here it only decides whether the adapter runs in its type-2
     * mode.
     */
    public static final String ARG_TYPE = "type";
    /**
     * Shared with the host activity and its other fragments, because it comes from
     * ViewModelProvider(getActivity()).
     */
    ChoseFansViewModel viewModel;
    private ChoseOrderFansAdapter adapter;
    private int fansType;
    /**
     * Kept as a field so the index listener can scroll and the scroll listener can read the first
     * visible row.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Unlike the all-fans request, this call takes no search type and does not publish its result
     * to the view model.
     */
    private void loadFans() {
        DoctorRequestUtil.getDoctorApi().getOrderFans()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<MyFansBean>() {
                    @Override
                    protected void onSuccess(@NotNull MyFansBean bean) {
                        // An empty list shows a state view over the index's parent, relabels its
                        // button, and points it at the invite-all-fans activity. The return leaves
                        // the adapter and index unchanged.
                        if(ArrayUtils.isEmpty(bean.data)){
                            View stubView = StateViewUtils.showStateView((View) getBinding().slideLayout.getParent(), R.layout.fragment_chose_fans_empty);
                            TextView textView = (SuperTextView) stubView.findViewById(R.id.stv);
                            textView.setText("查看全部粉丝");
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openActivity(InviteAllFansContributeActivity.class);
                                }
                            });
                            return;
                        }
                        // Sort key and group letter. A name starting with a letter is uppercased,
                        // for example "amy" becomes "AMY" and "A". A Chinese first character uses
                        // its pinyin with no separator. Anything else, or pinyin that comes back
                        // empty, becomes "#".
                        for (MyFansBean.DataEntity dataEntity : bean.data) {
                            if (RegexUtils.startsWithLetter(dataEntity.fansName)) {
                                dataEntity.allChar = dataEntity.fansName.toUpperCase();
                                dataEntity.firstChar = dataEntity.allChar.substring(0, 1);
                            } else {
                                if (!TextUtils.isEmpty(dataEntity.fansName) && Pinyin.isChinese(dataEntity.fansName.charAt(0))) {
                                    dataEntity.allChar = Pinyin.toPinyin(dataEntity.fansName, "");
                                    if (TextUtils.isEmpty(dataEntity.allChar)) {
                                        dataEntity.firstChar = "#";
                                        dataEntity.allChar = "#";
                                    } else {
                                        dataEntity.firstChar = dataEntity.allChar.substring(0, 1);
                                    }
                                } else {
                                    dataEntity.firstChar = "#";
                                    dataEntity.allChar = "#";
                                }
                            }
                        }
                        // Equal keys compare equal, "#" always goes last, and other keys use
                        // String.compareTo. The stable sort keeps server order within equal keys.
                        Collections.sort(bean.data, (entity1, entity2) -> {
                            if (entity1.allChar.equals(entity2.allChar)) {
                                return 0;
                            } else if ("#".equals(entity1.allChar)) {
                                return 1;
                            } else if ("#".equals(entity2.allChar)) {
                                return -1;
                            }
                            return entity1.allChar.compareTo(entity2.allChar);
                        });

                        // Distinct letters in sorted order. For example, rows A, B, B, # give [A,
                        // B, #], one index entry per adapter group.
                        List<String> firstChars = new ArrayList<>();
                        for (MyFansBean.DataEntity dataEntity : bean.data) {
                            if (!firstChars.contains(dataEntity.firstChar)) {
                                firstChars.add(dataEntity.firstChar);
                            }
                        }
                        getBinding().slideLayout.setList(firstChars);
                        adapter.setNewData(bean.data);
                    }
                });
    }

    private void setListeners() {
        // Reacts only to a letter the user picked, scrolling the first row of the selected group to the
        // top.
        getBinding().slideLayout.setOnSelectChangeListener((selectedString, selectedPosition, isFromUser, drawDistance) -> {
            if (!isFromUser) {
                return;
            }

            // The first matching row is the start of its group because the data is sorted. No
            // match means no scroll.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).firstChar.equals(selectedString)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative position means no row is laid out, so there is nothing to sync.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                // Highlights the letter of the top visible row's group in the index.
                getBinding().slideLayout.setSelectedString(adapter.getData().get(firstPosition).firstChar);
            }
        });
        getBinding().stickyLayout.setOnStickyListener(new StickyLayout.OnStickyListener() {
            @Override
            public boolean isStickyPosition(int position) {
                // Row 0 always starts a group. A later row starts one only when its letter differs
                // from the one above.
                final String currChar = adapter.getData().get(position).firstChar;
                if (position >= 1) {
                    String prevChar = adapter.getData().get(position - 1).firstChar;
                    return !TextUtils.equals(currChar, prevChar);
                } else {
                    return true;
                }
            }

            @NonNull
            @Override
            public View getStickyView(ViewGroup parent, @Nullable View convertView, int position) {
                // The holder travels in the view tag, so a reused convertView skips inflation.
                BaseBindingViewHolder holder;
                if (convertView == null) {
                    holder = adapter.onCreateViewHolder(parent, 0);
                    holder.itemView.setTag(R.id.tag_view_holder, holder);
                } else {
                    holder = (BaseBindingViewHolder) convertView.getTag(R.id.tag_view_holder);
                }

                final MyFansBean.DataEntity item = adapter.getItem(position);
                if (item != null) {
                    ((AdapterChoseFansBinding) holder.getBinding()).setData(item);
                    // Fills the header exactly as a list row would be filled, before the body is
                    // hidden below.
                    adapter.convert(holder, position, item);
                    ((AdapterChoseFansBinding) holder.getBinding()).executePendingBindings();
                }
                ((AdapterChoseFansBinding) holder.getBinding()).itemLayout.setVisibility(View.GONE);
                ((AdapterChoseFansBinding) holder.getBinding()).firstCharView.setVisibility(View.VISIBLE);
                // Only the letter view stays visible, so the returned view acts as a group header.
                return holder.itemView;
            }
        });
    }

    @Override
    protected void initView() {
        // Set by newInstance. A missing key reads as 0, which gives the non-type-2 adapter mode.
        fansType = getArguments().getInt(ARG_TYPE);
        viewModel = new ViewModelProvider(getActivity()).get(ChoseFansViewModel.class);
        // Created before the selectAll observer, which calls into it.
        adapter = new ChoseOrderFansAdapter(fansType == 2, viewModel);
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        // true calls toggleSelectAll and false calls invertSelection on the loaded rows.
        viewModel.selectAll.observe(this, new BaseViewModelObserver<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    adapter.toggleSelectAll();
                } else {
                    adapter.invertSelection();
                }
            }
        });
        setListeners();
        // Runs last, once the listeners that read adapter data are in place.
        loadFans();
    }

    public void onViewClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Puts the type in the arguments for initView to read under ARG_TYPE.
     */
    public static ChoseOrderFansFragment newInstance(int fansType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, fansType);
        ChoseOrderFansFragment fragment = new ChoseOrderFansFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
