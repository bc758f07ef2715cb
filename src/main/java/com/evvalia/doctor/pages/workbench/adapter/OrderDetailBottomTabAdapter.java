/*
 * Renders the action buttons under an order detail, styling each from its bean and passing taps to
 * one OnBottomTabClickListener. tabType chooses between two styles: 1 gives a white button with a
 * grey outline, and 2 gives a filled button. selected adds a triangle icon to the right of the
 * title. The click handler reads the listener field at tap time, so a listener set after binding
 * still receives taps, and with no listener a tap does nothing.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.BaseApplication;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.model.OrderDetailBottomTabBean;

/**
 * order detail
 * bottom button adapter
 */
public class OrderDetailBottomTabAdapter extends BaseQuickAdapter<OrderDetailBottomTabBean, BaseViewHolder> {
    /**
     * May stay null, and it is checked on each click.
     */
    OnBottomTabClickListener listener;

    public OrderDetailBottomTabAdapter() {
        super(R.layout.item_order_detail_bottom_tab_button);

    }


    public void setOnBottomTabClickListener(OnBottomTabClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailBottomTabBean item) {
        // A null bean leaves the reused view's previous text, style and click handler in place.
        if (item == null) {
            return;
        }
        SuperTextView stvBtnTitle = helper.getView(R.id.stv_btn_title);
        stvBtnTitle.setText(item.title);
        // tabType values other than 1 and 2 keep whatever style the reused view last had. Both
        // styles use a 1 dp stroke converted to pixels for the screen density.
        if (item.tabType == 1) {
            stvBtnTitle.setSolid(Color.parseColor("#ffffff"))
                    .setStrokeColor(Color.parseColor("#999999"))
                    .setStrokeWidth((float) ViewUtils.dpToPx(stvBtnTitle.getContext(), 1.0F))
                    .setTextColor(Color.parseColor("#666666"));
        } else if (item.tabType == 2) {
            stvBtnTitle.setSolid(Color.parseColor("#2CD6B1"))
                    .setStrokeColor(Color.parseColor("#2CD6B1"))
                    .setStrokeWidth((float) ViewUtils.dpToPx(stvBtnTitle.getContext(), 1.0F))
                    .setTextColor(Color.parseColor("#ffffff"));
        }
        if (item.selected) {
            // setBounds is required because setCompoundDrawables draws only within the bounds
            // already set on the drawable. The drawable's minimum width and height are used as its
            // size.
            Drawable icon = BaseApplication.getInstance().getResources().getDrawable(R.drawable.ic_triangle);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            stvBtnTitle.setCompoundDrawables(null, null, icon, null);
        } else {
            // Clearing the icon on unselected tabs stops a reused view from showing an old
            // triangle.
            stvBtnTitle.setCompoundDrawables(null, null, null, null);
        }

        stvBtnTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The action is chosen by item.actionCode, not by position. Only the multiples of
                    // ten from 10 to 90 are mapped; any other value does nothing.
                    switch (item.actionCode) {
                        case 10:
                            listener.onSendMessage();
                            break;
                        case 20:
                            listener.onModifyBooking();
                            break;
                        case 30:
                            listener.onSendBooking();
                            break;
                        case 40:
                            listener.onConfirmDone();
                            break;
                        case 50:
                            listener.onAgree();
                            break;
                        case 60:
                            listener.onRemind();
                            break;
                        case 70:
                            listener.onSendSurgery();
                            break;
                        case 80:
                            listener.onConfirmBooking();
                            break;
                        case 90:
                            listener.onEditTempBooking();
                            break;
                    }
                }
            }
        });
    }

    /**
     * The methods follow the switch order, from code 10 for onSendMessage to code 90 for
     * onEditTempBooking.
     */
    public interface OnBottomTabClickListener {
        void onSendMessage();

        void onModifyBooking();

        void onSendBooking();

        void onConfirmDone();

        void onAgree();

        void onRemind();

        void onSendSurgery();

        void onConfirmBooking();

        void onEditTempBooking();
    }
}
