/*
 * Lists a user's fans in alphabetical order with a letter index strip and sticky letter headers,
 * or shows an empty state with an invite action. The type argument is sent as searchType and, when
 * it is 2, turns on the adapter's flag. loadFans gives each fan a sort key and a first letter,
 * sorts the list, then hands the letters to the index strip and the list to the adapter. The index
 * strip, the scroll listener and the sticky header all read firstChar from the adapter data, so
 * they depend on loadFans having set it. Loading runs on resume while the page is visible, and
 * whenever the page becomes visible after its view exists.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evvalia.doctor.databinding.AdapterMyFansBinding;
import com.evvalia.doctor.databinding.FragmentMyFansBinding;
import com.evvalia.doctor.databinding.FragmentMyFansEmptyBinding;
import com.evvalia.doctor.pages.workbench.adapter.MyFansAdapter;
import com.evvalia.doctor.utils.Navigation;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

public class MyFansFragment extends BaseBindingFragment<FragmentMyFansBinding> {
    public static final String KEY_TYPE = "type";

    private MyFansAdapter adapter;
    private LinearLayoutManager layoutManager;
    private int fansType;

    @Override
    protected void initView() {
        // Expects the arguments bundle that newInstance sets.
        fansType = getArguments().getInt(KEY_TYPE);
        // Only fansType 2 turns the adapter's flag on.
        adapter = new MyFansAdapter(fansType == 2);
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // userVisible comes from the base class; checking it keeps hidden pager pages from loading
        // on resume.
        if (userVisible) {
            loadFans();
        }
    }

    public static MyFansFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        MyFansFragment fragment = new MyFansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view exists fansType is not read yet; onResume loads once it is.
        if (isVisibleToUser && getBinding() != null) {
            loadFans();
        }
    }

    private void loadFans() {
        DoctorRequestUtil.getDoctorApi().getMyFansList(JsonObjectUtils.newPut("searchType", fansType))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<MyFansBean>() {
                    @Override
                    protected void onSuccess(@NotNull MyFansBean myFansBean) {
                        // An empty response puts the empty layout over the list area by inflating
                        // it into the parent of slideLayout; its binding receives this fragment,
                        // which exposes onNavigateClick.
                        if (ArrayUtils.isEmpty(myFansBean.data)) {
                            FragmentMyFansEmptyBinding emptyBinding = DataBindingUtil.bind(
                                    StateViewUtils.showStateView((View) getBinding().slideLayout.getParent(),
                                            R.layout.fragment_my_fans_empty));
                            emptyBinding.setFragment(MyFansFragment.this);
                        } else {
                            // Index by first letter: Latin names as-is, Chinese names via pinyin, others under "#"
                            for (MyFansBean.DataEntity dataEntity : myFansBean.data) {
                                // Example: "alice" gets allChar "ALICE" and firstChar "A"; an
                                // empty name, or one starting with a digit, gets "#" for both.
                                if (RegexUtils.startsWithLetter(dataEntity.fansName)) {
                                    dataEntity.allChar = dataEntity.fansName.toUpperCase();
                                    dataEntity.firstChar = dataEntity.allChar.substring(0, 1);
                                } else {
                                    if (TextUtils.isEmpty(dataEntity.fansName) || !Pinyin.isChinese(dataEntity.fansName.charAt(0))) {
                                        dataEntity.firstChar = "#";
                                        dataEntity.allChar = "#";
                                    } else {
                                        // The whole name is converted by Pinyin with no separator
                                        // and its first character becomes the index letter; an
                                        // empty conversion falls back to "#".
                                        dataEntity.allChar = Pinyin.toPinyin(dataEntity.fansName, "");
                                        if (TextUtils.isEmpty(dataEntity.allChar)) {
                                            dataEntity.firstChar = "#";
                                            dataEntity.allChar = "#";
                                        } else {
                                            dataEntity.firstChar = dataEntity.allChar.substring(0, 1);
                                        }
                                    }
                                }
                            }
                            // "#" entries sort to the end
                            Collections.sort(myFansBean.data, (entity1, entity2) -> {
                                // '#' is 0x23, below 'A' at 0x41, so a plain compareTo would sort
                                // it first; the two checks below move it after every letter, and
                                // other keys compare as strings, so "ANNA" comes before "BOB".
                                if (entity1.allChar.equals(entity2.allChar)) {
                                    return 0;
                                }
                                if ("#".equals(entity1.allChar)) {
                                    return 1;
                                }
                                if ("#".equals(entity2.allChar)) {
                                    return -1;
                                }
                                return entity1.allChar.compareTo(entity2.allChar);
                            });
                            // Distinct first letters, kept in sorted order, become the index
                            // strip; for example A, B, Z, #.
                            ArrayList<String> firstChars = new ArrayList<>();
                            for (MyFansBean.DataEntity dataEntity : myFansBean.data) {
                                if (!firstChars.contains(dataEntity.firstChar)) {
                                    firstChars.add(dataEntity.firstChar);
                                }
                            }
                            getBinding().slideLayout.setList(firstChars);
                            adapter.setNewData(myFansBean.data);
                        }
                    }
                });
    }

    private void bindListeners() {
        getBinding().slideLayout.setOnSelectChangeListener((s, i, selfChange, cutIndex) -> {
            // Only changes flagged selfChange scroll the list; every other change returns here.
            if (!selfChange) {
                return;
            }
            // Scrolls to the first fan with the chosen letter and puts that row at the top; a
            // letter with no fan leaves the list where it is.
            for (int index = 0; index < adapter.getData().size(); index++) {
                if (adapter.getData().get(index).firstChar.equals(s)) {
                    layoutManager.scrollToPositionWithOffset(index, 0);
                    break;
                }
            }
        });
        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when no row is shown, which cannot index
                // the data.
                if (firstVisibleItem < 0) {
                    return;
                }
                // Keeps the index strip on the letter of the top visible row.
                getBinding().slideLayout.setSelectedString(adapter.getData().get(firstVisibleItem).firstChar);
            }
        });
        getBinding().stickyLayout.setOnStickyListener(new StickyLayout.OnStickyListener() {
            @Override
            public boolean isStickyPosition(int i) {
                String firstChar = adapter.getData().get(i).firstChar;
                // A header is placed at position 0 and wherever the letter changes; for letters A,
                // A, B the sticky positions are 0 and 2.
                if (i >= 1) {
                    return !TextUtils.equals(firstChar, adapter.getData().get(i - 1).firstChar);
                } else {
                    return true;
                }
            }

            @NonNull
            @Override
            public View getStickyView(ViewGroup stickyView, @Nullable View view, int firstShowPosition) {
                BaseBindingViewHolder holder;
                // The first call creates a holder with view type 0 and stores it in the view's
                // tag; later calls take it back from that tag and reuse it.
                if (view == null) {
                    holder = adapter.onCreateViewHolder(stickyView, 0);
                    holder.itemView.setTag(R.id.tag_view_holder, holder);
                } else {
                    holder = (BaseBindingViewHolder) view.getTag(R.id.tag_view_holder);
                }
                MyFansBean.DataEntity dataEntity = adapter.getItem(firstShowPosition);
                if (dataEntity != null) {
                    ((AdapterMyFansBinding) holder.getBinding()).setData(dataEntity);
                    adapter.convert(holder, firstShowPosition, dataEntity);
                    ((AdapterMyFansBinding) holder.getBinding()).executePendingBindings();
                }
                ((AdapterMyFansBinding) holder.getBinding()).rootLayout.setVisibility(View.GONE);
                ((AdapterMyFansBinding) holder.getBinding()).firstCharView.setVisibility(View.VISIBLE);
                // The row body is hidden and the letter view shown, so the returned view serves
                // only as a letter header.
                return holder.itemView;
            }
        });
    }

    /**
     * Opens the invite-fans screen from the current activity.
     */
    public void onNavigateClick(View v) {
        Navigation.getInstance().getRouter().openNewInviteFans(getActivity());
    }
}
