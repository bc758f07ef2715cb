/*
 * Shows a three-column wheel picker for province, city and district, drawn from a nested region
 * tree, and hands the chosen three nodes to an optional listener. initView loads the tree, turns
 * the three preset region codes into wheel indices, then fills the wheels in province, city,
 * district order. The province and city wheels get change listeners that refill the columns below
 * them, so each lower column lists the children of the current upper selection. All wheels share
 * the provinces list, which is null until the load callback runs; the confirm handler reads the
 * three current indices back out of that tree.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ProvinceCityDistrictBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.databinding.DialogSelectedProvinceCityDistrictBinding;
import com.evvalia.commonwidget.util.ProvinceCityDistrictUtils;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.adapter.BaseTextListWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 地址选择弹出框
 */
public class SelectedProvinceCityDistrictDialog extends BaseBindingDialog<DialogSelectedProvinceCityDistrictBinding> {

    //region选中监听

    @Nullable
    private final OnSelectedListener listener;
    /**
     * Region codes of the initial selection. A null, empty or unmatched code leaves its column at
     * index 0, and each lower code is searched only among the children of the matched upper
     * region.
     */
    private final String provinceCode;
    private final String cityCode;
    private final String districtCode;

    public interface OnSelectedListener {
        /**
         * 省/市/区选中回调
         */
        void onSelected(ProvinceCityDistrictBean provinceBean, ProvinceCityDistrictBean cityBean, ProvinceCityDistrictBean districtBean);
    }

    /**
     * 在dialog中设置地址的viewWheel
     *
     * @param listener 选中回调，可为空
     */
    public SelectedProvinceCityDistrictDialog(
            @NonNull Activity context,
            @Nullable String provinceCode, @Nullable String cityCode, @Nullable String districtCode,
            @Nullable OnSelectedListener listener
    ) {
        super(context);
        this.listener = listener;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
    }
    //endregion

    //region省市区wheel

    private List<ProvinceCityDistrictBean> provinces;
    /**
     * Kept so each setup call can detach the listener it attached before; without that, every
     * refill would stack one more cascade listener on the wheel.
     */
    private OnWheelChangedListener provinceListener, cityListener;

    /**
     * A failure while reading provinces, such as a null list before loading, is printed and leaves
     * the column empty instead of aborting the setup.
     */
    private void setupProvinceWheel(int provinceNumber) {
        ArrayList<String> provinceNames = new ArrayList<>();
        try {
            for (ProvinceCityDistrictBean bean : provinces) {
                provinceNames.add(bean.regionName);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        getBinding().provinceWheel.setViewAdapter(new BaseTextListWheelAdapter(getBinding().provinceWheel, provinceNames));
        // Runs in a posted message, after the new adapter is in place. The old listener is removed
        // and the new one is attached only after setCurrentItem, so this listener does not handle
        // the preset index.
        getBinding().provinceWheel.post(() -> {
            if (provinceListener != null) {
                getBinding().provinceWheel.removeChangingListener(provinceListener);
            }
            getBinding().provinceWheel.setCurrentItem(provinceNumber);
            // Changing province resets the city column to 0 and rebuilds the districts for the new
            // province; for example, moving from index 3 to 5 lists the cities of
            // provinces.get(5).
            provinceListener = (wheel, oldValue, newValue) -> {
                setupCityWheel(newValue, 0);
                setupDistrictWheel(newValue, getBinding().cityWheel.getCurrentItem(), 0);
            };
            getBinding().provinceWheel.addChangingListener(provinceListener);
        });
    }

    private void setupCityWheel(int provinceNumber, int cityNumber) {
        ArrayList<String> cityNames = new ArrayList<>();
        try {
            for (ProvinceCityDistrictBean bean : provinces.get(provinceNumber).regionList) {
                cityNames.add(bean.regionName);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        getBinding().cityWheel.setViewAdapter(new BaseTextListWheelAdapter(getBinding().cityWheel, cityNames));
        getBinding().cityWheel.post(() -> {
            if (cityListener != null) {
                getBinding().cityWheel.removeChangingListener(cityListener);
            }
            getBinding().cityWheel.setCurrentItem(cityNumber);
            cityListener = (wheel, oldValue, newValue) -> setupDistrictWheel(getBinding().provinceWheel.getCurrentItem(), newValue, 0);
            getBinding().cityWheel.addChangingListener(cityListener);
        });
    }

    private void setupDistrictWheel(int provinceNumber, int cityNumber, int districtNumber) {
        ArrayList<String> districtNames = new ArrayList<>();
        try {
            // Walks two levels down, province then city, to reach the district names. A bad index
            // or a null child list is caught below and gives an empty column.
            for (ProvinceCityDistrictBean bean : this.provinces.get(provinceNumber).regionList.get(cityNumber).regionList) {
                districtNames.add(bean.regionName);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        getBinding().districtWheel.setViewAdapter(new BaseTextListWheelAdapter(getBinding().districtWheel, districtNames));
        // No change listener is needed here because no column depends on the district.
        getBinding().districtWheel.post(() -> getBinding().districtWheel.setCurrentItem(districtNumber));
    }

    /**
     * 隐藏区县列
     */
    public void hideDistrictWheel() {
        getBinding().districtWheel.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle bundle) {
        ProvinceCityDistrictUtils.getProvinceCityDistrict(provinces -> {
            this.provinces = provinces;
            // Indices default to 0, so a missing or unmatched code selects the first entry of its
            // column. The loops do not stop on a match, so with duplicate codes the last match
            // wins.
            int provinceNumber = 0, cityNumber = 0, districtNumber = 0;
            if (!TextUtils.isEmpty(provinceCode)) {
                for (int p = 0; p < this.provinces.size(); p++) {
                    ProvinceCityDistrictBean province = this.provinces.get(p);
                    if (provinceCode.equals(province.regionCode)) {
                        provinceNumber = p;
                        if (!TextUtils.isEmpty(cityCode)) {
                            for (int c = 0; c < province.regionList.size(); c++) {
                                ProvinceCityDistrictBean city = province.regionList.get(c);
                                if (cityCode.equals(city.regionCode)) {
                                    cityNumber = c;
                                    if (!TextUtils.isEmpty(districtCode)) {
                                        for (int d = 0; d < city.regionList.size(); d++) {
                                            ProvinceCityDistrictBean district = city.regionList.get(d);
                                            if (districtCode.equals(district.regionCode)) {
                                                districtNumber = d;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Order matters: the province wheel is set up first. Each lower wheel is filled from
            // the indices resolved above, not from the wheels' current items, which are only set
            // in posted messages.
            setupProvinceWheel(provinceNumber);
            setupCityWheel(provinceNumber, cityNumber);
            setupDistrictWheel(provinceNumber, cityNumber, districtNumber);
        });
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams layoutParams) {
        applyDefaultWindowStyle();
    }

    //region click

    /**
     * 点击取消按钮的回调事件
     */
    public void onCancelClicked(View v) {
        this.dismiss();
    }

    /**
     * 点击完成的回调事件
     */
    public void onConfirmClicked(View v) {
        // Nothing is reported when there is no listener or the tree is empty or not yet loaded,
        // and the dialog closes either way. Otherwise the current indices are followed down the
        // tree; for example, province 2, city 1, district 0 gives
        // provinces.get(2).regionList.get(1).regionList.get(0).
        if (listener != null && !ArrayUtils.isEmpty(provinces)) {
            ProvinceCityDistrictBean provinceBean = provinces.get(getBinding().provinceWheel.getCurrentItem());
            ProvinceCityDistrictBean cityBean = provinceBean.regionList.get(getBinding().cityWheel.getCurrentItem());
            ProvinceCityDistrictBean districtBean = cityBean.regionList.get(getBinding().districtWheel.getCurrentItem());
            listener.onSelected(provinceBean, cityBean, districtBean);
        }
        this.dismiss();
    }
    //endregion
}
