/*
 * Lets the user pick project labels for a surgery from three lists: categories on the left, the
 * labels of the chosen category on the right in a flex layout, and the picked labels in another
 * flex list. Intent extras supply the surgery name, surgery id and message id. initView builds the
 * three adapters and their listeners, and initData loads categories by surgery name. The click
 * handlers keep the set of picked label ids in step with the picked list. The right-hand click
 * callback posts the surgery fields, message id and picked ids, and on success returns RESULT_OK.
 */
package com.evvalia.doctor.pages.msg.page;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityLinkedProjectBinding;
import com.evvalia.doctor.pages.msg.adapter.LinkedProjectLeftAdapter;
import com.evvalia.doctor.pages.msg.adapter.LinkedProjectRightAdapter;
import com.evvalia.doctor.pages.msg.adapter.LinkedProjectSelectedAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 关联项目选择
 */
public class LinkedProjectActivity extends BaseBindingActivity<ActivityLinkedProjectBinding> {

    public static final String EXTRA_COMMON_SURGERY_NAME = "commonSurgeryName";
    public static final String EXTRA_COMMON_SURGERY_ID = "commonSurgeryId";
    public static final String EXTRA_MSG_ID = "msgId";
    //常用手术名称
    private String surgeryName;
    //常用手术ID
    private String surgeryId;
    //消息ID
    private String msgId;

    //左侧adapter
    private LinkedProjectLeftAdapter leftAdapter;
    //右侧adapter
    private LinkedProjectRightAdapter rightAdapter;
    //已选项目
    private LinkedProjectSelectedAdapter selectedAdapter;
    //已选标签ID
    private ArraySet<String> selectedLabelIds = new ArraySet<>();

    /**
     * The suggestion line shows only while the first category is selected, and the picked area is
     * hidden while nothing is picked.
     */
    private void refreshVisibility() {
        getBinding().suggestText.setVisibility(leftAdapter.selectedPosition == 0 ? View.VISIBLE : View.GONE);
        getBinding().selectedProjectLayout.setVisibility(selectedAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    //标签列表
    private void loadProjectTags() {
        DoctorRequestUtil.getDoctorApi()
                .getProjectTags(surgeryName)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ProjectTag2Bean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTag2Bean data) {
                        // Missing or empty data leaves every list as it was.
                        if (data == null || ArrayUtils.isEmpty(data.data)) {
                            return;
                        }
                        leftAdapter.setList(data.data);
                        // Shows the labels of whichever category leftAdapter currently marks as
                        // selected.
                        rightAdapter.setList(data.data.get(leftAdapter.selectedPosition).labelList);
                    }
                });
    }

    private void submitLabels() {
        // Nothing is sent when no label is picked; a toast asks for at least one instead.
        if (selectedLabelIds.isEmpty()) {
            ToastUtils.showToast("至少选择一个项目");
            return;
        }
        // Builds the request body from the three intent values and the whole set of picked ids.
        JsonObjectUtils put = JsonObjectUtils.newPut("commonSurgeryName", surgeryName)
                .put("commonSurgeryId", surgeryId)
                .put("msgId", msgId)
                .put("labelIds", selectedLabelIds);
        DoctorRequestUtil.getDoctorApi()
                .saveLinkedProjects(put)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        // RESULT_OK tells the caller the labels were saved before this screen
                        // closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    private void bindListeners() {
        //左侧列表点击
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.selectedPosition = position;
            // A full refresh is used so both the previously selected row and the new one redraw.
            leftAdapter.notifyDataSetChanged();
            rightAdapter.setList(leftAdapter.getData().get(leftAdapter.selectedPosition).labelList);
        });
        //右侧列表点击
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean dataBean = rightAdapter.getData().get(position);
            //更新数据源
            if (selectedLabelIds.contains(dataBean.labelId)) {
                selectedLabelIds.remove(dataBean.labelId);
                // Looks for the object that was appended when the label was picked; if it is not
                // found, only the set changes.
                int indexOf = selectedAdapter.getData().indexOf(dataBean);
                if (indexOf >= 0) {
                    selectedAdapter.getData().remove(indexOf);
                    selectedAdapter.notifyItemRemoved(indexOf);
                }
            } else {
                selectedLabelIds.add(dataBean.labelId);
                selectedAdapter.getData().add(dataBean);
                selectedAdapter.notifyItemInserted(selectedAdapter.getData().size() - 1);
            }
            //更新列表
            rightAdapter.notifyItemChanged(position);
            refreshVisibility();
        });
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read before removal so its id can still be dropped from the set.
            ProjectTag2Bean.DataBean dataBean = selectedAdapter.getData().get(position);
            //更新数据源
            selectedAdapter.getData().remove(position);
            selectedLabelIds.remove(dataBean.labelId);
            selectedAdapter.notifyItemRemoved(position);
            //更新列表
            rightAdapter.notifyDataSetChanged();
            refreshVisibility();
        });
    }

    @Override
    protected void initData() {
        // Uses leftAdapter and selectedAdapter, so initView must run first; nothing is picked yet,
        // so the picked area starts hidden.
        refreshVisibility();
        loadProjectTags();
    }

    @Override
    protected void initView() {
        //左侧列表
        getBinding().leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        getBinding().leftRecycler.setAdapter(leftAdapter = new LinkedProjectLeftAdapter());
        //右侧列表
        getBinding().rightRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        getBinding().rightRecycler.setAdapter(rightAdapter = new LinkedProjectRightAdapter(selectedLabelIds));
        //选中列表
        getBinding().selectedRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        getBinding().selectedRecycler.setAdapter(selectedAdapter = new LinkedProjectSelectedAdapter());
        //文案
        SpannableString suggestContent = new SpannableString("根据“" + surgeryName + "”推荐项目");
        // The span runs from 3 to length minus 5, skipping the 3 fixed leading and 5 fixed
        // trailing characters so only the surgery name is colored; e.g. a 4-character name gives
        // length 12 and colors 3 to 7.
        suggestContent.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_them)), 3,
                suggestContent.length() - 5,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getBinding().suggestText.setText(suggestContent);
        //监听
        bindListeners();
    }

    @Override
    protected void readIntentExtras() {
        surgeryName = getIntent().getStringExtra(EXTRA_COMMON_SURGERY_NAME);
        surgeryId = getIntent().getStringExtra(EXTRA_COMMON_SURGERY_ID);
        msgId = getIntent().getStringExtra(EXTRA_MSG_ID);
    }

    @Override
    public void onRightClick(View v) {
        // Runs the base handling first, then attempts the submit.
        super.onRightClick(v);
        submitLabels();
    }
}
