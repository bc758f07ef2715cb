/*
 * Popup listing the tag names from a CaseTagBean, marking the one equal to selectedTag, and on a
 * choice reporting the row position to OnNextListener and closing itself. The list is built once
 * in the constructor and handed to ChoseAdapter, and tapping view_outside also closes it.
 * revealFrom plays a circular reveal of the content view centered on an anchor view.
 */
package com.evvalia.doctor.widgets;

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

import com.evvalia.api.bean.doctor.workbench.CaseTagBean;
import com.evvalia.commonwidget.RelativePopupWindow;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.advisory.adapter.ChoseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关手记
 */
public class RelatedNotesSelectTagPopWindow extends RelativePopupWindow {
    ChoseAdapter tagAdapter;
    List<String> tagNames;
    OnNextListener nextListener;

    /**
     * bean and bean.data must be non-null, since the loop reads bean.data.size() directly.
     */
    public RelatedNotesSelectTagPopWindow(Context context, CaseTagBean bean, String selectedTag) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_related_select_state, null);
        setContentView(view);
        RecyclerView rv_content = view.findViewById(R.id.rv_content);
        View view_outside = view.findViewById(R.id.view_outside);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        // A tap on the area outside the list closes the popup.
        view_outside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tagNames = new ArrayList<>();
        // Every entry of bean.data is listed, and an empty data list gives no tags. Entries keep
        // their index, so a chosen position is also an index into bean.data.
        for (int i = 0; i < bean.data.size(); i++) {
            tagNames.add(bean.data.get(i).tagName);
        }
        tagAdapter = new ChoseAdapter();
        tagAdapter.setNextListener(new ChoseAdapter.OnChoseListener() {
            @Override
            public void onChose(int position) {
                // The listener is optional; the popup closes after every choice either way.
                if (nextListener != null) {
                    nextListener.onTagSelected(position);
                }
                dismiss();
            }
        });
        tagAdapter.setNewData(tagNames);
        rv_content.setAdapter(tagAdapter);
        // Only the first matching name is marked, e.g. tags A, B, A with selectedTag A select
        // position 0; a null or empty selectedTag, or no match, leaves the adapter's default
        // selection.
        if (!TextUtils.isEmpty(selectedTag)) {
            for (int i = 0; i < tagNames.size(); i++) {
                if (TextUtils.equals(selectedTag, tagNames.get(i))) {
                    tagAdapter.setSelectedPosition(i);
                    break;
                }
            }
        }

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a background set lets touches outside the window
        // dismiss it; the transparent drawable adds no visible fill.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Style 0 turns off the window's enter and exit animation.
            setAnimationStyle(0);
        }
    }

    @Override
    public void showOnAnchor(@NonNull View anchor, int horizontalOffset, int verticalOffset, int width, int height, boolean fitScreen) {
        super.showOnAnchor(anchor, horizontalOffset, verticalOffset, width, height, fitScreen);
    }

    public void setNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    public interface OnNextListener {
        void onTagSelected(int position);
    }

    /**
     * Posted so the screen locations are read later from the view's queue. cx and cy are the
     * anchor's center in the content view's coordinates, and the end radius reaches the farthest
     * corner: a 1000x600 content view with the anchor center at (200, 100) gives hypot(800, 500),
     * about 943 px.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void revealFrom(@NonNull View anchor) {
        View contentView = getContentView();
        contentView.post(() -> {
            int[] aloc = new int[2];
            int[] ploc = new int[2];

            contentView.getLocationOnScreen(ploc);
            anchor.getLocationOnScreen(aloc);

            int cx = aloc[0] - ploc[0] + anchor.getWidth() / 2;
            int cy = aloc[1] - ploc[1] + anchor.getHeight() / 2;

            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            float endRadius = (float) Math.hypot(Math.max(cx, contentView.getMeasuredWidth() - cx), Math.max(cy, contentView.getMeasuredHeight() - cy));

            Animator reveal = ViewAnimationUtils.createCircularReveal(contentView, cx, cy, 0, endRadius);
            // The reveal runs for 500 ms.
            reveal.setDuration(500);

            reveal.start();

        });
    }
}
