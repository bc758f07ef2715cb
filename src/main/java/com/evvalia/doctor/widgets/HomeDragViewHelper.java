/*
 * Adds a draggable floating button to an activity's content frame near the bottom edge and
 * restyles it as the user drags and releases it. The constructor inflates the view, attaches it,
 * looks up its header image and notification point, then registers the drag listener, which also
 * hides the point. Callers can then set a click listener, reach the header image, toggle the point
 * and detach the view.
 */
package com.evvalia.doctor.widgets;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evvalia.commonwidget.DragAdsorptionView;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;

/**
 * 医生首页拖拽控件帮助类
 */
public class HomeDragViewHelper {

    /**
     * Base spacing unit: padding is 10dp on most sides and 15dp on the side away from the snapped
     * edge.
     */
    private final int edgePadding = ViewUtils.dpToPx(5);
    private final Activity activity;
    private final ViewGroup contentParent;
    private final ImageView headerImage;
    private final View pointView;
    private final DragAdsorptionView dragView;

    /**
     * 构造器
     */
    public HomeDragViewHelper(Activity activity) {
        this.activity = activity;
        contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        // Inflating against contentParent without attaching gives the view FrameLayout params,
        // which addDragView casts and edits before adding.
        dragView = (DragAdsorptionView) LayoutInflater
                .from(this.activity)
                .inflate(R.layout.view_home_drag, contentParent, false);
        addDragView();
        headerImage = (ImageView) dragView.findViewById(R.id.iv_home_drag_header_image);
        pointView = dragView.findViewById(R.id.view_home_drag_point);
        setupDragListener();
    }

    /**
     * 添加到界面上
     */
    private void addDragView() {
        FrameLayout.LayoutParams dragParam = (FrameLayout.LayoutParams) dragView.getLayoutParams();
        // Pins the button to the bottom, 150dp above the bottom edge.
        dragParam.gravity = Gravity.BOTTOM;
        dragParam.topMargin = 0;
        dragParam.bottomMargin = ViewUtils.dpToPx(150);
        contentParent.addView(dragView);
    }

    private void setupDragListener() {
        // INVISIBLE keeps the point's space in the layout while it is hidden.
        setPointVisible(false);
        DragAdsorptionView.OnDragStateChangedListener listener = new DragAdsorptionView.OnDragStateChangedListener() {
            // 拖动开始事件
            @Override
            public void onDragStart() {
                dragView.setBackgroundResource(R.drawable.oval_f5f5f5);
                // While dragging, the button is 60dp wide with an oval background and an even 10dp
                // padding.
                dragView.getLayoutParams().width = ViewUtils.dpToPx(60);
                int padding = edgePadding * 2;
                dragView.setPadding(padding, padding, padding, padding);
            }

            // 拖动结束事件
            @Override
            public void onDragEnd(boolean isAdsorptionRightSide) {
                // After release the width becomes 65dp, and the background shape and the extra
                // 15dp padding follow the side it snapped to.
                dragView.getLayoutParams().width = ViewUtils.dpToPx(65);
                if (isAdsorptionRightSide) {
                    dragView.setBackgroundResource(R.drawable.shape_f5f5f5_500_right);
                    // Snapped right, the wider padding goes on the left, the side facing away from
                    // the edge.
                    dragView.setPadding(edgePadding * 3, edgePadding * 2,
                            edgePadding * 2, edgePadding * 2);
                } else {
                    dragView.setBackgroundResource(R.drawable.shape_f5f5f5_500_left);
                    dragView.setPadding(edgePadding * 2, edgePadding * 2,
                            edgePadding * 3, edgePadding * 2);
                }
            }
        };
        dragView.setOnDragStateChangedListener(listener);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        dragView.setOnClickListener(listener);
    }

    /**
     * 返回图标{@link ImageView}
     */
    public ImageView getHeaderImage() {
        return headerImage;
    }

    /**
     * 从父容器移除
     */
    public void removeFromParent() {
        // Once removed, the helper has no method to add the view back.
        contentParent.removeView(dragView);
    }

    /**
     * 设置提示点是否可见
     */
    public void setPointVisible(boolean isShow) {
        pointView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }
}
