/*
 * Renders article rows whose first line is the type description, a space and the title, with the
 * type text drawn on a rounded coloured background chosen by articleType. The second line lists
 * the article's labels, each prefixed with "#". Both views are set on every bind, so a recycled
 * row never keeps the previous item's text.
 */
package com.evvalia.doctor.pages.mine.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.util.RadiusBgSpan;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.databinding.AdapterArticleListBinding;

public class ArticleListAdapter extends BaseBindingListAdapter<AdapterArticleListBinding, ArticleBean> {

    @Override
    protected void convert(BaseBindingViewHolder<AdapterArticleListBinding> holder, int position, ArticleBean info) {
        // The type text comes first, so the span added below can start at index 0 and end at the
        // length of articleTypeDesc.
        String title = info.articleTypeDesc + " " + info.articleTitle;
        SpannableString spanText = new SpannableString(title);

        RadiusBgSpan radiusBgSpan;
        // Types 2 and 1 each get their own pair of background and text colours; 3 and any other
        // value, including unknown ones, fall back to the third pair. All three use the same 12
        // and 3dp arguments.
        switch (info.articleType) {
            case 2:
                radiusBgSpan = new RadiusBgSpan(R.color.color_1aff595f, R.color.color_ff595f, 12, ViewUtils.dpToPx(3), false);
                break;
            case 1:
                radiusBgSpan = new RadiusBgSpan(R.color.color_1a14be99, R.color.color_14be99, 12, ViewUtils.dpToPx(3), false);
                break;
            case 3:
            default:
                radiusBgSpan = new RadiusBgSpan(R.color.color_1a3e74c2, R.color.color_3e74c2, 12, ViewUtils.dpToPx(3), false);
        }
        // The span is only attached when there is type text; with an empty description the title
        // starts with a bare space and has no badge.
        if (!TextUtils.isEmpty(info.articleTypeDesc)) {
            // Only the description is covered, so the space and the title keep default styling;
            // INCLUSIVE_EXCLUSIVE means text inserted at the start would join the badge but text
            // after it would not.
            spanText.setSpan(radiusBgSpan, 0, info.articleTypeDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.getBinding().titleView.setText(spanText);

        // Labels are joined as "#a    #b", with four spaces between them. With no labels,
        // labelsView is cleared.
        if (!ArrayUtils.isEmpty(info.articleLabelList)) {
            StringBuilder tagSb = new StringBuilder();
            for (String label : info.articleLabelList) {
                if (tagSb.length() > 0) {
                    tagSb.append("    ");
                }
                tagSb.append("#").append(label);
            }
            holder.getBinding().labelsView.setText(tagSb.toString());
        } else {
            // Clearing is needed because rows are recycled; without it an article with no labels
            // would show the labels of whatever item the row last held.
            holder.getBinding().labelsView.setText("");
        }

    }
}
