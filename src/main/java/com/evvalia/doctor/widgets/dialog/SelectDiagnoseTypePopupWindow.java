/*
 * Offers a fixed list of four consultation types in a full-screen popup and reports the tapped one
 * as its string. The adapter's select callback passes the string to this window's listener and
 * closes the window; cancel and the mask only close it. selectType lets a caller mark the current
 * type before showing.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.DiagnoseTypeAdapter;

import java.util.Arrays;

/**
 * 选择问诊类型弹窗
 */
public class SelectDiagnoseTypePopupWindow extends PopupWindow{

    private DiagnoseTypeAdapter adapter;

    private TextView headerView;
    private TextView cancelButton;

    private View maskView;

    private RecyclerView typeList;

    private Context context;

    private OnSelectListener selectListener;

    private int selectedIndex = -1;
    /**
     * The order here sets the row indexes that selectType passes to the adapter.
     */
    private String[] diagnoseTypes = new String[]{"专家门诊", "普通门诊","专科门诊","特需门诊"};

    public SelectDiagnoseTypePopupWindow(Context context) {
        super(context);

        this.context=context;

        View view = View.inflate(context, R.layout.dialog_select_diagnose_type,null);

        cancelButton = view.findViewById(R.id.btn_cancel);
        typeList = view.findViewById(R.id.rv_position);
        maskView=view.findViewById(R.id.mask);

        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 获取焦点（点击PopupWindow、输入法，PopupWindow内部的View等，其他地方均无响应））
        setFocusable(true);
        // 设置背景颜色（半透明黑色）
        setBackgroundDrawable(new ColorDrawable(0xb0000000));

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        typeList.setLayoutManager(linearLayoutManager);

        adapter = new DiagnoseTypeAdapter();
        typeList.setAdapter(adapter);

        adapter.setNewData(Arrays.asList(diagnoseTypes));

        // Without a listener, tapping a type neither reports nor closes.
        adapter.setListener(new DiagnoseTypeAdapter.OnSelectListener() {
            @Override
            public void onSelect(String selectedData) {

                if (selectListener!=null){
                    selectListener.onSelect(selectedData);
                    dismiss();
                }

            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });



    }

    public void setSelectListener(OnSelectListener mListener) {
        this.selectListener = mListener;
    }

    /**
     * Marks the first entry equal to type and refreshes the list; an unknown or null type leaves
     * the adapter unchanged. For example, "普通门诊" maps to index 1.
     */
    public void selectType(String type){

        for (int i = 0; i < diagnoseTypes.length; i++) {
            if (TextUtils.equals(diagnoseTypes[i],type)){
                adapter.setSelectedPosition(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }


    }


    public interface OnSelectListener {
        void onSelect(String selectedType);
    }
}
