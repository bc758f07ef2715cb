/*
 * Fills and saves a charge-project form: name, original and discounted price, deposit percent, a
 * tag, one banner image and a set of detail images. readIntentExtras picks up chargeId, initView
 * loads tags and wires the image adapters, pickers and pay-amount calculation, and initData
 * refills the form only when chargeId is set. The pay amount is the discount times depositPercent
 * divided by 100, recomputed when the discount text or the chosen percent changes. Saving starts
 * at tv_add, which uploads the banner with a callback holding this activity and a loading dialog.
 * uploadDetailImages takes an uploaded banner path, uploads the detail photos and then calls
 * submitCharge, which posts the form and finishes the activity on success.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.common.ProjectTagBean;
import com.evvalia.api.bean.doctor.login.DoctorInfoBean;
import com.evvalia.api.bean.doctor.workbench.ProjectDetailBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.RecordTextView;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.flowlayout.FlowLayout;
import com.evvalia.commonwidget.flowlayout.TagAdapter;
import com.evvalia.commonwidget.flowlayout.TagFlowLayout;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.utils.UserInfoUtils;
import com.evvalia.doctor.widgets.ProjectBannerAdapter;
import com.evvalia.doctor.widgets.ProjectDetailAdapter;
import com.evvalia.doctor.widgets.EvvaliaActionBar;
import com.evvalia.doctor.widgets.dialog.SelectFeePercentPopupWindow;
import com.ypx.imagepicker.bean.ImageItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述：编辑收费项目页面<br>
 */
public class EditChargeProjectActivity extends BaseActivity {
    /**
     * Intent extra key read in readIntentExtras; its value is the id of the project to edit.
     */
    public static final String CHARGE_ID = "charge_id";

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_watch_demo)
    TextView tvWatchDemo;
    @BindView(R.id.et_surgery_project_content)
    EditText etSurgeryProjectContent;
    @BindView(R.id.tv_surgery_project)
    RecordTextView tvSurgeryProject;
    @BindView(R.id.tv_fee_percent)
    TextView tvFeePercent;
    @BindView(R.id.et_surgery_original)
    EditText etSurgeryOriginal;
    @BindView(R.id.et_surgery_discount)
    EditText etSurgeryDiscount;
    @BindView(R.id.rv_banner)
    RecyclerView rvBanner;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;
    @BindView(R.id.ll_charge_sample_title_panel)
    LinearLayout llChargeSampleTitlePanel;
    @BindView(R.id.tabLayout_man)
    TagFlowLayout tabLayoutMan;
    @BindView(R.id.tv_pay_amount)
    TextView tvPayAmount;
    @BindView(R.id.tv_charge_detail)
    TextView tvChargeDetail;
    @BindView(R.id.tv_banner_num)
    TextView tvBannerNum;
    @BindView(R.id.tv_detail_num)
    TextView tvDetailNum;

    ProjectBannerAdapter bannerAdapter;
    ProjectDetailAdapter detailAdapter;
    /**
     * Local path (crop URL) of the picked banner; tv_add and the new-project preview stop while it
     * is empty. initData never sets it, so an edited project needs a fresh banner pick before
     * tv_add uploads.
     */
    String bannerImagePath;
    /**
     * Server URL of the banner that submitCharge sends: from getChargeDetail when editing,
     * replaced by uploadDetailImages after an upload.
     */
    String bannerUrl;
    /**
     * Percent as a decimal string, so "20" means 20%; both pay-amount calculations parse it with
     * BigDecimal, so it has to stay numeric.
     */
    String depositPercent = "20";
    /**
     * Server URLs sent as chargeImgList; replaced as a whole by initData or by a successful detail
     * upload.
     */
    List<String> detailImageUrls = new ArrayList<>();
    /**
     * Tag id sent as projectId; set from the loaded project or when exactly one tag is selected.
     */
    String selectedProjectId;
    /**
     * Null until the tag request succeeds; positions in the tag layout index into this list.
     */
    List<ProjectTagBean.DataBean> projectTags;
    /**
     * Empty means a new project: initData fetches nothing, submitCharge omits chargeId, and
     * tv_charge_detail builds a preview from the form.
     */
    String chargeId = "";
    List<String> selectedTagIds = new ArrayList<>();
    boolean dataLoaded;
    /**
     * The loaded project's stype; "1" shows the sample layout and makes tv_add skip the upload
     * entirely.
     */
    String chargeType;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_edit_charge_project;
    }

    @Override
    protected void readIntentExtras() {
        // getStringExtra gives null when the extra is missing, and TextUtils.isEmpty treats null
        // as empty, so that case behaves like a new project.
        if (getIntent() != null) {
            chargeId = getIntent().getStringExtra(CHARGE_ID);
        }
    }

    @Override
    protected void initView() {
        loadProjectTags();
        // The banner and detail adapters are separate, and each reports its picks through its own
        // listener below.
        bannerAdapter = new ProjectBannerAdapter(this, new ArrayList<>(), 1, 10);
        detailAdapter = new ProjectDetailAdapter(this, new ArrayList<>(), 5, 20);
        rvBanner.setLayoutManager(new LinearLayoutManager(this));
        rvBanner.setAdapter(bannerAdapter);
        rvBanner.setHasFixedSize(true);
        // Nested scrolling is off so both lists scroll with the enclosing page instead of on their
        // own.
        rvBanner.setNestedScrollingEnabled(false);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvDetail.setAdapter(detailAdapter);
        rvDetail.setHasFixedSize(true);
        rvDetail.setNestedScrollingEnabled(false);
        bannerAdapter.setOnSelectImageListener(new ProjectBannerAdapter.OnSelectImageListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> selectImageList) {
                List<String> images = new ArrayList<String>();
                for (ImageItem item : selectImageList) {
                    images.add(item.getCropUrl());
                }
                // Shows the pick count over a limit of one, coloring only the first character, as
                // in "1/1". An empty pick shows "0/1" but keeps the current banner, because the
                // branch below is skipped.
                SpannableString mSpannableString = new SpannableString(selectImageList.size() + "/1");
                mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvBannerNum.setText(mSpannableString);
                if (images.size() > 0) {
                    bannerAdapter.setPhotos(images);
                    // Only the first picked image becomes the upload path.
                    bannerImagePath = images.get(0);
                }
            }
        });
        detailAdapter.setOnSelectImageListener(new ProjectDetailAdapter.OnSelectImageListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> selectImageList) {
                List<String> images = new ArrayList<String>();
                for (ImageItem item : selectImageList) {
                    // Detail images use the raw path rather than a crop URL.
                    images.add(item.path);
                }
                if (images.size() > 0) {
                    // New picks are appended to the ones already chosen, so the counter below
                    // shows the adapter's total: two existing plus one picked shows "3/5".
                    detailAdapter.addPhotos(images);
                }

                SpannableString mSpannableString = new SpannableString("" + detailAdapter.getSelectedPhotos().size() + "/5");
                mSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvDetailNum.setText(mSpannableString);
            }
        });
        etSurgeryDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: discount "1000" with depositPercent "20" gives 1000 × 20 × 0.01 =
                // 200.00, shown as "200.0" through doubleValue; an empty field clears the amount.
                String content = editable.toString();
                if (!TextUtils.isEmpty(content)) {
                    // Text that does not parse as a decimal, such as a lone point, clears the pay amount.
                    BigDecimal discountAmount;
                    try {
                        discountAmount = new BigDecimal(content);
                    } catch (NumberFormatException e) {
                        tvPayAmount.setText("");
                        return;
                    }
                    BigDecimal percent = new BigDecimal(depositPercent);
                    BigDecimal onePercent = new BigDecimal("0.01");
                    BigDecimal payAmount = discountAmount.multiply(percent).multiply(onePercent);
                    tvPayAmount.setText("" + payAmount.doubleValue());
                } else {
                    tvPayAmount.setText("");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Only an existing project is fetched; with chargeId empty the form starts blank.
        if (!TextUtils.isEmpty(chargeId)) {
            DoctorRequestUtil.getDoctorApi().getChargeDetail(chargeId).compose(RxUtil.ioMainTransformer())
                    .subscribe(new BaseObserver<ProjectDetailBean>() {
                        @Override
                        protected void onSuccess(@NotNull ProjectDetailBean baseBean) {
                            if (baseBean != null
                                    && baseBean.data != null) {
                                ViewUtils.setTextAndMoveCursorToEnd(etSurgeryProjectContent, baseBean.data.projectName);
                                ViewUtils.setTextAndMoveCursorToEnd(etSurgeryOriginal, "" + baseBean.data.orderAmount);
                                // Setting the discount fires the watcher, which recomputes
                                // tvPayAmount with the current depositPercent; the lines after it
                                // then overwrite that with the server's payAmount and percent.
                                ViewUtils.setTextAndMoveCursorToEnd(etSurgeryDiscount, "" + baseBean.data.discountAmount);
                                ViewUtils.setTextAndMoveCursorToEnd(etSurgeryDiscount, "" + baseBean.data.discountAmount);
                                tvPayAmount.setText("" + baseBean.data.payAmount);
                                tvFeePercent.setText("" + baseBean.data.depositPercent);
                                // From here on, discount edits use the loaded project's own
                                // percent.
                                depositPercent = "" + baseBean.data.depositPercent;
                                chargeType = baseBean.data.stype;
                                bannerUrl = baseBean.data.bannerUrl;
                                detailImageUrls = baseBean.data.chargeImgList;
                                // selectTagById highlights a tag only if the tag request has
                                // already returned, but selectedProjectId is set either way for
                                // submitCharge.
                                if (!TextUtils.isEmpty(baseBean.data.projectId)) {
                                    selectedProjectId = baseBean.data.projectId;
                                    selectTagById(baseBean.data.projectId);
                                }
                                // stype "1" shows the sample title panel and hides the demo link;
                                // any other value, null included, shows the normal layout.
                                if (TextUtils.equals(baseBean.data.stype, "1")) {
                                    llChargeSampleTitlePanel.setVisibility(View.VISIBLE);
                                    tvWatchDemo.setVisibility(View.GONE);
                                    tvAdd.setText("返回添加");
                                } else {
                                    llChargeSampleTitlePanel.setVisibility(View.GONE);
                                    tvWatchDemo.setVisibility(View.VISIBLE);
                                    tvAdd.setText("立即添加");
                                }
                                List<String> bannerImages = new ArrayList<String>();
                                // setPhotos takes a list, so the single banner URL is wrapped in
                                // one.
                                bannerImages.add(baseBean.data.bannerUrl);
                                bannerAdapter.setPhotos(bannerImages);
                                detailAdapter.setPhotos(baseBean.data.chargeImgList);
                            }
                        }
                    });
        }
    }

    /**
     * 按ID选中标签
     */
    private void selectTagById(String projectId) {
        // Compares each tag id's string form with projectId and passes the matching position alone
        // to setSelectedList; if several ids match, the last match is the one applied. Does
        // nothing while projectTags is null or empty.
        if (projectTags != null
                && projectTags.size() > 0) {
            for (int i = 0; i < projectTags.size(); i++) {
                String id = "" + projectTags.get(i).id;
                if (TextUtils.equals(id, projectId)) {
                    tabLayoutMan.getAdapter().setSelectedList(new int[]{i});
                }
            }
        }
    }

    @OnClick({R.id.tv_watch_demo, R.id.tv_add, R.id.tv_charge_detail, R.id.tv_fee_percent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_watch_demo:
                // Opens the demo through the router with a fixed id, not with any project from
                // this page.
                Navigation.getInstance().getRouter().openProjectDetailById(this, "-999999");
                break;
            case R.id.tv_add:
                // Both images must be present; a missing one returns silently, without a toast.
                if (!TextUtils.equals(chargeType, "1")) {
                    if (TextUtils.isEmpty(bannerImagePath)) {
                        return;
                    }
                    if (detailAdapter.getSelectedPhotos().size() == 0) {
                        return;
                    }
                    LoadingDialog loadingDialog = new LoadingDialog(this);
                    // The dialog goes to the upload callback; uploadDetailImages dismisses it
                    // whichever way the detail upload ends.
                    UploadFileUtil.uploadFileByPath(bannerImagePath, new EditChargeProjectUploadCallback(this, loadingDialog));
                }
                break;
            case R.id.tv_charge_detail:
                // An existing project is previewed by its id, passed under the key "projectId"; a
                // new one is previewed from the form.
                if (!TextUtils.isEmpty(chargeId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("projectId", chargeId);
                    openActivity(ProjectDetailActivity.class, bundle);
                } else {
                    String name = etSurgeryProjectContent.getText().toString();
                    String amount = etSurgeryOriginal.getText().toString();
                    String disCount = etSurgeryDiscount.getText().toString();
                    String payAmount = tvPayAmount.getText().toString();
                    // Name, both prices, the banner path and at least one detail photo are
                    // required; the first one missing shows the same toast and stops.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast("请输入完整项目信息才可以预览！");
                        return;
                    }
                    if (TextUtils.isEmpty(amount)) {
                        ToastUtils.showToast("请输入完整项目信息才可以预览！");
                        return;
                    }
                    if (TextUtils.isEmpty(disCount)) {
                        ToastUtils.showToast("请输入完整项目信息才可以预览！");
                        return;
                    }
                    if (TextUtils.isEmpty(bannerImagePath)) {
                        ToastUtils.showToast("请输入完整项目信息才可以预览！");
                        return;
                    }
                    if (detailAdapter.getSelectedPhotos().size() == 0) {
                        ToastUtils.showToast("请输入完整项目信息才可以预览！");
                        return;
                    }
                    // The preview bean combines form values, the local banner path and, when a
                    // cached profile exists, the doctor's details.
                    ProjectDetailBean bean = new ProjectDetailBean();
                    ProjectDetailBean.DataBean data = new ProjectDetailBean.DataBean();
                    data.bannerUrl = bannerImagePath;
                    data.chargeImgList = detailAdapter.getSelectedPhotos();
                    data.discountAmount = disCount;
                    data.orderAmount = amount;
                    data.projectName = name;
                    data.payAmount = payAmount;
                    DoctorInfoBean.DataBean doctorInfo = UserInfoUtils.getDoctorInfo();
                    if (doctorInfo != null) {
                        data.doctorName = doctorInfo.name;
                        data.doctorHeadImage = doctorInfo.image;
                        data.doctorGrade = doctorInfo.grade;
                        data.hospital = doctorInfo.hospital;
                    }
                    bean.data = data;
                    Navigation.getInstance().getRouter().openProjectDetail(EditChargeProjectActivity.this, bean);
                }
                break;
            case R.id.tv_fee_percent:
                SelectFeePercentPopupWindow popupWindow = new SelectFeePercentPopupWindow(this);
                popupWindow.showAtLocation(viewActionBar, Gravity.BOTTOM, 0, 0);
                popupWindow.setSelectListener(new SelectFeePercentPopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(String start, String end) {
                        // start and end are concatenated, so a pick of "3" and "0" shows "30%" and
                        // stores "30".
                        tvFeePercent.setText(start + end + "%");
                        depositPercent = start + end;
                        String disCount = etSurgeryDiscount.getText().toString();
                        if (TextUtils.isEmpty(disCount)) {
                            tvPayAmount.setText("");
                            return;
                        }
                        BigDecimal discountAmount;
                        try {
                            discountAmount = new BigDecimal(disCount);
                        } catch (NumberFormatException e) {
                            tvPayAmount.setText("");
                            return;
                        }
                        BigDecimal percent = new BigDecimal(depositPercent);
                        BigDecimal onePercent = new BigDecimal("0.01");
                        BigDecimal payAmount = discountAmount.multiply(percent).multiply(onePercent);
                        // Same formula as the discount watcher, but intValue truncates to a whole
                        // number: discount "999" at "30" gives 999 × 30 × 0.01 = 299.70, shown as
                        // "299".
                        tvPayAmount.setText("" + payAmount.intValue());
                    }
                });
                break;
        }
    }

    private void loadProjectTags() {
        // The tag request carries an empty JSON body.
        JsonObject jsonObject = new JsonObject();
        DoctorRequestUtil.getDoctorApi().getProjectTags(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean baseBean) {
                        if (baseBean != null
                                & baseBean.data != null) {
                            List<String> tags = new ArrayList<>();
                            projectTags = baseBean.data;
                            for (int i = 0; i < baseBean.data.size(); i++) {
                                tags.add(baseBean.data.get(i).name);
                            }
                            // Tags are shown by name, and their order here matches projectTags,
                            // which the select listener relies on.
                            tabLayoutMan.setAdapter(new TagAdapter<Object>(tags.toArray()) {
                                @Override
                                public View getView(FlowLayout parent, int position, Object o) {
                                    TextView view = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_view_textview, tabLayoutMan, false);
                                    view.setText(String.valueOf(o));
                                    return view;
                                }
                            });
                        }
                    }
                });
        // This listener is attached right away, before the tag request returns.
        tabLayoutMan.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> set) {
                // Rebuilds the id list from the selected positions. selectedProjectId changes only
                // when exactly one tag is selected; with none or several it keeps its previous
                // value.
                selectedTagIds.clear();
                for (Integer integer : set) {
                    String id = "" + projectTags.get(integer).id;
                    selectedTagIds.add(id);
                }
                if (selectedTagIds.size() == 1) {
                    selectedProjectId = selectedTagIds.get(0);
                }
            }
        });
    }

    /**
     * Sends the current form. chargeId is added only when editing, so a new project goes out
     * without that key. bannerUrl and detailImageUrls come from initData or from the upload
     * stage.
     */
    final void submitCharge() {
        String name = etSurgeryProjectContent.getText().toString();
        String amount = etSurgeryOriginal.getText().toString();
        String disCount = etSurgeryDiscount.getText().toString();
        // Prices go out as the raw text of their fields, not as numbers. With no tag chosen, Gson
        // writes projectId as JSON null.
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(chargeId)) {
            jsonObject.addProperty("chargeId", chargeId);
        }
        jsonObject.addProperty("depositPercent", depositPercent);
        jsonObject.addProperty("discountAmount", disCount);
        jsonObject.addProperty("orderAmount", amount);
        jsonObject.addProperty("projectId", selectedProjectId);
        jsonObject.addProperty("projectName", name);
        JsonArray jsonArray = new JsonArray();
        // detailImageUrls has to be non-null for this loop; after initData it is whatever
        // chargeImgList the server returned.
        for (String url : detailImageUrls) {
            jsonArray.add(url);
        }
        jsonObject.add("chargeImgList", jsonArray);
        jsonObject.addProperty("bannerUrl", bannerUrl);
        DoctorRequestUtil.getDoctorApi().saveChargeProject(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<ProjectTagBean>() {
                    @Override
                    protected void onSuccess(@NotNull ProjectTagBean baseBean) {
                        // The response body is not read; a successful response alone closes the
                        // page.
                        finish();
                    }
                });
    }

    /**
     * imagePath is stored as bannerUrl before the detail photos go up in one batch, so bannerUrl
     * stays updated even if that batch fails. On success the returned list replaces
     * detailImageUrls and the form is submitted.
     */
    public void uploadDetailImages(LoadingDialog loadingDialog, String imagePath) {
        bannerUrl = imagePath;
        UploadFileUtil.uploadPaths(detailAdapter.getSelectedPhotos(), new UploadFileUtil.OnCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> paths) {
                detailImageUrls = paths;
                // Dismissed before submitCharge, so no dialog is shown while the save request
                // runs.
                loadingDialog.dismiss();
                submitCharge();
            }

            @Override
            public void onFailure() {
                // On failure the form is not submitted; the dialog closes and a toast is shown.
                loadingDialog.dismiss();
                ToastUtils.showToast("图片上传失败，请重试");
            }
        });
    }
}
