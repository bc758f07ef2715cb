/*
 * A full-screen popup over a dark translucent backdrop, offering a generate-picture action and a
 * cancel action. Both views share one onClick. A click on any view other than the cancel text
 * calls the listener's onGenerate if a listener is set. Every click dismisses the popup.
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

public class GenerateSharePicturePopupWindow extends PopupWindow implements View.OnClickListener {
	
	TextView cancelText;
	LinearLayout generatePicLayout;
	private Context context;
	private OnGenerateSharePictureListener listener;

	public GenerateSharePicturePopupWindow (Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(context, R.layout.generate_share_picture, null);

        cancelText = (TextView) view.findViewById(R.id.tv_cancel);
        generatePicLayout = (LinearLayout)view.findViewById(R.id.ll_generate_pic);

        this.setContentView(view);
        this.setWidth (ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight (ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with a background drawable lets the popup receive key events such as
        // back and touches outside its content.
        this.setFocusable(true);
        // ARGB 0xb0000000 is black with alpha 0xb0, which is 176 of 255.
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        cancelText.setOnClickListener(this);
        generatePicLayout.setOnClickListener(this);
    }

    public void setGenerateSharePictureListener(OnGenerateSharePictureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference. The only other registered view is generatePicLayout, so
        // its clicks trigger onGenerate.
        if((v != cancelText) && (listener != null)) {
            listener.onGenerate();
        }
        dismiss();
    }

    public interface OnGenerateSharePictureListener {
	    void onGenerate();
    }
}
