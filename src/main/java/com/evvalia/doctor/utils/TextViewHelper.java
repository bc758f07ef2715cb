/*
 * Sets text on a TextView and makes it visible. When the text is null or empty, the view is set to
 * GONE instead. A null TextView is ignored.
 */
package com.evvalia.doctor.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextViewHelper {
    public static void setTextOrHide(TextView textView, String content) {
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(content);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Only content is checked. An empty content hides the view even when pre is set; for example,
     * pre "Tel: " with "123" shows "Tel: 123".
     */
    public static void setConcatTextOrHide(TextView textView, String pre, String content) {
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(pre + content);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
