/*
 * Shows a full-screen, focusable popup that lists three fixed fans-source labels in a vertical
 * RecyclerView and reports the chosen label through OnSelectListener. The constructor builds
 * sourceList, hands it to FansSourceAdapter and wires the adapter's check callback, which reports
 * sourceList.get(position) and dismisses the popup right away. The sure button instead reads
 * adapter.getSelectedPosition() against the same list. A click on either button dismisses the
 * popup. setSelectListener can be called after construction, because the listener is only read
 * when a selection happens.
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

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.adapter.FansSourceAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectFansSourcePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    private OnSelectListener selectListener;
    private int selectedIndex = -1;
    FansSourceAdapter adapter;
    List<String> sourceList;

    private RecyclerView sourceListView;
    private TextView sureButton; //确定
    private TextView cancelButton; //取消


    public SelectFansSourcePopupWindow(Context context) {
        super(context);
        this.context = context;
        View rootView = View.inflate(context, R.layout.dialog_select_fans_source, null);

        sureButton = (TextView) rootView.findViewById(R.id.btn_myinfo_sure);
        cancelButton = (TextView) rootView.findViewById(R.id.btn_myinfo_cancel);
        sourceListView = (RecyclerView) rootView.findViewById(R.id.rv_address);
        this.setContentView(rootView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input, so the back key can close it.
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        sureButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // 粉丝来源列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        sourceListView.setLayoutManager(layoutManager);

        // The adapter reports positions into this list, so it must be the same list, in the same
        // order, that is given to setList below.
        sourceList = new ArrayList<>();
        sourceList.add("平台");
        sourceList.add("报道");
        sourceList.add("其他");
        adapter = new FansSourceAdapter();

        // Checking a row is itself a selection: the label is reported and the popup closes without
        // the sure button.
        adapter.setCheckedListener(new FansSourceAdapter.OnCheckedListener() {
            @Override
            public void onChecked(int position) {
                // With no listener set, a check still dismisses the popup and reports nothing.
                if (selectListener != null) {
                    selectListener.onSelect(sourceList.get(position));
                }
                dismiss();
            }
        });

        adapter.setList(sourceList);
        sourceListView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            if (selectListener != null && adapter != null) {
                // The adapter's position is used directly as an index into sourceList, which is
                // why the two must share order.
                selectListener.onSelect(sourceList.get(adapter.getSelectedPosition()));
            }
        }
        // Runs for the sure and the cancel button alike, so cancel only closes the popup.
        dismiss();
    }

    public interface OnSelectListener {
        void onSelect(String source);
    }

    public void setSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

}
