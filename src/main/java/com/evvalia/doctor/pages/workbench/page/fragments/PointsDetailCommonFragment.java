/*
 * Shared base for points pages that have a searchable, selectable order list. It reads the bill
 * arguments and wires up the collapsing header, search box, row selection and objection
 * submission. Subclasses supply the views, loading and observers through abstract hooks. initView
 * reads arguments, then calls initListeners, initViewModel and observeData in that order, and
 * finally watches statistics for billStatus. Search state lives only in the search button's label,
 * and selection state lives in each item's isSelected and isExpanded flags.
 */
package com.evvalia.doctor.pages.workbench.page.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.model.pointsDetail.BasePointsDetailBean;
import com.evvalia.doctor.pages.workbench.viewmodel.PointsDetailViewModel;
import com.evvalia.doctor.widgets.PointsDetailListView;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * T is the subclass layout's binding. Every abstract getter must return a view from it, and
 * getViewModel must be non-null once initViewModel has run.
 */
public abstract class PointsDetailCommonFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {
    public static final String BILL_TYPE_ARG = "billType";
    public static final String DATE_TYPE_ARG = "dateType";

    @Nullable
    protected String billNo;
    @Nullable
    protected String billType;
    @Nullable
    protected String dateType;
    /**
     * Set from the latest statistics. It stays null until then, which keeps objection mode closed,
     * because only the value "2" opens it.
     */
    private String billStatus;

    /**
     * Zero until an offset callback sees the app bar report a scroll range of at least 1; after
     * that the value is cached.
     */
    private int totalScrollRange;

    protected abstract void loadData(@Nullable String keyword);

    protected abstract AppBarLayout getAppBarLayout();

    protected abstract LinearLayout getBatchLayout();

    protected abstract PointsDetailListView getListView();

    protected abstract View getHeaderView();

    protected abstract SuperTextView getSubmitButton();

    protected abstract TextView getTitleView();

    protected abstract View getActionView();

    /**
     * get view
     */
    protected abstract EditText getSearchEditText();

    protected abstract TextView getSearchButton();

    protected abstract PointsDetailViewModel getViewModel();

    protected abstract void observeData();

    protected abstract void initViewModel();


    // The search button shows "取消搜索" (4 characters) while a search is active
    private boolean hasSearchKeyword() {
        return getSearchButton().getText().length() >= 4;
    }

    private void initListeners() {

        int startTranslateY = ViewUtils.dpToPx(30.0F);
        getAppBarLayout().addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (totalScrollRange < 1) {
                totalScrollRange = getAppBarLayout().getTotalScrollRange();
            }

            // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed.
            // The header therefore sits at -30dp when expanded, -15dp halfway, and 0 when fully
            // collapsed.
            getHeaderView().setTranslationY(-startTranslateY - ((float) verticalOffset / (float) totalScrollRange) * startTranslateY);
        });

        // Only the key-down Enter starts a search, and the event is consumed. The editor's search
        // action below does the same.
        getSearchEditText().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                toggleSearch(true);
                return true;
            }
            return false;
        });

        getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == KeyEvent.KEYCODE_SEARCH || actionId == EditorInfo.IME_ACTION_SEARCH) {
                toggleSearch(true);
                return true;
            }
            return false;

        });

        // Gaining focus in the search box leaves objection mode.
        getSearchEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                clearSelection();
            }
        });


        // Recounts selection over the whole list on each checkbox click. Only whether anything is
        // selected matters: it switches the submit button's fill between the CCCCCC and FD6C6A
        // colors.
        getListView().setOnCheckBoxClickListener(() -> {
            ArrayList<String> selectedOrders = new ArrayList<>();

            for (BasePointsDetailBean item : getListView().getContainerAdapter().getDataList()) {
                if (item.isSelected) {
                    selectedOrders.add(item.orderNo);
                }
            }

            getSubmitButton().setSolid(ContextCompat.getColor(getActivity(), selectedOrders.isEmpty() ? R.color.color_CCCCCC : R.color.color_FD6C6A));

        });
    }

    private void onObjectionClick() {
        // Dropping focus here means the next tap on the search box fires its focus listener again,
        // which leaves objection mode.
        BaseActivity.hideKeyboardFrom(getSearchEditText());
        getSearchEditText().clearFocus();

        // Objection mode opens only when billStatus is "2" and the list has rows. It then
        // unselects every item and expands all of them. Otherwise this falls back to
        // clearSelection.
        if ("2".equals(billStatus) && !ArrayUtils.isEmpty(getListView().getContainerAdapter().getDataList())) {
            getBatchLayout().setVisibility(View.VISIBLE);

            for (BasePointsDetailBean bean : getListView().getContainerAdapter().getDataList()) {
                bean.isSelected = false;
                bean.isExpanded = true;
            }

            getListView().getContainerAdapter().notifyDataSetChanged();
        } else {
            clearSelection();
        }
    }

    /**
     * Collects the orderNo of each selected item and does nothing if none are selected. For
     * example, three selected orders produce a confirmation naming 3, and confirming sends that
     * list and closes the dialog.
     */
    private void submitObjections() {

        ArrayList<String> selectedOrders = new ArrayList<>();

        for (BasePointsDetailBean item : getListView().getContainerAdapter().getDataList()) {
            if (item.isSelected) {
                selectedOrders.add(item.orderNo);
            }
        }

        if (selectedOrders.isEmpty()) {
            return;
        }


        DialogUtils.showTwoButtonDialog(getActivity(), "您确定提交这" + selectedOrders.size() + "条异议订单吗？", "", view -> {
            markOrders(selectedOrders);

            DialogUtils.dismissCurrent();
        });
    }

    /**
     * Arguments are read first because subclasses use billNo, billType and dateType inside
     * initViewModel and observeData.
     */
    @Override
    protected void initView() {

        if (getArguments() != null) {
            billNo = getArguments().getString("billNo");
            billType = getArguments().getString("billType");
            dateType = getArguments().getString("dateType");
        }

        initListeners();
        initViewModel();
        observeData();

        // Registered after initViewModel so getViewModel is non-null. INVISIBLE keeps the action
        // view's space when billStatus is not "2".
        getViewModel().getStatisticsData().observe(this, detailStatisticsBean -> {
            if (detailStatisticsBean == null) {
                return;
            }

            billStatus = detailStatisticsBean.billStatus;

            getActionView().setVisibility("2".equals(billStatus) ? View.VISIBLE : View.INVISIBLE);
        });


    }

    /**
     * Hides the batch bar and collapses every item. isSelected flags are kept; they are reset only
     * when objection mode opens again.
     */
    protected void clearSelection() {
        getBatchLayout().setVisibility(View.GONE);
        for (BasePointsDetailBean bean : getListView().getContainerAdapter().getDataList()) {
            bean.isExpanded = false;
        }
        getListView().getContainerAdapter().notifyDataSetChanged();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_objections:
                onObjectionClick();
                break;
            case R.id.stv_cancel:
                clearSelection();
                break;
            case R.id.stv_have_objections:
                submitObjections();
                break;

            case R.id.tv_search:
                // The current label decides the direction: the plain search label starts a search,
                // and the cancel label ends it.
                toggleSearch(!hasSearchKeyword());
                break;

        }
    }

    /**
     * Maps billType as follows: "1" and "2" give PointsDetailOrderFragment. "3" gives the day
     * refund fragment when dateType is "2", otherwise the refund fragment. "4" gives
     * PointsDetailMarketingFragment. "0" and any other value give PointsDetailAllFragment.
     * billType must not be null, since switching on a null string throws.
     */
    public static BaseBindingFragment createFragment(String billNo, @NonNull String billType, String dateType) {

        BaseBindingFragment fragment;

        Bundle bundle = new Bundle();
        bundle.putString("billNo", billNo);
        bundle.putString(BILL_TYPE_ARG, billType);
        bundle.putString(DATE_TYPE_ARG, dateType);

        int i = -1;

        switch (billType) {
            case "0":
                i = 4;
                break;
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            case "4":
                i = 3;
                break;
        }

        switch (i) {
            case 0:
            case 1:
                fragment = new PointsDetailOrderFragment();
                break;
            case 2:
                if ("2".equals(dateType)) {
                    fragment = new PointsDetailRefundDayFragment();
                } else {
                    fragment = new PointsDetailRefundFragment();
                }

                break;
            case 3:
                fragment = new PointsDetailMarketingFragment();
                break;
            default:
                fragment = new PointsDetailAllFragment();
                break;

        }
        fragment.setArguments(bundle);


        return fragment;
    }


    /**
     * On success it reloads the list in the current mode: an active search re-runs with the box
     * text, otherwise the full list loads.
     */
    private void markOrders(ArrayList<String> orderList) {
        DoctorRequestUtil
                .getDoctorApi()
                .markObjectionOrders(JsonObjectUtils.newPut("billNo", billNo)
                        .put("orderNos", orderList))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("标记成功");

                        toggleSearch(hasSearchKeyword());
                    }
                });

    }

    /**
     * A blank box makes a search start return early, leaving the labels and selection untouched.
     * Starting sets the labels that hasSearchKeyword reads. Cancelling reloads the full list,
     * restores the labels and empties the box. Both paths end by leaving objection mode.
     */
    private void toggleSearch(boolean isStartSearch) {
        if (isStartSearch) {
            String keyword = getSearchEditText().getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                return;
            }

            BaseActivity.hideKeyboardFrom(getSearchEditText());

            loadData(keyword);
            getSearchButton().setText("取消搜索");
            getTitleView().setText("搜索结果");


        } else {
            loadData(null);
            getSearchButton().setText("搜索");
            getTitleView().setText("订单列表");
            getSearchEditText().setText("");
            BaseActivity.hideKeyboardFrom(getSearchEditText());
        }

        clearSelection();
    }

}
