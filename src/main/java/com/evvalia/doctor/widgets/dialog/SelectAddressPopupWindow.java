/*
 * Shows a list of addresses from an AddressListBean in a full-width popup and reports which row is
 * chosen. The constructor inflates the layout and wires the confirm, cancel and outside views to
 * this class's onClick. It builds the list adapter only when the bean and its data are non-null.
 * onClick passes the adapter's selected position to the listener on confirm, then dismisses for
 * every click, so setSelectListener must be called before confirm for a choice to be reported.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.doctor.advisoy.AddressListBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.AddressAdapter;

/**
 * 选择地址
 */
public class SelectAddressPopupWindow extends PopupWindow implements View.OnClickListener {
    private AddressAdapter adapter;

    private OnSelectListener selectListener;

    private TextView cancelButton;
    private TextView confirmButton;

    private View outsideView;

    private RecyclerView addressList;

    private Context context;

    private int selectedPosition = -1;

    public SelectAddressPopupWindow(Context context,AddressListBean innerCities) {
        super(context);

        this.context=context;

        View view = View.inflate(context, R.layout.dialog_select_address, null);

        confirmButton = view.findViewById(R.id.btn_myinfo_sure);
        cancelButton = view.findViewById(R.id.btn_myinfo_cancel);
        addressList = view.findViewById(R.id.rv_address);

        outsideView = view.findViewById(R.id.view_outside);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 获取焦点（点击PopupWindow、输入法，PopupWindow内部的View等，其他地方均无响应））
        setFocusable(true);
        // 设置背景颜色（透明） */Back键退出的时候，也会调用这句代码。消除弹出窗口产生的背景效果
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击事件
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        outsideView.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        addressList.setLayoutManager(linearLayoutManager);

        // Without data no adapter is made, so the list stays empty and confirm reports nothing.
        // With data, the first row is preselected through setSelectedPosition(0).
        if(innerCities!=null && innerCities.data!=null){
            adapter = new AddressAdapter();
            addressList.setAdapter(adapter);
            adapter.setList(innerCities.data);
            adapter.setSelectedPosition(0);
        }


    }

    @Override
    public void onClick(View v) {

        // Confirm reports the adapter's current selection, which starts at 0. Cancel and the
        // outside view fall straight through to dismiss.
        if (v == confirmButton) {
            if (selectListener != null && adapter != null)
                selectListener.onSelect(adapter.getSelectedPosition());
        }

        dismiss();
    }


    /**
     * Replaces any earlier listener; with null, confirm only dismisses.
     */
    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }


    public interface OnSelectListener {
        void onSelect(int position);
    }
}
