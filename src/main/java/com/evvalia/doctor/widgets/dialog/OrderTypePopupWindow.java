/*
 * Shows a pop-up list of four fixed order types anchored to a view and reports the one tapped. The
 * constructor builds the list and hands that same list to the adapter. A tap looks its position up
 * in the list, calls the select listener with that row's name and type code, then closes the
 * window. On Lollipop and later, showing the window also starts a circular reveal centred on the
 * anchor.
 */
package com.evvalia.doctor.widgets.dialog;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.RelativePopupWindow;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.adapter.OrderTypeAdapter;
import com.evvalia.doctor.pages.workbench.model.OrderTypeBean;

import java.util.ArrayList;
import java.util.List;

public class OrderTypePopupWindow extends RelativePopupWindow {

    OrderTypeAdapter adapter;
    /**
     * Rows in display order. Adapter positions index straight into this list, so it must not be
     * reordered after setList.
     */
    List<OrderTypeBean> orderTypes;

    private OnSelectListener selectListener;

    public OrderTypePopupWindow(Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_order_type, null);
        setContentView(view);

        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        // Type codes run 1 to 4 in list order, so position p reports type p + 1; for example,
        // tapping the third row sends type 3.
        orderTypes = new ArrayList<>();

        OrderTypeBean faceOrderType = new OrderTypeBean();
        faceOrderType.type = 1;
        faceOrderType.name = "面诊订单";
        orderTypes.add(faceOrderType);

        OrderTypeBean surgeryOrderType = new OrderTypeBean();
        surgeryOrderType.type = 2;
        surgeryOrderType.name = "手术订单";
        orderTypes.add(surgeryOrderType);
        
        OrderTypeBean projectOrderType = new OrderTypeBean();
        projectOrderType.type = 3;
        projectOrderType.name = "项目订单";
        orderTypes.add(projectOrderType);
        
        OrderTypeBean unpaidOrderType = new OrderTypeBean();
        unpaidOrderType.type = 4;
        unpaidOrderType.name = "待支付订单";
        orderTypes.add(unpaidOrderType);

        adapter = new OrderTypeAdapter();
        adapter.setCheckedListener(new OrderTypeAdapter.OnCheckedListener() {
            @Override
            public void onChecked(int position) {

                // With no listener set, the tap still closes the window.
                if (selectListener != null) {
                    selectListener.onSelect(orderTypes.get(position).name,orderTypes.get(position).type);
                }

                dismiss();
            }
        });
        adapter.setList(orderTypes);
        rvContent.setAdapter(adapter);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable plus outside-touchable lets a touch outside or the back key close the window.
        // The transparent drawable leaves the content layout's own look unchanged.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clears the window's default animation, so the circular reveal started in
            // showOnAnchor is the only one played.
            setAnimationStyle(0);
        }
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void showOnAnchor(@NonNull final View anchorView, int x, int y, int xGravity, int yGravity, boolean isClippingEnabled) {
        // The window is shown first so its content view is on screen before the reveal measures
        // its position.
        super.showOnAnchor(anchorView, x, y, xGravity, yGravity, isClippingEnabled);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startCircularReveal(anchorView);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void startCircularReveal(@NonNull final View anchorView) {

        final View contentView = getContentView();
        // Posting waits until the content view has been laid out, so its on-screen location is
        // valid.
        contentView.post(() -> {
            int[] location = new int[2];
            int[] location2 = new int[2];
            contentView.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标
            anchorView.getLocationOnScreen(location2);
            //减去内容视图的位置，得到圆心在内容视图坐标系中的坐标。
            int centerX = (location2[0] - location[0]) + anchorView.getWidth() / 2;
            int centerY = (location2[1] - location[1]) + anchorView.getHeight() / 2;

            // Unspecified measure specs yield the wrap-content size. The end radius is then the
            // distance to the farthest corner, so the circle covers the whole content. For a
            // 300x400 content and the centre above, max(70, 230) and max(-10, 410) give hypot(230,
            // 410), about 470.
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
     * Receives the tapped row's label and its type code, 1 to 4.
     */
    public interface OnSelectListener {
        void onSelect(String name,int type);
    }
}
