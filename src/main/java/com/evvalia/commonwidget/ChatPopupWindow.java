/*
 * Shows a small popup of tappable text options near a screen point and reports which option was
 * tapped, by its index. The constructor inflates the container, stores the listener and builds the
 * options through setItems. It shows the popup at once only when both coordinates are positive.
 * setItems measures the content so that showAtPosition can offset the popup by its own size, which
 * is why items must be set before showing. A tap passes the index stored in the view's tag to the
 * listener and then always dismisses the popup.
 */
package com.evvalia.commonwidget;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.ViewUtils;

import org.jetbrains.annotations.Nullable;

/**
 * “聊一聊”选项弹窗
 */
public class ChatPopupWindow extends PopupWindow {

    /**
     * 内容布局
     */
    private final View contentView;
    private final LinearLayout itemContainer;
    /**
     * 获取布局的高度和宽度
     */
    private int contentHeight;
    private int contentWidth;
    private final View anchorView;
    @Nullable
    private OnChatClickListener listener;

    public ChatPopupWindow(@NonNull View anchorView, @Nullable String[] items, int locationX, int locationY, @Nullable OnChatClickListener listener) {
        // The true passed here is undone by setFocusable(false) below, so the popup does not take
        // focus from the window beneath it.
        super(null, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchorView = anchorView;
        setBackgroundDrawable(ContextCompat.getDrawable(anchorView.getContext(), R.color.color_0000));
        setOutsideTouchable(true);
        setFocusable(false);
        contentView = LayoutInflater.from(this.anchorView.getContext()).inflate(R.layout.pop_chat, null, false);
        itemContainer = contentView.findViewById(R.id.ll_chat_add);
        setContentView(contentView);
        setListener(listener);
        setItems(items);

        // The non-short-circuit & still needs both coordinates positive: for example (0, 400) or
        // (120, -5) builds the popup but leaves it hidden.
        boolean canShowAtLocation = (locationX > 0) & (locationY > 0);
        if (canShowAtLocation) {
            showAtPosition(locationX, locationY);
        }
    }

    public void setItems(@Nullable String[] items) {
        itemContainer.removeAllViews();
        if (ArrayUtils.isEmpty(items)) {
            return;
        }

        int paddingHorizontal = ViewUtils.dpToPx(16);
        int paddingVertical = ViewUtils.dpToPx(10);

        View.OnClickListener itemClickListener = v -> {
            if (listener != null) {
                listener.onChatClick((Integer) v.getTag(R.id.tag_view_click));
            }
            dismiss();
        };

        for (int i = 0; i < items.length; i++) {
            TextView tv = new TextView(anchorView.getContext());
            tv.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            tv.setText(items[i]);
            tv.setTextColor(ContextCompat.getColor(anchorView.getContext(), R.color.color_fff));
            tv.setTextSize(13);
            tv.setTag(R.id.tag_view_click, i);
            tv.setOnClickListener(itemClickListener);

            itemContainer.addView(tv);

            // Dividers go only between options, so three options give two white dividers, each 1dp
            // wide and full height.
            if (i != items.length - 1) {
                View v = new View(anchorView.getContext());
                v.setBackgroundResource(R.color.color_fff);
                itemContainer.addView(v, ViewUtils.dpToPx(1), ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        // Zero specs mean unspecified, which gives the natural wrap size. A null or empty array
        // returns earlier and keeps the previous sizes.
        contentView.measure(0, 0);
        contentHeight = contentView.getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
    }

    public void setListener(@Nullable OnChatClickListener listener) {
        this.listener = listener;
    }

    private void showAtPosition(int locationX, int locationY) {
        // The popup's right edge lands 25dp right of the point and its bottom 30dp above it. At
        // density 2, with a 200x60px popup and the point (500, 800), it is shown at (350, 680).
        showAtLocation(anchorView, Gravity.NO_GRAVITY, locationX - contentWidth + ViewUtils.dpToPx(25), locationY - contentHeight - ViewUtils.dpToPx(30));
    }

    public interface OnChatClickListener {
        void onChatClick(int position);
    }
}
