/*
 * Shows the doctor's fans for one search type as an alphabetically grouped, selectable list with a
 * letter index and sticky group headers. loadFans fetches the list, publishes it to the
 * activity-scoped ChoseFansViewModel, gives each fan a sort key and group letter, sorts, and fills
 * both the adapter and the index. Scrolling the list updates the highlighted letter, and tapping a
 * letter scrolls the list to that group. Selection comes in through the view model's selectAll and
 * selectedFan values. initView must create the adapter and layout manager before setListeners and
 * loadFans, because their callbacks read both.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.evvalia.api.request.JsonObjectUtils;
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
import com.evvalia.doctor.databinding.FragmentChoseFansBinding;
import com.evvalia.doctor.pages.workbench.adapter.ChoseFansAdapter;
import com.evvalia.doctor.pages.workbench.viewmodel.ChoseFansViewModel;
import com.evvalia.doctor.utils.Navigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述：选择粉丝Fragment
 */
public class ChoseFansFragment extends BaseBindingFragment<FragmentChoseFansBinding> {
    /**
     * Argument key for the list type. Type 1 publishes the loaded list to allFans and
     * anything else to orderedFans. Type 2 also puts the adapter into its type-2 mode.
     */
    public static final String ARG_TYPE = "type";
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity
     * shares this instance and its LiveData.
     */
    ChoseFansViewModel viewModel;
    private ChoseFansAdapter adapter;
    /**
     * Read from the arguments in initView. It is sent as the request's searchType, picks which
     * LiveData gets the result, and sets the adapter's type-2 mode.
     */
    private int fansType;
    /**
     * Kept as a field because the index listener scrolls through it and the scroll listener asks
     * it for the first visible row.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Fetches the fans and, in onSuccess, runs publish, then empty check, then key derivation,
     * sort, index build, and adapter fill, in that order.
     */
    private void loadFans() {
        // The body is a JSON object holding only searchType. Results are handled only in
        // onSuccess.
        DoctorRequestUtil.getDoctorApi().getMyFans(JsonObjectUtils.newPut("searchType", fansType))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<MyFansBean>() {
                    @Override
                    protected void onSuccess(@NotNull MyFansBean bean) {
                        // Publishing happens before the empty check, so observers of allFans or
                        // orderedFans also receive an empty list.
                        if (fansType == 1) {
                            viewModel.allFans.setValue(bean.data);
                        } else {
                            viewModel.orderedFans.setValue(bean.data);
                        }

                        // On an empty list a state view is shown over the parent of the letter
                        // index, with a button that opens the invite-fans page. The early return
                        // leaves the adapter and index with whatever they held before.
                        if (ArrayUtils.isEmpty(bean.data)) {
                            View stubView = StateViewUtils.showStateView((View) getBinding().slideLayout.getParent(), R.layout.fragment_chose_fans_empty);
                            SuperTextView textView = stubView.findViewById(R.id.stv);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Navigation.getInstance().getRouter().openNewInviteFans(getActivity());
                                }
                            });
                            return;
                        }
                        // Gives each fan allChar (sort key) and firstChar (group letter). For
                        // example, "Bob" becomes "BOB" and "B". A name whose first character is
                        // Chinese uses its pinyin joined with no separator. Empty names, other
                        // names, and names whose pinyin comes back empty all become "#".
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
                        // Identical keys compare equal, and any "#" key sorts after everything
                        // else. All other keys use String.compareTo. For example, keys "#", "BOB",
                        // "ALICE" sort to "ALICE", "BOB", "#". Collections.sort is stable, so
                        // equal keys keep the server's order.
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

                        // Collects the distinct group letters in sorted order. For example, A, A,
                        // B, # gives [A, B, #]. This list matches the order of the groups in the
                        // adapter.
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
        // Jumps only when the user picked the letter. It scrolls so the first entry of the chosen
        // group sits at the top, using offset 0.
        getBinding().slideLayout.setOnSelectChangeListener((selectedString, selectedPosition, isFromUser, drawDistance) -> {
            if (!isFromUser) {
                return;
            }

            // The data is sorted by group, so the first row whose firstChar matches is the start
            // of that group. If no row matches, nothing scrolls.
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
                // findFirstVisibleItemPosition returns a negative value (NO_POSITION) when no row
                // is laid out, so the early return avoids indexing with it.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstPosition < 0) {
                    return;
                }
                // Keeps the index highlight on the group of the top visible row.
                getBinding().slideLayout.setSelectedString(adapter.getData().get(firstPosition).firstChar);
            }
        });
        getBinding().stickyLayout.setOnStickyListener(new StickyLayout.OnStickyListener() {
            @Override
            public boolean isStickyPosition(int position) {
                // A row starts a group, and so gets a sticky header, when it is the first row or
                // its letter differs from the previous row's letter.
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
                // The holder is stored in the view's tag when created, so a recycled convertView
                // gives back the same holder without inflating again.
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
                    // Binds the header the same way as a list row, so it shows the same group
                    // letter.
                    adapter.convert(holder, position, item);
                    ((AdapterChoseFansBinding) holder.getBinding()).executePendingBindings();
                }
                ((AdapterChoseFansBinding) holder.getBinding()).itemLayout.setVisibility(View.GONE);
                ((AdapterChoseFansBinding) holder.getBinding()).firstCharView.setVisibility(View.VISIBLE);
                // With the item body hidden and only the letter view visible, the row view works
                // as a header.
                return holder.itemView;
            }
        });
    }

    @Override
    protected void initView() {
        // newInstance always sets this key. If it is missing, getInt returns 0, which selects
        // orderedFans and the non-type-2 adapter mode.
        fansType = getArguments().getInt(ARG_TYPE);
        viewModel = new ViewModelProvider(requireActivity()).get(ChoseFansViewModel.class);
        // true calls toggleSelectAll and false calls invertSelection on the current adapter data.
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
        // Copies a selection change made elsewhere onto the matching row, found by fansId. It acts
        // only when the select flag differs, and stops at the first match.
        viewModel.selectedFan.observe(this, new BaseViewModelObserver<MyFansBean.DataEntity>() {
            @Override
            public void onChanged(MyFansBean.DataEntity dataEntity) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (TextUtils.equals(adapter.getData().get(i).fansId, dataEntity.fansId)
                            && dataEntity.select != adapter.getData().get(i).select) {
                        if (dataEntity.select) {
                            adapter.selectItem(i);
                        } else {
                            adapter.deselectItem(i);
                        }
                        break;
                    }
                }
            }
        });
        // The adapter also gets the shared view model.
        adapter = new ChoseFansAdapter(fansType == 2, viewModel);
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        // Must run after the adapter and layout manager exist, since the listeners use both.
        setListeners();
        loadFans();
    }

    public void onViewClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the type in the arguments, where initView reads it back under ARG_TYPE.
     */
    public static ChoseFansFragment newInstance(int fansType) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, fansType);
        ChoseFansFragment fragment = new ChoseFansFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
