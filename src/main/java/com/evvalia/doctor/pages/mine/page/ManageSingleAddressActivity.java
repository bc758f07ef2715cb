/*
 * Shows one saved address for editing, saves the edited values and deletes the address after the
 * user confirms. The address id comes from the intent extras under ADDRESS_ID_KEY and is used by
 * the detail load, the save and the delete. A text watcher shared by both inputs turns the save
 * button's style on only while both inputs are non-empty. A successful save or delete finishes the
 * screen.
 */
package com.evvalia.doctor.pages.mine.page;

import android.os.Bundle;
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
import com.evvalia.api.bean.doctor.advisoy.AddressBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.widgets.EvvaliaActionBar;

import org.jetbrains.annotations.NotNull;

/**
 * 管理单个地址
 */
public class ManageSingleAddressActivity extends BaseActivity {
    /**
     * The key that callers use to pass the id of the address to edit.
     */
    public static final String ADDRESS_ID_KEY = "address_id";

    @BindView(R.id.tv_set_address)
    TextView tvSetAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save)
    SuperTextView tvSave;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Filled from the detail reply. The save reads the inputs instead of these fields.
     */
    String addressDetail;
    String address;
    String addressId;

    @Override
    protected void initView() {
        // Starts with the save button in its off style until both inputs hold text.
        ViewUtils.setButtonStyleGray(tvSave, false);

        // A single watcher instance serves both inputs because it re-reads both fields on every
        // change.
        TextChangeListener textChangeListener = new TextChangeListener();
        etAddress.addTextChangedListener(textChangeListener);
        etName.addTextChangedListener(textChangeListener);
    }

    @Override
    protected void initData() {
        // Uses the addressId set in readIntentExtras. A null body or null data leaves the fields
        // empty.
        DoctorRequestUtil.getDoctorApi().getAddressDetail(addressId)
                .compose(RxUtil.ioMainTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<AddressBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressBean addressBean) {
                        if (addressBean != null) {
                            AddressBean.DataBean data = addressBean.data;
                            if (data != null) {
                                addressDetail = data.addressDetail;
                                address = data.address;

                                // The etAddress input holds addressDetail and etName holds
                                // address. The save below reads them back under the same keys, so
                                // the mapping stays consistent.
                                ViewUtils.setTextAndMoveCursorToEnd(etAddress, addressDetail);
                                ViewUtils.setTextAndMoveCursorToEnd(etName, address);
                            }
                        }
                    }
                });
    }

    @Override
    protected void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressId = extras.getString(ADDRESS_ID_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_manage_single_address;
    }

    @OnClick({R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save: {
                // The values are sent without trimming, unlike the watcher's emptiness check.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("address", etName.getText().toString());
                jsonObject.addProperty("addressDetail", etAddress.getText().toString());
                // Including addressId makes saveAddress apply to this address. The add flow in
                // ManageAddressActivity sends none.
                jsonObject.addProperty("addressId", addressId);

                DoctorRequestUtil.getDoctorApi().saveAddress(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                        .compose(RxUtil.ioMainTransformer())
                        .compose(this.bindToLifecycle())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean baseBean) {
                                finish();
                            }
                        });
                break;
            }
            case R.id.tv_delete: {
                // The delete request is sent only from the dialog's confirm listener, so
                // dismissing the dialog leaves the address in place.
                DialogUtils.showTwoButtonDialog(this, "确定删除该地址信息吗？", "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This uses the same addressId as the detail load, so a missing intent
                        // extra sends a null id.
                        DoctorRequestUtil.getDoctorApi().deleteAddress(addressId)
                                .compose(RxUtil.ioMainTransformer())
                                .compose(bindToLifecycle())
                                .subscribe(new BaseObserver<BaseBean>() {
                                    @Override
                                    protected void onSuccess(@NotNull BaseBean baseBean) {
                                        finish();
                                    }
                                });
                    }
                });

                break;
            }
            default:
                break;
        }
    }

    class TextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Both fields are re-read on each change instead of using the editable passed in, because
         * the same watcher is attached to both inputs. Only text that is empty after trimming
         * counts as missing.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String name = etName.getText().toString().trim();
            String address = etAddress.getText().toString().trim();

            boolean addressEmpty = TextUtils.isEmpty(address);
            boolean nameEmpty = TextUtils.isEmpty(name);

            if (addressEmpty || nameEmpty) {
                ViewUtils.setButtonStyleGray(tvSave, false);
            } else {
                ViewUtils.setButtonStyleGray(tvSave, true);
            }
        }
    }
}
