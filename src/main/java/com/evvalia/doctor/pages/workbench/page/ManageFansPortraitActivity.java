/*
 * Shows the portrait agreements signed with one fan in a vertical list. readIntentExtras takes the
 * fan id from the fans_id extra, and initView wires the RecyclerView to ManageFansPortraitAdapter
 * with a custom empty view. onResume requests getFansPortraitList for that id and hands the result
 * to the adapter. A missing data payload and a request error both reset the adapter with null, so
 * old rows are not kept.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evvalia.api.bean.doctor.workbench.PortraitListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.ManageFansPortraitAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 说明 粉丝管理-肖像管理
 */
public class ManageFansPortraitActivity extends BaseActivity {
    @BindView(R.id.rv_portrait_list)
    RecyclerView rvPortraitList;

    ManageFansPortraitAdapter adapter;

    /**
     * 入口-粉丝id
     */
    public static final String EXTRA_FANS_ID = "fans_id";
    String fansId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_manage_fans_portrait;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        adapter = new ManageFansPortraitAdapter();
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rvPortraitList.setLayoutManager(lm);
        rvPortraitList.setAdapter(adapter);

        // The shared no-order layout is reused here: its text is replaced with a no-agreements
        // message, and the tips and surgery lines are hidden because they do not apply to this
        // screen.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_portrait_no_order,null);
        TextView tv = emptyView.findViewById(R.id.tv_empty);
        tv.setText("还没有签订任何肖像权协议哦~");
        emptyView.findViewById(R.id.tv_tips).setVisibility(View.GONE);
        emptyView.findViewById(R.id.tv_surgery).setVisibility(View.GONE);

        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void readIntentExtras() {
        // fansId stays null when there is no intent, and the request is then made with null.
        if (getIntent() != null) {
            fansId = getIntent().getStringExtra(EXTRA_FANS_ID);
        }
    }

    @Override
    protected void onResume() {
        // Loading here rather than in initData refreshes the list every time the screen returns to
        // the foreground, for example after coming back from another screen.
        super.onResume();
        DoctorRequestUtil.getDoctorApi().getFansPortraitList(fansId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<PortraitListBean>() {
                    @Override
                    protected void onSuccess(@NotNull PortraitListBean portraitListBean) {
                        if (portraitListBean != null && portraitListBean.data != null) {
                            adapter.setNewData(portraitListBean.data);
                        } else {
                            adapter.setNewData(null);
                        }
                    }

                    @Override
                    protected void showError(int code, String message) {
                        super.showError(code, message);
                        adapter.setNewData(null);
                    }
                });
    }
}
