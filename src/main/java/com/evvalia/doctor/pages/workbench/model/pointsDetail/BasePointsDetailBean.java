/*
 * Wraps points detail records in container beans that choose their own row adapter. fromRecords
 * copies each record into a new instance. getBindAdapterClass then maps that instance's billType
 * to an adapter class. isSelected and isExpanded hold UI state and start false on every new
 * wrapper.
 */
package com.evvalia.doctor.pages.workbench.model.pointsDetail;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.doctor.workbench.PointsDetailListBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.CopyUtils;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailMarketingAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailOrderAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailRefundAdapter;
import com.evvalia.doctor.pages.workbench.adapter.pointsDetail.PointsDetailUnsupportedAdapter;

import java.util.ArrayList;
import java.util.List;

public class BasePointsDetailBean extends PointsDetailListBean.RecordsBean implements IContainerBean {

    /**
     * The result is never null. When ArrayUtils.isEmpty holds, the method returns a new empty
     * list; otherwise it returns one wrapper per record, in the input order.
     */
    public static List<BasePointsDetailBean> fromRecords(@Nullable List<PointsDetailListBean.RecordsBean> records) {
        ArrayList<BasePointsDetailBean> result = new ArrayList<>();
        if (ArrayUtils.isEmpty(records)) {
            return result;
        }
        for (PointsDetailListBean.RecordsBean objRecords : records) {
            BasePointsDetailBean container = new BasePointsDetailBean();
            CopyUtils.copy(container, objRecords);
            result.add(container);
        }
        return result;
    }

    public boolean isSelected = false;

    public boolean isExpanded = false;


    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // Null is handled first because switching on a null String throws NullPointerException.
        if (this.billType == null) {
            return PointsDetailUnsupportedAdapter.class;
        }
        switch (this.billType) {
            // Codes "1" and "2" share the order adapter. Matching uses exact strings, so values
            // such as "01" or " 1" fall through to the unsupported adapter.
            case "1":
            case "2":
                return PointsDetailOrderAdapter.class;
            case "3":
                return PointsDetailRefundAdapter.class;
            case "4":
                return PointsDetailMarketingAdapter.class;
            default:
                return PointsDetailUnsupportedAdapter.class;
        }
    }
}
