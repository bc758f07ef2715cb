/*
 * Builds the contacts home screen: a search box, a flow layout of fans tags with counts, and two
 * tabs with patient totals over a pager holding one ContactsChildFragment per tab. It filters by
 * writing the chosen tag id and the debounced search text into the activity-scoped
 * ContactsViewModel. The child lists observe those values and reload, while this fragment
 * refetches the two tab totals after each change. Tag data arrives through the view model's label
 * LiveData, and tagBeans must stay index-aligned with the shown labels so a selected position maps
 * to the right tag id. In initView, tab views are collected before initChildFragments calls
 * selectTab.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jeremyliao.liveeventbus.utils.AppUtils;
import com.evvalia.api.bean.doctor.workbench.FansLabelBean;
import com.evvalia.api.bean.doctor.workbench.TabCountsBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.flowlayout.FlowLayout;
import com.evvalia.commonwidget.flowlayout.TagAdapter;
import com.evvalia.commonwidget.flowlayout.TagFlowLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseFragment;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.base.BaseViewModelObserver;
import com.evvalia.doctor.pages.workbench.viewmodel.ContactsViewModel;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.EvvaliaViewPager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 通讯录首页
 */

public class ContactsFragment extends BaseFragment {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tabLayout_man)
    TagFlowLayout tabLayoutMan;
    @BindView(R.id.tv_ask)
    TextView tvAsk;
    @BindView(R.id.ll_ask)
    LinearLayout llAsk;
    @BindView(R.id.tv_clinic)
    TextView tvClinic;
    @BindView(R.id.ll_clinic)
    LinearLayout llClinic;
    @BindView(R.id.vp_child)
    EvvaliaViewPager vpChild;
    /**
     * The two tab pages: type 1 for the first and type 2 for the second.
     */
    private ContactsChildFragment firstChildFragment;
    /**
     * Updated on tab clicks to the page now shown.
     */
    private ContactsChildFragment selectedChildFragment;
    private ContactsChildFragment secondChildFragment;
    private FragmentPagerAdapter pagerAdapter;
    private List<Fragment> childFragments;
    /**
     * Order matches page indices: position 0 is the ask tab and 1 the clinic tab.
     */
    private List<ViewGroup> tabViews = new ArrayList<>();
    ContactsViewModel viewModel;

    /**
     * Rebuilt from scratch on every change to the tag selection.
     */
    private List<String> selectedTagIds = new ArrayList<>();

    /**
     * Replaces the flow layout's adapter with one chip per label; the labels are built in the same
     * order as tagBeans.
     */
    private void setupTags(List<String> tagList) {
        tabLayoutMan.setAdapter(new TagAdapter<Object>(tagList.toArray()) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView view = (TextView) LayoutInflater.from(AppUtils.getApp()).inflate(R.layout.dialog_view_textview, tabLayoutMan, false);
                view.setText(String.valueOf(o));
                return view;
            }
        });
        tabLayoutMan.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                selectedTagIds.clear();
                for (Integer integer : selectPosSet) {
                    // Selected positions index into tagBeans, so tagBeans must be the list the
                    // labels were built from.
                    selectedTagIds.add(tagBeans.get(integer).tagId + "");
                }
                // Only one tag id reaches the view model: the first one the selection set yields,
                // or null when no chip is selected, which clears the tag filter for both lists.
                if (selectedTagIds.isEmpty()) {
                    viewModel.getSelectedTagId().setValue(null);
                } else {
                    viewModel.getSelectedTagId().setValue(selectedTagIds.get(0));
                }
                // Refetches totals under the new tag and the current keyword.
                updateTabCounts();
            }
        });
    }


    List<String> tagLabels = new ArrayList<>();
    List<FansLabelBean.DataBean> tagBeans = new ArrayList<>();

    /**
     * Asks the server for per-tab totals under the current filters and writes them into the tab
     * titles; it returns early while initData has not yet assigned viewModel.
     */
    private void updateTabCounts() {
        if (viewModel == null) {
            return;
        }
        JsonObject map = new JsonObject();
        map.addProperty("tagId", viewModel.getSelectedTagId().getValue());
        map.addProperty("keyWords", viewModel.getSearchKeyword().getValue());
        DoctorRequestUtil.getDoctorApi().getTabCounts(DoctorRequestUtil.jsonToRequestBody(map))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<TabCountsBean>() {
                    @Override
                    protected void onSuccess(@NotNull TabCountsBean tabCountsBean) {
                        if (tabCountsBean != null) {
                            if (tabCountsBean.data != null) {
                                // For example, platformSum 12 and outpatientSum 5 give
                                // "平台问诊患者(12)" and "门诊报道患者(5)".
                                tvAsk.setText("平台问诊患者" + "(" + tabCountsBean.data.platformSum + ")");
                                tvClinic.setText("门诊报道患者" + "(" + tabCountsBean.data.outpatientSum + ")");
                            } else {
                                // A response without data shows zero on both tabs rather than
                                // keeping the old totals.
                                tvAsk.setText("平台问诊患者" + "(" + 0 + ")");
                                tvClinic.setText("门诊报道患者" + "(" + 0 + ")");
                            }

                        } else {
                            tvAsk.setText("平台问诊患者" + "(" + 0 + ")");
                            tvClinic.setText("门诊报道患者" + "(" + 0 + ")");

                        }
                    }
                });
    }

    /**
     * Creates both child pages with their type argument and marks the first tab selected; the
     * order of childFragments sets the page order.
     */
    private void initChildFragments() {
        childFragments = new ArrayList<>();
        firstChildFragment = new ContactsChildFragment();
        Bundle firstArgu = new Bundle();
        firstArgu.putInt(ContactsChildFragment.TYPE_KEY, 1);
        firstChildFragment.setArguments(firstArgu);
        secondChildFragment = new ContactsChildFragment();
        Bundle secondArgu = new Bundle();
        secondArgu.putInt(ContactsChildFragment.TYPE_KEY, 2);
        secondChildFragment.setArguments(secondArgu);
        childFragments.add(firstChildFragment);
        childFragments.add(secondChildFragment);
        // The tab highlight only applies because initTabViews has already filled tabViews.
        selectTab(0);
        selectedChildFragment = firstChildFragment;

    }

    private void initTabViews() {
        tabViews.add(llAsk);
        tabViews.add(llClinic);
    }

    /**
     * Pushes the search text into the view model once typing pauses for 800 ms, then refreshes the
     * tab totals.
     */
    private void initSearch() {
        // textChanges emits the current text on subscribe, and skip(1) drops the first debounced
        // value, normally that initial text, so opening the screen starts no keyword search;
        // observeOn moves delivery to the main thread, where LiveData.setValue must run.
        RxTextView.textChanges(etSearch)
                .debounce(800, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String key = charSequence.toString();
                        // Setting the keyword makes both child lists reload with it.
                        viewModel.getSearchKeyword().setValue(key);
                        updateTabCounts();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages are served from childFragments by index, so page 0 is type 1 and page 1 is type 2.
     */
    private void initViewPager() {
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return childFragments.get(i);
            }
        };
        vpChild.setScroll(false);
        vpChild.setAdapter(pagerAdapter);
        // With two pages, a limit of 3 keeps both alive at once, so each keeps observing the
        // shared filters while hidden.
        vpChild.setOffscreenPageLimit(3);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void readArguments() {

    }

    @Override
    protected void initData() {
        // The same activity-scoped instance the child lists use.
        viewModel = ViewModelProviders.of(getActivity()).get(ContactsViewModel.class);
        viewModel.getLabelData().observe(this, new BaseViewModelObserver<FansLabelBean>() {
            @Override
            public void onChanged(FansLabelBean fansLabel) {
                if (fansLabel != null) {
                    if (fansLabel.data != null) {
                        tagLabels.clear();
                        // Replaced by the new list, so chip positions line up with tagBeans
                        // indices.
                        tagBeans = fansLabel.data;
                        for (int i = 0; i < fansLabel.data.size(); i++) {
                            // Each label is the name plus its count, e.g. name A with sumCount 3
                            // becomes "A(3)".
                            tagLabels.add(fansLabel.data.get(i).name + "(" + fansLabel.data.get(i).sumCount + ")");
                        }
                        setupTags(tagLabels);
                    }
                }
            }
        });
        // Starts the fetch whose result reaches the label observer registered just above.
        viewModel.loadFansLabels();
        updateTabCounts();
    }

    @Override
    protected void initView(View view) {
        initActionBar(view, "通讯录");
        actionBar.getLeftBack().setVisibility(View.VISIBLE);
        initTabViews();
        initSearch();
        initChildFragments();
        initViewPager();
    }

    @OnClick({R.id.ll_ask, R.id.ll_clinic})
    public void onViewClicked(View view) {
        // Switching tabs changes only the page and the highlight; the shared filters stay as they
        // are.
        switch (view.getId()) {
            case R.id.ll_ask:
                selectTab(0);
                selectedChildFragment = firstChildFragment;
                break;
            case R.id.ll_clinic:
                selectTab(1);
                selectedChildFragment = secondChildFragment;
                break;
        }
    }

    /**
     * Shows page index and marks only that tab view selected, e.g. index 1 selects llClinic and
     * deselects llAsk; it also refetches totals, which returns early until viewModel is set.
     */
    private void selectTab(int index) {
        vpChild.setCurrentItem(index);
        for (int i = 0; i < tabViews.size(); i++) {
            if (index == i) {
                tabViews.get(index).setSelected(true);
            } else {
                tabViews.get(i).setSelected(false);
            }
        }
        updateTabCounts();
    }
}
