/*
 * Loads the current doctor's schedule and shows it in up to four cards, each made of a title, tag,
 * time and detail view. The root stays hidden until a response brings a non-empty list, so the
 * section does not appear on failure or empty data. Binding is delegated to ArrangeCardUtils with
 * the four view arrays built in initView. The fragment also exposes a click handler that opens the
 * full schedule screen.
 */
package com.evvalia.doctor.pages.mine.page.fragments;

import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.ArrangeCardUtils;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.FragmentDocHomePageArrangeBinding;
import com.evvalia.doctor.pages.workbench.page.MyScheduleActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DocHomePageArrangeFragment extends BaseBindingFragment<FragmentDocHomePageArrangeBinding> {

    /**
     * Parallel arrays: index i in each refers to card i + 1.
     */
    private TextView[] titleViews;
    private SuperTextView[] tagViews;
    private TextView[] detailViews;
    private TextView[] timeViews;

    private void showArrange(List<ArrangeBean.DataBean> data) {

        // Empty data returns early and leaves the root hidden as set in initView.
        if (ArrayUtils.isEmpty(data)) {
            return;
        }

        getBinding().getRoot().setVisibility(View.VISIBLE);

        ArrangeCardUtils.bindArrangeCards(titleViews, tagViews, timeViews, detailViews, data, null);

    }

    @Override
    protected void initView() {
        // Exposes this fragment to the data-binding layout.
        getBinding().setFragment(this);
        getBinding().getRoot().setVisibility(View.GONE);

        titleViews = new TextView[]{
                getBinding().tvDate1,
                getBinding().tvDate2,
                getBinding().tvDate3,
                getBinding().tvDate4
        };
        tagViews = new SuperTextView[]{
                getBinding().tvWeek1,
                getBinding().tvWeek2,
                getBinding().tvWeek3,
                getBinding().tvWeek4
        };
        // bindArrangeCards takes titles, tags, times and details in that order, so the Am views
        // serve as the time slots and the Pm views as the details.
        timeViews = new TextView[]{
                getBinding().tvTypeAm1,
                getBinding().tvTypeAm2,
                getBinding().tvTypeAm3,
                getBinding().tvTypeAm4
        };
        detailViews = new TextView[]{
                getBinding().tvTypePm1,
                getBinding().tvTypePm2,
                getBinding().tvTypePm3,
                getBinding().tvTypePm4
        };

        loadArrange();
    }

    /**
     * 加载排班信息
     */
    private void loadArrange() {
        // Requests the schedule for the logged-in doctor's docId.
        DoctorRequestUtil.getDoctorApi().getArrange(JsonObjectUtils.newPut("docId", UserUtils.getDocId()))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull ArrangeBean result) {
                        showArrange(result.data);
                    }
                });
    }

    public void onScheduleClick(View view) {
        openActivity(MyScheduleActivity.class);
    }

}
