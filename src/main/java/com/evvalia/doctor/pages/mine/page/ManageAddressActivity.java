/*
 * Shows the doctor's saved addresses in a list and adds new ones. The list is fetched from the API
 * on every onResume, so it is refreshed whenever the user comes back from a screen that changed an
 * address. The add button opens AddAddressActivity for a result, saves the returned address
 * through the API and then reloads the list.
 */
package com.evvalia.doctor.pages.mine.page;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.request.rx.result.RxActivityResult;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.pages.mine.adapter.AddressListAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 管理地址
 */
public class ManageAddressActivity extends BaseActivity {
    @BindView(R.id.rv_address_list)
    RecyclerView rvAddressList;
    @BindView(R.id.tv_set_address)
    TextView tvSetAddress;

    /**
     * Created in initView and filled by loadAddressList, which relies on initView having run
     * first.
     */
    AddressListAdapter adapter;

    /**
     * Replaces the adapter's whole list with the server's data. A null body or a null data list
     * leaves the rows already shown in place. The request is tied to the activity lifecycle, so a
     * reply that arrives after the screen is destroyed is not delivered.
     */
    final void loadAddressList() {
        DoctorRequestUtil.getDoctorApi()
                .getAddressList()
                .compose(RxUtil.ioMainTransformer())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<AddressListBean>() {
                    @Override
                    protected void onSuccess(@NotNull AddressListBean addressListBean) {
                        if (addressListBean != null) {
                            List<AddressListBean.DataBean> dataBeans = addressListBean.data;
                            if (dataBeans != null) {

                                adapter.setList(dataBeans);
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        adapter = new AddressListAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        rvAddressList.setAdapter(adapter);
        rvAddressList.setLayoutManager(linearLayoutManager);

        // The adapter shows this view when its list is empty, with a message saying that no
        // address has been uploaded.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("抱歉您没有上传过地址信息");
        adapter.setEmptyView(emptyView);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_manage_address;
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in initData also picks up saves and deletes made in
        // ManageSingleAddressActivity, which finishes after each of them.
        loadAddressList();
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked() {
        // The false argument is passed to AddAddressActivity.createIntent as given. The address
        // comes back in the result extras under the keys "B" and "C".
        RxActivityResult.with(this)
                .startForResult(AddAddressActivity.createIntent(this, false)).subscribe(result -> {
            // A null result or any result code other than RESULT_OK ends the flow without a
            // request.
            if (result == null) {
                return;
            }

            if (result.getResultCode() == Activity.RESULT_OK) {
                String address = result.getData().getStringExtra("B");
                String addressDetail = result.getData().getStringExtra("C");

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("address", address);
                // No addressId is sent, unlike the edit screen's save, so this request stores a
                // new address.
                jsonObject.addProperty("addressDetail", addressDetail);

                DoctorRequestUtil.getDoctorApi()
                        .saveAddress(DoctorRequestUtil.jsonToRequestBody(jsonObject))
                        .compose(RxUtil.ioMainTransformer())
                        .compose(bindToLifecycle())
                        .subscribe(new BaseObserver<BaseBean>() {
                            @Override
                            protected void onSuccess(@NotNull BaseBean baseBean) {
                                // Reloads after a successful save so the new address shows without
                                // waiting for the next onResume.
                                loadAddressList();
                            }
                        });
            }
        });

    }
}
