/*
 * Lets a doctor write an article with a title, body, type, cover, illustrations and labels, then
 * publish it. initView creates the four adapters, and initData needs them, so it must run
 * afterwards; initData loads the service-project labels from the doctor's profile and attaches the
 * listeners. Image, type and label changes call refreshSubmitState, which reruns validateInput to
 * tint the submit button. onOkClick validates again, uploads both image sets in turn and posts the
 * assembled JSON. Detail labels are chosen on SelectedProjectActivity and come back through
 * onProjectsSelected.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.utils.ActivityResultHelper;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.bean.doctor.steward.ProjectTag2Bean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityAddArticleBinding;
import com.evvalia.doctor.pages.mine.adapter.SelectedProjectAdapter;
import com.evvalia.doctor.pages.mine.adapter.UploadImageVideoAdapter;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AddArticleActivity extends BaseBindingActivity<ActivityAddArticleBinding> {

    /**
     * imageAdapter holds the cover picker and illustrationAdapter the illustrations; both upload
     * their pictures only at submit time.
     */
    private UploadImageVideoAdapter imageAdapter, illustrationAdapter;
    private SelectedProjectAdapter projectAdapter;
    /**
     * Holds the detail labels returned by the picker; only its selected items are sent, as label
     * type 2.
     */
    private BaseBindingListAdapter<?, ProjectTag2Bean.DataBean> labelAdapter;

    @Override
    protected void initData() {
        if (UserInfoUtils.getDoctorInfo() != null) {
            List<String> projects = UserInfoUtils.getDoctorInfo().project;
            if (projects == null) {
                projects = new ArrayList<>();
            } else {
                // Copies the profile's list before "其他" is appended, so the extra entry does not
                // land in the profile's own list.
                projects = new ArrayList<>(projects);
            }
            // 添加其他
            projects.add("其他");
            projectAdapter.setNewData(ProjectTag2Bean.createFromString(projects));
        }
        refreshSubmitState();
        bindListeners();
    }

    /**
     * 验证输入合法性
     */
    private String validateInput() {
        // Checks the title, then the body, the type and the labels, in that order, and returns the
        // first failing message; an empty string means the input is valid. Images and detail
        // labels are not checked.
        String title = getBinding().etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            return "请输入标题";
        }

        String content = getBinding().etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return "请输入正文";
        }

        // A negative checked position means no type button is selected.
        if (getBinding().mrgType.getCheckedPosition() < 0) {
            return "请选择文章类型";
        }

        // Only the profile project labels count here, and at least one of them must be selected.
        boolean hasSelectedLabel = false;
        List<ProjectTag2Bean.DataBean> projectLabel = projectAdapter.getData();
        for (ProjectTag2Bean.DataBean label : projectLabel) {
            if (label.isSelect) {
                hasSelectedLabel = true;
                break;
            }
        }
        if (!hasSelectedLabel) {
            return "请至少选择一个标签";
        }

        return "";
    }

    /**
     * 刷新提交按钮可用性
     */
    private void refreshSubmitState() {
        // The detail-label row is shown only when the picker has returned at least one label.
        getBinding().llDetailProjects.setVisibility(
            labelAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE
        );
        String error = validateInput();
        // Only the fill color reflects validity; onOkClick repeats the check before anything is
        // sent.
        getBinding().stvSubmit.setSolid(ContextCompat.getColor(this, TextUtils.isEmpty(error) ? R.color.color_them : R.color.color_CCCCCC));
    }

    @Override
    protected void initView() {
        imageAdapter = new UploadImageVideoAdapter(this, UploadImageVideoAdapter.MODE_IMAGE, 1);
        getBinding().rvCoverImg.setAdapter(imageAdapter);

        illustrationAdapter = new UploadImageVideoAdapter(this, UploadImageVideoAdapter.MODE_IMAGE, 5);
        getBinding().rvIllustrations.setAdapter(illustrationAdapter);

        projectAdapter = new SelectedProjectAdapter();
        getBinding().rvProjects.setAdapter(projectAdapter);

        labelAdapter = BaseBindingListAdapter.create(R.layout.adapter_article_detail_project);
        getBinding().rvDetailProjects.setAdapter(labelAdapter);
    }

    private void bindListeners() {
        // 封面或者插图变化
        imageAdapter.setOnImageChangedListener(() -> refreshSubmitState());
        illustrationAdapter.setOnImageChangedListener(() -> refreshSubmitState());

        // 改变类型
        getBinding().mrgType.setOnItemClickListener((button, position) -> refreshSubmitState());

        // 改变选中项目
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Toggles the item's selection in place, redraws that row and re-validates.
            ProjectTag2Bean.DataBean item = projectAdapter.getData().get(position);
            item.isSelect = !item.isSelect;
            projectAdapter.notifyItemChanged(position);
            refreshSubmitState();
        });
    }

    public void onEditDetailLabelClick(View view) {
        // Passes the current detail labels' ids as the "projects" extra; the picker's result then
        // replaces the list through onProjectsSelected.
        ArrayList<String> projects = new ArrayList<>();
        for (ProjectTag2Bean.DataBean item : labelAdapter.getData()) {
            projects.add(item.labelId);
        }
        openActivityForResult(SelectedProjectActivity.class,
            new Intent().putExtra("projects", projects),
            new ActivityResultHelper.OnActivityResultListener() {
                @Override
                public void onResultOk(Intent data) {
                    onProjectsSelected(data);
                }
            }
        );
    }

    /**
     * 提交
     */
    public void onOkClick(View view) {
        // Ignores the tap when isFastDoubleClick reports a quick repeat.
        if (ViewUtils.isFastDoubleClick()) return;

        String error = validateInput();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(error);
            return;
        }
        DialogUtils.showTwoButtonDialog(this, "您确定要发布这篇文章吗？", "",
            v -> {
                DialogUtils.dismissCurrent();
                // The upload toast appears only when at least one cover or illustration has been
                // picked.
                if (!imageAdapter.getData().isEmpty() ||
                    !illustrationAdapter.getData().isEmpty()) {
                    ToastUtils.showToast("正在上传图片请耐心等待...");
                }
                // Uploads run in sequence: the illustration upload starts inside the cover
                // callback, and the request is built only after both URL lists have arrived.
                imageAdapter.getSubmitUrls(coverImages -> {
                    illustrationAdapter.getSubmitUrls(illustrationImages -> {
                        // articleType is the checked position plus one, so the first type button
                        // sends 1 and the third sends 3.
                        JsonObjectUtils params = JsonObjectUtils.newPut("articleTitle",
                            getBinding().etTitle.getText().toString().trim())
                            .put("articleContent", getBinding().etContent.getText().toString().trim())
                            .put("articleType", getBinding().mrgType.getCheckedPosition() + 1);
                        // 封面
                        if (!ArrayUtils.isEmpty(coverImages)) {
                            // Only the first uploaded cover URL is sent; with no cover, the key is
                            // left out.
                            params.put("articleCoverImg", coverImages.get(0).cover);
                        }
                        // 插图
                        List<String> illustrations = new ArrayList<>();
                        for (SimpleImageBean imageBean : illustrationImages) {
                            illustrations.add(imageBean.cover);
                        }
                        // The illustrations key is always sent, as an empty list when there are
                        // none.
                        params.put("illustrations", illustrations);

                        // 标签
                        List<JsonObjectUtils> labels = new ArrayList<>();
                        // Selected profile projects become labelType 1 and selected detail labels
                        // labelType 2; for example, one project and two selected detail labels
                        // give three entries.
                        for (ProjectTag2Bean.DataBean item : projectAdapter.getData()) {
                            if (item.isSelect) {
                                labels.add(JsonObjectUtils.newPut("labelType", 1)
                                    .put("labelName", item.labelName));
                            }
                        }
                        for (ProjectTag2Bean.DataBean item : labelAdapter.getData()) {
                            if (item.isSelect) {
                                labels.add(JsonObjectUtils.newPut("labelType", 2)
                                    .put("labelName", item.labelName));
                            }
                        }
                        params.put("articleLabelList", labels);

                        DoctorRequestUtil.getDoctorApi()
                            .addArticle(params)
                            .compose(RxUtil.ioMainTransformer())
                            .subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                protected void onSuccess(@NotNull BaseBean baseBean) {
                                    ToastUtils.showToast("文章提交成功");
                                    // After a successful post the success screen opens and this
                                    // form is finished.
                                    startActivity(AddArticleSuccessActivity.class);
                                    finish();
                                }
                            });

                    });
                });
            });
    }

    /**
     * 服务项目的选中
     */
    public void onProjectsSelected(Intent data) {
        // Expects the picker to return an ArrayList of DataBean under "projects". The list
        // replaces the old one entirely before the row and the button are refreshed.
        ArrayList<ProjectTag2Bean.DataBean> projects = (ArrayList<ProjectTag2Bean.DataBean>)
            data.getSerializableExtra("projects");
        labelAdapter.setNewData(projects);
        refreshSubmitState();
    }

    @Override
    protected void readIntentExtras() {

    }
}
