package com.evvalia.commonwidget.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builds texts holding clickable titles.
 */
public class SpannableStringUtils {

    public interface OnClickCallBack {
        void onFirstClick();

        void onSecondClick();
    }

    /**
     * content with two clickable titles in the theme colour: the 《…》 titles that start at the
     * offsets firstStart and secondStart (a title without its closing 》 runs to the next title or
     * to the end). The target TextView needs LinkMovementMethod for the clicks.
     */
    public static SpannableString getClickableString(String content, int firstStart, int secondStart, final OnClickCallBack callBack) {
        SpannableString spannable = new SpannableString(content);
        spannable.setSpan(new TitleSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callBack.onFirstClick();
            }
        }, firstStart, titleEnd(content, firstStart, secondStart), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TitleSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                callBack.onSecondClick();
            }
        }, secondStart, titleEnd(content, secondStart, content.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private static int titleEnd(String content, int start, int limit) {
        int close = content.indexOf('》', start);
        return close >= 0 && close < limit ? close + 1 : limit;
    }

    private abstract static class TitleSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#2CD6B1"));
            ds.setUnderlineText(false);
        }
    }
}
