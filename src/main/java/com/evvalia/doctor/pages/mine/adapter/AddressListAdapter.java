/*
 * Binds each AddressListBean.DataBean into an item_profession_address row, showing its address and
 * addressDetail. Tapping the row opens the single-address management page through the router, with
 * the row's addressId passed as a string.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.utils.Navigation;

public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> {

    /**
     * Context handed to the router when a row is tapped; the adapter holds it for as long as the
     * adapter lives.
     */
    public Context mContext;

    public AddressListAdapter(Context context) {
        super(R.layout.item_profession_address);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.DataBean info) {
        TextView tv_hospital = helper.getView(R.id.tv_hospital);
        TextView tv_address = helper.getView(R.id.tv_address);
        RelativeLayout rl_root = helper.getView(R.id.rl_root);
        tv_hospital.setText(info.address);
        tv_address.setText(info.addressDetail);

        // A new listener is set on every bind and captures that bind's info, so after a recycled
        // row is rebound a tap opens the item it now shows.
        rl_root.setOnClickListener(v -> {
            // Prefixing with "" turns addressId into its string form, whatever its numeric type,
            // as openManageSingleAddress takes a String.
            Navigation.getInstance().getRouter().openManageSingleAddress(mContext, "" + info.addressId);
        });

    }


}
