/*
 * Second settle step: the doctor enters a name and an ID card number, the next button turns to the
 * theme colour once both are non-blank, and tapping it sends the ID number to the server. On
 * success it opens the result screen and closes both this screen and, if still alive, the first
 * settle screen. A name passed in the intent is shown and locked, which only works if
 * readIntentExtras runs before initView. One text watcher drives the canSubmit flag that submit
 * checks.
 */
package com.evvalia.doctor.pages.login.page;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

public class DoctorSettleStepTwoActivity extends BaseActivity {

    /**
     * Intent key holding a name to prefill and lock; read in readIntentExtras.
     */
    public static final String EXTRA_NAME = "name";
    private static final int STEP_ONE_FLAG = 1;
    private static final int STEP_TWO_FLAG = 2;

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.tv_next)
    SuperTextView tvNext;

    boolean submitting;
    /**
     * Recomputed after every edit of either field; submit quietly does nothing while it is false.
     */
    boolean canSubmit;
    String presetName;

    /**
     * One watcher serves both fields, and only afterTextChanged does any work, so the state is
     * checked after each edit is applied.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }
    };


    /**
     * Both inputs are trimmed before the check, so whitespace-only input counts as empty: name "
     * " with ID "123" gives canSubmit false and a grey button. The colour only signals state; the
     * button still takes clicks and submit does the gating.
     */
    private void updateSubmitState() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        canSubmit = !TextUtils.isEmpty(name)
                && !TextUtils.isEmpty(idCard);

        if (canSubmit) {
            tvNext.setSolid(getResColor(R.color.color_them));
        } else {
            tvNext.setSolid(getResColor(R.color.color_ccc));
        }
    }

    private void submit() {
        // A second guard against repeated taps in addition to the debouncing click binding.
        if (ViewUtils.isFastDoubleClick()) {
            return;
        }
        if (!canSubmit) {
            return;
        }
        // Only the trimmed ID number goes into the request body; the name field is not sent.
        JsonObject object = new JsonObject();
        object.addProperty("certificateNo", etIdCard.getText().toString().trim());
        // The request runs off the main thread with the result delivered on the main thread, and
        // bindToLifecycle ties the subscription to this activity so the callback is cut off when
        // the activity goes away.
        DoctorRequestUtil.getDoctorApi().submitIdCard(DoctorRequestUtil.jsonToRequestBody(object))
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        startActivity(SettleResultActivity.class);
                        // The static reference to the first step may be null if that screen is
                        // already gone, so it is checked before finish.
                        if (DoctorSettleStepOneActivity.instance != null) {
                            DoctorSettleStepOneActivity.instance.finish();
                        }
                        finish();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_step_two;
    }

    @Override
    protected void initView() {
        // Watchers are attached before the preset is applied, so a preset that changes the text
        // also updates the submit state; with a preset name and an empty ID field the button stays
        // grey.
        etIdCard.addTextChangedListener(inputWatcher);
        etName.addTextChangedListener(inputWatcher);
        if (!TextUtils.isEmpty(presetName)) {
            ViewUtils.setTextAndMoveCursorToEnd(etName, presetName);
            // A name supplied by the caller is locked so the user can only fill in the ID number.
            etName.setEnabled(false);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        // Null when the extra is absent; TextUtils.isEmpty in initView treats null as empty, so
        // nothing is prefilled.
        presetName = intent.getStringExtra(EXTRA_NAME);
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        // Only tv_next is bound here; any other id falls through to the default case and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_next:
                submit();
                break;
            default:
                break;
        }
    }
}
