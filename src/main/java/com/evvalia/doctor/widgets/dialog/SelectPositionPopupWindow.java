/*
 * Shows a full-screen dimmed popup listing four fixed position titles, and reports the one chosen
 * when save is pressed. The constructor inflates the layout, finds the save and cancel buttons and
 * the list, and gives the list a vertical DoctorPositionAdapter fed from the positions array.
 * onClick reads the adapter's selected position, looks up the title in that array and passes it to
 * the listener. Save and cancel both dismiss the popup.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.DoctorPositionAdapter;

import java.util.Arrays;

/**
 * @Description 选择职位信息
 */
public class SelectPositionPopupWindow extends PopupWindow implements View.OnClickListener {

    private RecyclerView positionList;
    private TextView saveButton; //保存的按钮
    private TextView cancelButton;
    private DoctorPositionAdapter positionAdapter;
    private Context context;
    private int selectedPosition = -1;
    private OnSelectListener listener;
    /**
     * Arrays.asList returns a list backed by this array, so the adapter's rows line up with the
     * array indexes used in onClick.
     */
    private String[] positions = {"住院医生", "主治医师", "主任医师", "副主任医师"};

    public interface OnSelectListener {
        void onSelect(String positionName);
    }

    public SelectPositionPopupWindow(Context context) {
        super(context);
        this.context = context;
        View popupWindowView = View.inflate(context, R.layout.dialog_select_position, null);
        saveButton = (TextView) popupWindowView.findViewById(R.id.btn_save);
        cancelButton = (TextView) popupWindowView.findViewById(R.id.btn_cancel);
        positionList = (RecyclerView) popupWindowView.findViewById(R.id.rv_position);
        setContentView(popupWindowView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // A mostly opaque black backdrop that dims the screen behind the full-size popup.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));

        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        positionList.setLayoutManager(manager);
        positionAdapter = new DoctorPositionAdapter();
        positionList.setAdapter(positionAdapter);

        positionAdapter.setNewData(Arrays.asList(positions));
    }

    /**
     * The adapter's selected position indexes positions directly, so it must be between 0 and 3
     * when save is pressed; any other value throws ArrayIndexOutOfBoundsException. Nothing is
     * reported when no listener is set.
     */
    @Override
    public void onClick(View v) {
        if (v == saveButton) {
            if (listener != null) {
                if (positionAdapter != null) {
                    listener.onSelect(positions[positionAdapter.getSelectedPosition()]);
                }
            }
        }
        dismiss();
    }

    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

}
