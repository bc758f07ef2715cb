/*
 * Edits a fan's tags and remark. initData fetches the available labels and only then creates
 * ModifyFansTagAdapter, so adapter stays null until that response arrives and each use of it is
 * guarded. The note and new-tag fields show live character counters, and the delete and cancel
 * buttons toggle the adapter's edit mode. The input row adds a new tag through addTag and appends
 * it to the list locally. Save posts the target id from the id extra, the remark and the ids of
 * the selected tags to modifyFansTag, then closes the screen on success.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.AddTagBean;
import com.evvalia.api.bean.doctor.workbench.FansLabelBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.flowlayout.FlowLayoutManager;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.workbench.adapter.ModifyFansTagAdapter;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ModifyTagActivity extends BaseActivity {
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.tv_save)
    SuperTextView tvSave;
    @BindView(R.id.tv_add_tag)
    TextView tvAddTag;
    @BindView(R.id.et_note)
    EditText etNote;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_words)
    TextView tvWords;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;
    @BindView(R.id.tv_input_cancel)
    TextView tvInputCancel;
    @BindView(R.id.tv_input_confirm)
    TextView tvInputConfirm;
    @BindView(R.id.tv_input_label)
    SuperTextView tvInputLabel;
    @BindView(R.id.rl_input_tag)
    RelativeLayout rlInputTag;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * Stays null until getFansLabels succeeds with data; if the response has no data it is never
     * created, and save then sends no tagIds field.
     */
    ModifyFansTagAdapter adapter;

    /**
     * 入口参数 id
     */
    public static final String EXTRA_ID = "id";
    String targetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_tag;
    }

    @Override
    protected void initData() {
        DoctorRequestUtil.getDoctorApi().getFansLabels()
                .compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<FansLabelBean>() {
            @Override
            protected void onSuccess(@NotNull FansLabelBean fansLabelBean) {
                if (fansLabelBean != null && fansLabelBean.data != null) {
                    adapter = new ModifyFansTagAdapter(getApplicationContext(), fansLabelBean.data);
                    rvTag.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    protected void initView() {
        etNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                // highlight the digits of the current length
                int offsetEnd = 1;
                // offsetEnd is the number of digits in len, so only the number before the slash is
                // coloured: 7 gives 1, 57 gives 2 ("57/200" colours "57"), and 150 gives 3. The
                // 200-character limit keeps it below four digits.
                if (len >= 10) {
                    offsetEnd = 2;
                }
                if (len >= 100) {
                    offsetEnd = 3;
                }

                SpannableString ss = new SpannableString(len + "/200");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")),
                        0,
                        offsetEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvWords.setText(ss);
            }
        });
        // The length filter caps the note at 200 characters, which matches the /200 counter.
        etNote.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        // The starting counter before any typing, with only the 0 coloured.
        SpannableString ss = new SpannableString("0/200");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWords.setText(ss);

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvTag.setLayoutManager(flowLayoutManager);

        ViewUtils.expandTouchArea(ivDelete);
        ViewUtils.expandTouchArea(tvCancel);

        // The new-tag field is capped at 18 characters, so len never reaches 100 and two digit
        // cases are enough; for example, 12 gives "12/18" with "12" coloured.
        etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.length();
                int offsetEnd = 1;
                if (len >= 10) {
                    offsetEnd = 2;
                }

                SpannableString ss = new SpannableString(len + "/18");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#2CD6B1")),
                        0,
                        offsetEnd,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvWordNum.setText(ss);
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        // targetId becomes the id field of the save request.
        targetId = getIntent().getStringExtra(EXTRA_ID);
    }

    @OnClick({R.id.iv_delete, R.id.tv_save, R.id.tv_input_label, R.id.tv_input_cancel, R.id.tv_input_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles edit mode, redraws the list, and swaps the delete icon for the cancel text;
            // the tv_cancel case reverses the same steps.
            case R.id.iv_delete:
                if (adapter != null) {
                    adapter.setEditMode(!adapter.isEditMode());
                    adapter.notifyDataSetChanged();
                    tvCancel.setVisibility(View.VISIBLE);
                    ivDelete.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_save:
                saveTags();
                break;
            case R.id.tv_input_label:
                rlInputTag.setVisibility(View.VISIBLE);
                tvInputLabel.setVisibility(View.GONE);
                break;
            case R.id.tv_input_cancel:
                rlInputTag.setVisibility(View.GONE);
                tvInputLabel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_input_confirm:
                // searchTag is asynchronous, so the input row is hidden right away and the new tag
                // appears only once the request succeeds.
                searchTag();

                rlInputTag.setVisibility(View.GONE);
                tvInputLabel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                if (adapter != null) {
                    adapter.setEditMode(!adapter.isEditMode());
                    adapter.notifyDataSetChanged();
                    tvCancel.setVisibility(View.GONE);
                    ivDelete.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void searchTag() {
        String keyword = etSearch.getText().toString();
        // An empty keyword sends nothing; text made only of spaces is still sent, since isEmpty
        // checks only the length.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        DoctorRequestUtil.getDoctorApi().addTag(keyword)
                .compose(RxUtil.ioMainTransformer()).subscribe(new BaseObserver<AddTagBean>() {
            @Override
            protected void onSuccess(@NotNull AddTagBean addTagBean) {
                // The new tag is built locally from the typed keyword and the tagId returned by
                // the server, then appended, so the whole label list is not reloaded.
                FansLabelBean.DataBean temp = new FansLabelBean.DataBean();
                temp.name = keyword;
                temp.tagId = addTagBean.data.tagId;
                if (adapter != null) {
                    adapter.getDataList().add(temp);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void saveTags() {
        JsonObject jo = new JsonObject();
        String remark = etNote.getText().toString();
        jo.addProperty("id", targetId);
        jo.addProperty("remark", remark);

        // Without an adapter, tagIds is left out and only id and remark are sent.
        List<FansLabelBean.DataBean> fansLabels = adapter != null ? adapter.getDataList() : null;
        if (fansLabels != null) {
            JsonArray jsonArray = new JsonArray();
            for(FansLabelBean.DataBean temp:fansLabels){
                if(temp.isSelect){
                    // Only tags with isSelect set are included, each converted with
                    // Integer.valueOf so the array holds numbers; for example, selected tags with
                    // tagId 3 and 8 give tagIds [3, 8].
                    jsonArray.add(Integer.valueOf(temp.tagId));
                }
            }
            jo.add("tagIds", jsonArray);
        }
        DoctorRequestUtil.getDoctorApi().modifyFansTag(DoctorRequestUtil.jsonToRequestBody(jo))
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // The screen closes only on success; on failure it stays open with the
                        // edits still in place.
                        finish();
                    }
                });
    }
}
