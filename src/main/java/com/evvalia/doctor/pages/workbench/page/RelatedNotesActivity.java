/*
 * Shows a paged list of related notes that can be filtered by status and by tag. initData sets up
 * the list, asks once for the case tags, loads page 1, and wires pull-to-refresh and load-more to
 * loadNotes. The status and tagId fields hold the current filter and go into every list request.
 * Picking a value in either filter pop-up stores it, restyles that filter label and reloads from
 * page 1. loadNotes either passes the returned records to PageUtils or shows an empty-state view
 * whose text and button depend on status.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.evvalia.api.bean.doctor.workbench.CaseTagBean;
import com.evvalia.api.bean.doctor.workbench.RelatedNotesListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.RelatedNotesMultiAdapter;
import com.evvalia.doctor.widgets.RelatedNotesSelectTagPopWindow;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.CaseLibraryBenefitDialog;
import com.evvalia.doctor.widgets.dialog.RelatedNotesSelectStatePopWindow;

import org.jetbrains.annotations.NotNull;

//相关笔记
public class RelatedNotesActivity extends BaseActivity {
    @BindView(R.id.tv_state)
    TextView tvState;            //状态选择
    @BindView(R.id.tv_tag)
    TextView tvTag;        //标签选择
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;          //标题栏
    @BindView(R.id.ll_bar)
    LinearLayout llBar;      //弹窗锚点
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created in initData with no data; PageUtils.applyPageData fills it each time a list request
     * succeeds with records.
     */
    RelatedNotesMultiAdapter adapter;             //列表适配器
    @BindView(R.id.refresh)
    MyRefreshLayout refresh;     //刷新控件

    /**
     * Both pop-ups are created when first opened and then reused, so their constructors only ever
     * see the selection that was current at that first open.
     */
    RelatedNotesSelectTagPopWindow tagPopWindow;    //标签选择弹窗
    RelatedNotesSelectStatePopWindow statePopWindow;   //状态选择弹窗

    /**
     * Stays null until getCaseTags succeeds; showTagSelector returns early while it is null or
     * holds no tags.
     */
    CaseTagBean tagData;                //标签数据
    /**
     * Page last loaded. loadNotes sets it when a request succeeds, so load-more continues from
     * the latest loaded page, and a refresh or filter change resets it to 1.
     */
    int pageNum;
    /**
     * status and tagId start as empty strings and are sent as they are in each list request until
     * a pop-up callback replaces them.
     */
    String status = "";               //状态参数
    String tagId = "";                //标签ID

    @Override
    protected void initData() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelatedNotesMultiAdapter(this, null);
        rvList.setAdapter(adapter);

        //获取标签列表
        JsonObjectUtils utils = JsonObjectUtils.newPut("scenesType", "1");
        // Tags are requested only here; if the request fails, tagData stays null and tapping the
        // tag label does nothing.
        DoctorRequestUtil.getDoctorApi().getCaseTags(utils).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<CaseTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull CaseTagBean bean) {
                        tagData = bean;
                    }
                });

        // The first page is requested without waiting for the tag request, so the list does not
        // depend on tags loading first.
        loadNotes(1);

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page: after page 2 has loaded, a pull-up asks for page 3.
                loadNotes(pageNum + 1);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 with the current filters.
                loadNotes(1);
            }
        });
    }

    //获取相关笔记列表
    private void loadNotes(int pageNum) {
        // pageSize goes out as the string "20" and has to match the 20 given to
        // PageUtils.applyPageData below.
        JsonObjectUtils utils = JsonObjectUtils.newPut("status", status)
                .put("tagId", tagId)
                .put("pageNum", pageNum)
                .put("pageSize", "20");

        // The pageNum parameter shadows the field, and the field is only assigned inside
        // onSuccess, so a failed request leaves load-more asking for the same next page.
        DoctorRequestUtil.getDoctorApi().getRelatedNotes(utils).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<RelatedNotesListBean>() {
                    @Override
                    protected void onSuccess(@NotNull RelatedNotesListBean bean) {
                        //记录当前页码
                        RelatedNotesActivity.this.pageNum = pageNum;
                        RelatedNotesListBean.DataBean data = bean.data;
                        // With data present and total above zero, the records go to PageUtils with
                        // the requested page and a size of 20; a null data block or a total of 0
                        // falls through to the empty-state layout.
                        if (null != data && data.total > 0) {
                            PageUtils.applyPageData(refresh, adapter, pageNum, 20, data.records, true);
                        } else {
                            // Only a status equal to "4" gets its own message and button label;
                            // any other value, including the initial empty string, gets the invite
                            // text and button.
                            if (TextUtils.equals("4", status)) {
                                View empty = StateViewUtils.showStateView(refresh, R.layout.layout_text_btn_empty);
                                TextView tvText = empty.findViewById(R.id.tv);
                                SuperTextView stvButton = empty.findViewById(R.id.stv);
                                tvText.setText("暂无此类…");
                                stvButton.setText("去添加");
                                stvButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) { }
                                });
                            } else {
                                View empty = StateViewUtils.showStateView(refresh, R.layout.layout_text_btn_empty);
                                TextView tvText = empty.findViewById(R.id.tv);
                                SuperTextView stvButton = empty.findViewById(R.id.stv);
                                tvText.setText("暂无相关笔记");
                                stvButton.setText("邀请粉丝投稿");
                                stvButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The empty-state button opens the invite-fans screen.
                                        openActivity(InviteFansContributeActivity.class);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_related_notes;
    }

    @Override
    protected void init() {
        // The action bar's right text is the entry point to the benefit dialog shown by
        // onRightClick.
        viewActionBar.setRightText("加入案例库好处");
    }

    @Override
    public void onRightClick(View v) {
        new CaseLibraryBenefitDialog(this).show();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Both filter labels share this handler, and the view binding routes their clicks here.
     */
    @OnClick({R.id.tv_state, R.id.tv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_state:      //状态筛选
                showStateSelector();
                break;
            case R.id.tv_tag:       //标签筛选
                showTagSelector();
                break;
        }
    }

    /**
     * Marks a filter label as chosen by adding a right-hand triangle and changing its text colour;
     * nothing in this class restores the original style.
     */
    private void applySelectedStyle(TextView tv) {
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_triangle_green);
        // setCompoundDrawables draws the drawable only if it has bounds, so the bounds are set
        // here from its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setTextColor(Color.parseColor("#2CD6B1"));
    }

    private void showStateSelector() {
        if (null == statePopWindow) {
            statePopWindow = new RelatedNotesSelectStatePopWindow(this, status);
        }
        // Both pop-ups drop down from the filter bar, llBar, with offsets of 0 dp.
        statePopWindow.showOnAnchor(llBar, 2, 3,
                ViewUtils.dpToPx(this, 0f),
                ViewUtils.dpToPx(this, 0f));
        // The listener is set again on every open and replaces the previous one. A choice stores
        // its tag as status, shows its name and reloads from page 1, so load-more counts pages
        // under the new filter.
        statePopWindow.setChoseListener(new RelatedNotesSelectStatePopWindow.OnNextListener() {
            @Override
            public void onNext(String tag, String name) {
                status = tag;
                tvState.setText(name);
                applySelectedStyle(tvState);
                loadNotes(1);
            }
        });
    }

    private void showTagSelector() {
        // Without loaded tags the pop-up is never built.
        if (null == tagData || null == tagData.data || tagData.data.size() == 0)
            return;
        if (null == tagPopWindow) {
            tagPopWindow = new RelatedNotesSelectTagPopWindow(this, tagData, tagId);
        }
        tagPopWindow.showOnAnchor(llBar, 2, 3,
                ViewUtils.dpToPx(this, 0f),
                ViewUtils.dpToPx(this, 0f));
        tagPopWindow.setNextListener(new RelatedNotesSelectTagPopWindow.OnNextListener() {
            @Override
            public void onTagSelected(int position) {
                // position indexes tagData.data, the list the pop-up was built from; tagData is
                // only assigned by the single tag request in initData.
                tagId = tagData.data.get(position).tagId;
                tvTag.setText(tagData.data.get(position).tagName);
                applySelectedStyle(tvTag);
                loadNotes(1);
            }
        });
    }

}
