/*
 * Collects a hospital name and address, typed or picked from a search screen, and returns them to
 * the caller. Tapping either field opens SearchAddressActivity unless readOnly is set, and its
 * result either fills both fields or switches the screen to read-only. A text watcher tints the
 * confirm button once both trimmed fields are non-empty. The confirm handler checks minimum
 * lengths before returning the pair as result extras.
 */
package com.evvalia.doctor.pages.mine.page;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.mine.BaiDuAddressBean;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

/**
 * 绑定医院
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_sure)
    SuperTextView tvSure;

    /**
     * These keys are shared by the launch intent, the search screen's result and the result
     * returned to the caller.
     */
    public static final String EXTRA_IS_READ_ONLY = "A";
    public static final String EXTRA_ADDRESS_INDEX = "B";
    public static final String EXTRA_ADDRESS_TEXT = "C";

    /**
     * Comes from the intent extra and defaults to false. A non-zero result type returned from the search
     * screen also sets it to true.
     */
    boolean readOnly;

    /**
     * Builds the launch intent; readIntentExtras reads the flag back.
     */
    public static Intent createIntent(Activity activity, boolean readOnly) {
        return new Intent(activity, AddAddressActivity.class)
            .putExtra(EXTRA_IS_READ_ONLY, readOnly);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The button starts gray because both fields start empty; the watcher re-evaluates it
        // after every edit to either field.
        ViewUtils.setButtonStyleGray(tvSure, false);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String name = etName.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                // Because of the trim, whitespace-only input still counts as empty.
                if (TextUtils.isEmpty(address) || TextUtils.isEmpty(name)) {
                    ViewUtils.setButtonStyleGray(tvSure, false);
                } else {
                    ViewUtils.setButtonStyleGray(tvSure, true);
                }
            }
        };
        etAddress.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        // Applies the readOnly value read in readIntentExtras to both fields.
        updateEditableState();
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.et_name, R.id.et_address})
    public void onEditClick() {
        if (readOnly) {
            return;
        }
        // The result arrives asynchronously; a null result or any result code other than RESULT_OK
        // leaves the fields and readOnly unchanged.
        RxActivityResult.with(this).startForResult(new Intent(this, SearchAddressActivity.class)).subscribe(result -> {
            if (result == null) {
                return;
            }
            if (result.getResultCode() == Activity.RESULT_OK) {
                // A missing type extra reads as 0, which takes the branch that fills the fields
                // from the returned bean.
                final int resultType = result.getData().getIntExtra(EXTRA_ADDRESS_INDEX, 0);
                if (resultType == 0) {
                    // The picked address bean comes back under the EXTRA_IS_READ_ONLY key, and its
                    // name and address overwrite whatever was typed.
                    BaiDuAddressBean.ResultsBean resultsBean = (BaiDuAddressBean.ResultsBean) result.getData().getSerializableExtra(EXTRA_IS_READ_ONLY);
                    etName.setText(resultsBean.name);
                    etAddress.setText(resultsBean.address);
                } else {
                    readOnly = true;
                    updateEditableState();
                }
            }
        });
    }

    @Override
    protected void readIntentExtras() {
        // Without an intent, readOnly keeps its default of false.
        if (getIntent() != null) {
            readOnly = getIntent().getBooleanExtra(EXTRA_IS_READ_ONLY, false);
        }
    }

    /**
     * Sets both focus flags, so the field can take focus neither from keys nor from touch when the
     * flag is false.
     */
    public void setEditable(EditText et, boolean editable) {
        et.setFocusable(editable);
        et.setFocusableInTouchMode(editable);
    }

    private void updateEditableState() {
        setEditable(etName, readOnly);
        setEditable(etAddress, readOnly);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_add_address;
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        String name = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();

        // Requires at least 5 characters of trimmed name and 2 of trimmed address. For example,
        // the name "ABCD" has 4 characters and is rejected with the toast even when the button
        // looks enabled.
        if (TextUtils.isEmpty(name) || name.length() < 5 || TextUtils.isEmpty(address) || address.length() < 2) {
            ToastUtils.showToast("请输入正确的医院信息");
            return;
        }
        // The name is returned under EXTRA_ADDRESS_INDEX and the address under EXTRA_ADDRESS_TEXT.
        setResult(Activity.RESULT_OK, new Intent()
            .putExtra(EXTRA_ADDRESS_INDEX, name)
            .putExtra(EXTRA_ADDRESS_TEXT, address));
        finish();
    }
}
