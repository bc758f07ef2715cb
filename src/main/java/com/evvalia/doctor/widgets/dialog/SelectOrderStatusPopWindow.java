/*
 * Shows a full-width drop-down list of order statuses in a PopupWindow and reports the status the
 * user taps. The constructor inflates and binds the layout and turns each status record into a
 * label made of its value plus its count. setupViews then wires a RecyclerView adapter over those
 * labels with checkedIndex preselected. Tapping a row reports its label, key and position to the
 * listener, if one is set, and closes the window; tapping the outside view only closes it.
 */
package com.evvalia.doctor.widgets.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.bean.doctor.workbench.OrderStatusBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.adapter.OrderStatusAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectOrderStatusPopWindow extends PopupWindow {


    @BindView(R.id.rv_order_status)
    RecyclerView rvOrderStatus;
    @BindView(R.id.view_outside)
    View viewOutside;

    /**
     * ARGB colour with a low alpha byte, giving a light, see-through dark backdrop.
     */
    private int backgroundColor = 0x1A000000;

    List<OrderStatusBean.DataBean> statusList;

    /**
     * Position highlighted when the list first appears; it is passed to the adapter as given.
     */
    int  checkedIndex;

    /**
     * Built in the same order as statusList, so one position indexes both lists in onChecked.
     */
    List<String> statusLabels;

    Context context;

    OrderStatusAdapter adapter;

    public interface OnSelectListener {
        public void onSelect(String status, String statusKey, int position);
    }

    private OnSelectListener listener;

    public SelectOrderStatusPopWindow(Activity context, int checkedIndex, List<OrderStatusBean.DataBean> statusList) {
        View view = View.inflate(context, R.layout.popup_window_order_status, null);
        // Binding must happen before setupViews, which uses both bound views.
        ButterKnife.bind(this, view);
        this.context = context;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives touch and key events, which lets the back key dismiss
        // it.
        setFocusable(true);
        this.statusList = statusList;

        statusLabels = new ArrayList<>();
        // A null statusList throws here.
        for (int i = 0; i < statusList.size(); i++) {
            // A record with svalue A and scount 3 becomes the label A(3).
            statusLabels.add(statusList.get(i).svalue + "(" + statusList.get(i).scount + ")");
        }

        this.checkedIndex = checkedIndex;


        setupViews();
    }


    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void setupViews() {
        setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayoutManager statusLayoutManager = new LinearLayoutManager(context);
        rvOrderStatus.setLayoutManager(statusLayoutManager);
        adapter = new OrderStatusAdapter();
        rvOrderStatus.setAdapter(adapter);
        adapter.setNewData(statusLabels);
        adapter.selectPosition(checkedIndex);

        adapter.setCheckedListener(new OrderStatusAdapter.OnCheckedListener() {
            @Override
            public void onChecked(int position) {
                if (listener != null) {
                    // The status reported is the label with its count, not the bare svalue; skey
                    // comes from the record at the same position.
                    listener.onSelect(statusLabels.get(position), statusList.get(position).skey, position);
                }
                dismiss();
            }
        });

        viewOutside.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on this view closes the window without reporting anything.
                dismiss();
            }
        });

    }


}
