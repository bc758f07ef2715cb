/*
 * Lets the user pick one or more consultation project tags from a server-fetched list shown in a
 * wrapping grid. The constructor records the label names of tags chosen earlier. initView binds
 * the views, creates the adapter and then calls loadProjectTags, whose success handler flags
 * fetched tags whose labelName was recorded and hands the list to the adapter. Tapping a tag flips
 * its isSelect flag, and OK gathers every flagged tag for the listener. Selection state lives on
 * the DataBean objects themselves, so the adapter's data is the one source read on OK.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.commonwidget.util.ProjectTagUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectConsultProjectDialog extends BaseCommonDialog {

    @BindView(R.id.rv_select_consult_list)
    RecyclerView rvList;
    private PatientMangerAdapter adapter;
    private final OnSelectConsultProjectListener listener;
    /**
     * Holds label names, not beans, so earlier choices are matched to freshly fetched tags by
     * name; duplicate names collapse into one entry.
     */
    private final ArraySet<String> selectedLabels = new ArraySet<>();

    public SelectConsultProjectDialog(@NonNull Activity context,
                                      @Nullable List<ProjectTag2Bean.DataBean> targetList,
                                      OnSelectConsultProjectListener listener) {
        super(context);
        // A null or empty targetList leaves the set empty, so no fetched tag is flagged by this
        // dialog.
        if (!ArrayUtils.isEmpty(targetList)) {
            for (ProjectTag2Bean.DataBean dataBean : targetList) {
                selectedLabels.add(dataBean.labelName);
            }
        }
        this.listener = listener;
    }

    /**
     * Subscribes through RxUtil.ioMainTransformer and fills the adapter in onSuccess; a null
     * response or empty data leaves the list as it was.
     */
    private void loadProjectTags() {
        DoctorRequestUtil.getDoctorApi().getProjectTagList()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ProjectTag2Bean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTag2Bean bean) {
                        if (bean != null && !ArrayUtils.isEmpty(bean.data)) {
                            // Example: if the set holds labels A and C and the server returns A,
                            // B, C, then A and C come back flagged and B keeps the isSelect value
                            // it was parsed with.
                            if (!selectedLabels.isEmpty()) {
                                for (ProjectTag2Bean.DataBean dataBean : bean.data) {
                                    if (selectedLabels.contains(dataBean.labelName)) {
                                        //目标list中有已选中的项
                                        dataBean.isSelect = true;
                                    }
                                }
                            }
                            // The adapter already exists here because initView creates it before
                            // calling loadProjectTags.
                            adapter.setList(bean.data);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_select_consult_ok, R.id.tv_select_consult_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_consult_cancel: {
                dismiss();
            }
            break;
            case R.id.tv_select_consult_ok: {
                // With no listener, OK does nothing and the dialog stays open.
                if (listener != null) {
                    ArrayList<ProjectTag2Bean.DataBean> selectList = new ArrayList<>();
                    List<ProjectTag2Bean.DataBean> allList = adapter.getData();
                    for (ProjectTag2Bean.DataBean dataBean : allList) {
                        if (dataBean.isSelect) {
                            selectList.add(dataBean);
                        }
                    }
                    // An empty selection shows a toast and returns before dismiss, so the dialog
                    // stays open for another try.
                    if (selectList.isEmpty()) {
                        ToastUtils.showToast("请选择面诊项目");
                        return;
                    }
                    listener.onSelected(selectList);
                    dismiss();
                }
            }
            break;
            default: {

            }
            break;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // FlexboxLayoutManager wraps tags onto a new line when the current one is full.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        rvList.setLayoutManager(layoutManager);
        adapter = new PatientMangerAdapter();
        // Flips the flag on the shared bean and rebinds only that row, so convert redraws it in
        // the matching style.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            ProjectTag2Bean.DataBean tagBean = adapter.getData().get(position);
            tagBean.isSelect = !tagBean.isSelect;
            adapter.notifyItemChanged(position);
        });
        rvList.setAdapter(adapter);
        // Keeps the list from taking part in nested scrolling with a scrolling parent.
        rvList.setNestedScrollingEnabled(false);
        // Must come after the adapter is created, since onSuccess writes into it.
        loadProjectTags();

    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        // Ignores params and widens the dialog through the base class helper.
        setMatchParentWidth();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_consult_project;
    }

    public interface OnSelectConsultProjectListener {
        void onSelected(List<ProjectTag2Bean.DataBean> selected);
    }

    private static class PatientMangerAdapter extends BaseQuickAdapter<ProjectTag2Bean.DataBean, BaseViewHolder> {

        private PatientMangerAdapter() {
            super(R.layout.adapter_select_consult_project);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectTag2Bean.DataBean item) {
            ImageView ivImage = helper.getView(R.id.iv_project_img);
            TextView tvText = helper.getView(R.id.tv_project_text);
            if (item.isSelect) {
                ProjectTagUtils.loadTagImage(ivImage, item.getIconUrl(), 0);
                helper.itemView.setBackgroundResource(R.drawable.shape_2cd6b1_3);
                tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.color_fff));
            } else {
                ProjectTagUtils.loadTagImage(ivImage, item.getIconUrl(), 1);
                helper.itemView.setBackgroundResource(R.drawable.shape_ccc_3_line05);
                tvText.setTextColor(ContextCompat.getColor(tvText.getContext(), R.color.color_333333));
            }

            int icon = item.isSelect ? 0 : 1;
            ProjectTagUtils.loadTagImage(ivImage, item.getIconUrl(), icon);
            tvText.setText(item.labelName);
        }
    }
}
