/*
 * A full-screen dimmed pop-up offering to generate a picture or to cancel. Both views share one
 * onClick. It calls the save listener for any view except cancel and then always closes the
 * window.
 */
package com.evvalia.doctor.widgets.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evvalia.doctor.R;

public class SaveSharePicturePopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    LinearLayout generatePicView;
    TextView cancelView;

    private OnSaveSharePictureListener listener;

    public SaveSharePicturePopupWindow(Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.save_share_picture, null);
        cancelView = view.findViewById(R.id.tv_cancel);
        generatePicView = view.findViewById(R.id.ll_generate_pic);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Black at alpha 0xb0 of 0xff, about 69% opaque, dimming the screen behind.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        cancelView.setOnClickListener(this);
        generatePicView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Compares by reference. A click on cancel only closes the window, while a click on
        // ll_generate_pic calls onSave first. With no listener set, either click just closes it.
        if (view != cancelView) {
            if (listener != null) {
                listener.onSave();
            }
        }
        dismiss();
    }

    public void setSaveSharePictureListener(OnSaveSharePictureListener listener) {
        this.listener = listener;
    }

    public interface OnSaveSharePictureListener {
        void onSave();
    }

}
