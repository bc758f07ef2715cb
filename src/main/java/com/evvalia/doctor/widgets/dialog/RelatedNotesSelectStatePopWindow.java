/*
 * Shows a full-width pop-up list of note states and reports the one picked as a state code plus
 * its label. The constructor fills four labels, hands them to the adapter, and marks the row whose
 * label equals the given selectState. A tap maps the tapped label to a code, calls the listener,
 * and then closes the window. A click on the layout's outside view also closes it.
 */
package com.evvalia.doctor.widgets.dialog;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.RelativePopupWindow;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.ChoseAdapter;

import java.util.ArrayList;
import java.util.List;

public class RelatedNotesSelectStatePopWindow extends RelativePopupWindow {

    ChoseAdapter adapter;
    OnNextListener nextListener;
    /**
     * Row labels in display order. Adapter positions index straight into this list.
     */
    List<String> states;

    public RelatedNotesSelectStatePopWindow(Context context,String selectState) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_related_select_state, null);
        setContentView(view);
        RecyclerView rvChose = view.findViewById(R.id.rv_content);
        // This area inside the layout closes the window when clicked, in addition to the popup's
        // own outside-touch handling.
        View viewOutSide = view.findViewById(R.id.view_outside);
        rvChose.setLayoutManager(new LinearLayoutManager(context));
        states = new ArrayList<>();
        states.add("全部状态");
        states.add("待加入案例库");
        states.add("已加入案例库");
        states.add("案例库录入中");
        adapter = new ChoseAdapter();
        viewOutSide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Position 0 is the all-states row and sends an empty code. The other rows are matched by
        // their label text. For example, tapping position 1 sends "1", position 2 sends "4", and
        // position 3 sends "2", each with its label.
        adapter.setNextListener(new ChoseAdapter.OnChoseListener() {
            @Override
            public void onChose(int position) {
                if(nextListener != null){
                    if(position == 0){
                        nextListener.onNext("",states.get(position));
                    }else {
                        if (TextUtils.equals("待加入案例库", states.get(position))){
                            nextListener.onNext("1",states.get(position));
                        }else if (TextUtils.equals("已加入案例库", states.get(position))){
                            nextListener.onNext("4",states.get(position));
                        }else if (TextUtils.equals("案例库录入中", states.get(position))){
                            nextListener.onNext("2",states.get(position));
                        }
                    }
                }
                // The window closes after every tap, even when no listener is set.
                dismiss();
            }
        });
        adapter.setList(states);
        rvChose.setAdapter(adapter);

        // A null or empty selectState, or one that matches no label, sets no selected position.
        // Otherwise the loop stops at the first exact label match.
        if(!TextUtils.isEmpty(selectState)) {
            for (int i = 0; i < states.size(); i++) {
                if (TextUtils.equals(selectState, states.get(i))) {
                    adapter.setSelectedPosition(i);
                    break;
                }
            }
        }

        // Spans the full screen width and wraps its height. Focusable plus outside-touchable lets
        // a touch outside or the back key close it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the window's default animation on Lollipop and later, so the list appears
            // without one.
            setAnimationStyle(0);
        }
    }

    @Override
    public void showOnAnchor(@NonNull View anchorView, int x, int y, int xGravity, int yGravity, boolean isClippingEnabled) {
        super.showOnAnchor(anchorView, x, y, xGravity, yGravity, isClippingEnabled);
    }

    /**
     * The tap handler reads this field at tap time, so the listener may be set or replaced after
     * construction.
     */
    public void setChoseListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startCircularReveal(@NonNull final View anchorView) {

        final View contentView = getContentView();
        contentView.post(() -> {
            int[] location = new int[2];
            int[] location2 = new int[2];
            contentView.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
            anchorView.getLocationOnScreen(location2);
            //减去内容视图的位置，得到圆心在内容视图坐标系中的坐标。
            int centerX = (location2[0] - location[0]) + anchorView.getWidth() / 2;
            int centerY = (location2[1] - location[1]) + anchorView.getHeight() / 2;

            contentView.measure(0, 0);
            //创建一个RevealAnimator
            Animator animator = ViewAnimationUtils.createCircularReveal(
                    contentView, centerX, centerY, 0,
                    (float) Math.hypot(Math.max(centerX, contentView.getMeasuredWidth() - centerX),
                            Math.max(centerY, contentView.getMeasuredHeight() - centerY)));
            animator.setDuration(500);
            animator.start();
        });
    }

    /**
     * stateCode is empty for the all-states row and otherwise one of "1", "4" or "2". state is the
     * tapped label.
     */
    public interface OnNextListener{
        void onNext(String stateCode,String state);
    }
}
