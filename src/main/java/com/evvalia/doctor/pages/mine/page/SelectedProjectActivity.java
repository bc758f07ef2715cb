/*
 * Lets the user choose project labels from two panes: categories on the left, and the selected
 * category's labels on the right. A strip of chosen labels appears below. selectedIds is the
 * shared state: it is seeded from the intent, given to rightAdapter to mark checked rows, and kept
 * in step with selectedAdapter by the click listeners. loadProjectTags writes to rightAdapter, so
 * initView must have created it first. The title bar's right button returns the chosen label beans
 * under SELECTED_PROJECTS_KEY.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;
import android.view.View;

import androidx.collection.ArraySet;

import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivitySelectedProjectBinding;
import com.evvalia.doctor.pages.msg.adapter.LinkedProjectLeftAdapter;
import com.evvalia.doctor.pages.msg.adapter.LinkedProjectRightAdapter;
import com.evvalia.doctor.pages.msg.adapter.LinkedProjectSelectedAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectedProjectActivity extends BaseBindingActivity<ActivitySelectedProjectBinding> {

    /**
     * 传递进来的原本就数据
     */
    public static final String PROJECTS_EXTRA_KEY = "projects";
    /**
     * 结果BEAN
     */
    public static final String SELECTED_PROJECTS_KEY = "projects";
    /**
     * 项目分类适配器
     */
    private LinkedProjectLeftAdapter leftAdapter = new LinkedProjectLeftAdapter();
    /**
     * rightAdapter is created in initView rather than here because it takes selectedIds, which it
     * reads to draw checked rows.
     */
    private LinkedProjectRightAdapter rightAdapter;
    /**
     * 已经链接过的
     */
    private ArraySet<String> selectedIds = new ArraySet<>();
    /**
     * 已选中项目
     */
    private LinkedProjectSelectedAdapter selectedAdapter = new LinkedProjectSelectedAdapter();


    /**
     * 刷新 选中项目 的显示和隐藏
     */
    private void refreshSelectedVisibility() {
        // The strip of chosen labels is hidden whenever its adapter holds no items.
        getBinding().llSelectedProject.setVisibility(selectedAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }


    /**
     * 加载项目分类数据
     */
    private void loadProjectTags() {
        DoctorRequestUtil.getDoctorApi().getProjectTags("1")
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ProjectTag2Bean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTag2Bean data) {

                        if (!ArrayUtils.isEmpty(data.data)) {
                            // 项目分类父级数据
                            leftAdapter.setList(data.data);

                            // The right pane shows the labels of whichever category
                            // leftAdapter.selectedPosition points to when the data arrives.
                            rightAdapter.setList(data.data.get(leftAdapter.selectedPosition).labelList);

                            // This rebuilds the strip from ids passed in through the intent. An id
                            // that matches no loaded label stays in selectedIds but gets no entry
                            // in the strip.
                            if (!selectedIds.isEmpty()) {// 在已经链接过的集合不为空的情况下，为其绑定新选中项数据
                                List<ProjectTag2Bean.DataBean> subs = new ArrayList<>();
                                for (ProjectTag2Bean.DataBean category : data.data) {
                                    for (ProjectTag2Bean.DataBean subDataBean : category.labelList) {
                                        if (selectedIds.contains(subDataBean.labelId)) {
                                            subs.add(subDataBean);
                                        }
                                    }
                                }
                                selectedAdapter.setList(subs);
                                refreshSelectedVisibility();
                            }
                        }
                    }
                });
    }

    /**
     * 提交操作
     */
    private void submitSelection() {
        if (selectedIds.isEmpty()) {
            ToastUtils.showToast("至少选择一个项目");
        } else {
            // This walks every category and removes each id as soon as it is matched, so a label
            // listed under two categories is returned once. For example, with ids {a, b}, where
            // category 1 holds a and category 2 holds a and b, the result is [a from category 1,
            // b]. Ids with no matching label are not returned.
            ArrayList<ProjectTag2Bean.DataBean> subs = new ArrayList<>(selectedIds.size());
            for (ProjectTag2Bean.DataBean data : leftAdapter.getData()) {
                if (ArrayUtils.isEmpty(data.labelList)) {
                    continue;
                }
                for (ProjectTag2Bean.DataBean subDataBean : data.labelList) {
                    if (selectedIds.contains(subDataBean.labelId)) {
                        selectedIds.remove(subDataBean.labelId);
                        subs.add(subDataBean);
                    }
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(SELECTED_PROJECTS_KEY, subs));
            finish();
        }
    }

    private void setListeners() {
        //切换项目分类
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The stored position drives the highlight, so the whole left list is redrawn before
            // the right pane switches to that category's labels.
            leftAdapter.selectedPosition = position;
            leftAdapter.notifyDataSetChanged();
            rightAdapter.setList(leftAdapter.getData().get(leftAdapter.selectedPosition).labelList);
        });
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean subDataBean = rightAdapter.getData().get(position);
            // A click toggles membership. indexOf finds the bean through equals, and when it
            // returns -1 only the id is removed and the strip is left as it was.
            if (selectedIds.contains(subDataBean.labelId)) { // 取消选中
                selectedIds.remove(subDataBean.labelId);
                int i = selectedAdapter.getData().indexOf(subDataBean);
                if (i >= 0) {
                    selectedAdapter.getData().remove(i);
                    selectedAdapter.notifyItemRemoved(i);
                }
            } else { // 增加选中
                selectedIds.add(subDataBean.labelId);
                selectedAdapter.getData().add(subDataBean);
                selectedAdapter.notifyItemInserted(selectedAdapter.getData().size() - 1);
            }
            // The row is redrawn because its checked look is read from selectedIds.
            rightAdapter.notifyItemChanged(position);
            refreshSelectedVisibility();
        });
        // A label removed from the strip may belong to any category, or to none on screen, so the
        // whole right list is refreshed rather than one row.
        selectedAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectTag2Bean.DataBean subDataBean = selectedAdapter.getData().get(position);
            selectedAdapter.getData().remove(position);
            selectedIds.remove(subDataBean.labelId);
            selectedAdapter.notifyItemRemoved(position);
            rightAdapter.notifyDataSetChanged();
            refreshSelectedVisibility();
        });
    }


    @Override
    protected void initData() {
        refreshSelectedVisibility();
        loadProjectTags();
    }

    @Override
    protected void initView() {
        // 绑定左侧项目分类适配器
        getBinding().rvLeft.setAdapter(leftAdapter);

        // 绑定右侧链接项目适配器
        rightAdapter = new LinkedProjectRightAdapter(selectedIds);
        getBinding().rvRight.setAdapter(rightAdapter);

        // 绑定已选中项目列表适配器
        getBinding().rvSelected.setAdapter(selectedAdapter);

        setListeners();

    }

    @Override
    protected void readIntentExtras() {
        // A null or empty list leaves nothing preselected.
        ArrayList<String> values = getIntent().getStringArrayListExtra(PROJECTS_EXTRA_KEY);
        if (!ArrayUtils.isEmpty(values)) {
            selectedIds.addAll(values);
        }
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        submitSelection();
    }
}
