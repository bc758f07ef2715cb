/*
 * Fills a row of schedule columns. Each column is a date, a weekday label, a morning view and an
 * afternoon view, taken from four arrays at the same index. Both methods colour weekday labels by
 * the same rule. bindArrangeCards writes text, visibility, colour and click handling from the data
 * list, while applyWeekdayColors only recolours the labels from a list of weekday strings.
 */
package com.evvalia.commonwidget.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.R;

import java.util.List;

public class ArrangeCardUtils {


    /**
     * textViewDates.length sets the column count, so the other three arrays must be at least as
     * long. An empty data list returns before any view changes, which leaves earlier contents in
     * place.
     */
    public static void bindArrangeCards(TextView[] textViewDates, SuperTextView[] textViewWeeks, TextView[] textViewMornings, TextView[] textViewAfternoons, List<ArrangeBean.DataBean> data, @Nullable OnArrangeClickListener listener) {
        if (ArrayUtils.isEmpty(data)) return;
        for (int i = 0; i < textViewDates.length; i++) {
            TextView textViewDate = textViewDates[i];
            SuperTextView textViewWeek = textViewWeeks[i];
            TextView textViewMorning = textViewMornings[i];
            TextView textViewAfternoon = textViewAfternoons[i];
            // Columns past the end of the data are made INVISIBLE rather than GONE, so they keep
            // their space and the row does not shift. For example, 7 columns with 5 entries hide
            // columns 5 and 6.
            if (i >= data.size()) {
                textViewDate.setVisibility(View.INVISIBLE);
                textViewWeek.setVisibility(View.INVISIBLE);
                textViewMorning.setVisibility(View.INVISIBLE);
                textViewAfternoon.setVisibility(View.INVISIBLE);
            } else {
                ArrangeBean.DataBean dataBean = data.get(i);
                String pointDayDate = dataBean.getPointDayDate();
                // Without a date, the date and weekday labels hide together. The morning and
                // afternoon views are still handled on their own below.
                if (TextUtils.isEmpty(pointDayDate)) {
                    textViewDate.setVisibility(View.INVISIBLE);
                    textViewWeek.setVisibility(View.INVISIBLE);
                } else {
                    textViewDate.setVisibility(View.VISIBLE);
                    textViewWeek.setVisibility(View.VISIBLE);
                    textViewDate.setText(pointDayDate);
                    textViewWeek.setText(dataBean.week);

                    // A label reading "今天" gets one fill colour, and "周六" or "周日" gets another.
                    // Any other text clears the fill with 0, so a reused column does not keep an
                    // earlier colour.
                    switch (dataBean.week) {
                        case "今天":
                            textViewWeek.setSolid(ContextCompat.getColor(textViewWeek.getContext(), R.color.color_ddfff7));
                            break;
                        case "周六":
                        case "周日":
                            textViewWeek.setSolid(ContextCompat.getColor(textViewWeek.getContext(), R.color.color_fff1ea));
                            break;
                        default:
                            textViewWeek.setSolid(0);
                            break;
                    }
                }
                if (TextUtils.isEmpty(dataBean.forenoon)) {
                    textViewMorning.setVisibility(View.INVISIBLE);
                } else {
                    textViewMorning.setVisibility(View.VISIBLE);
                    // The text is shortened through FormatUtils.truncate with a length of 2.
                    textViewMorning.setText(FormatUtils.truncate(dataBean.forenoon, 2));
                }
                if (TextUtils.isEmpty(dataBean.afternoon)) {
                    textViewAfternoon.setVisibility(View.INVISIBLE);
                } else {
                    textViewAfternoon.setVisibility(View.VISIBLE);
                    textViewAfternoon.setText(FormatUtils.truncate(dataBean.afternoon, 2));
                }
                // One listener instance serves all four views, so a tap on any part of a column
                // reports that column's data bean. With a null listener, no click handlers are
                // set.
                if (listener != null) {
                    View.OnClickListener listener1 = v -> listener.onArrangeClick(dataBean);
                    textViewDate.setOnClickListener(listener1);
                    textViewWeek.setOnClickListener(listener1);
                    textViewMorning.setOnClickListener(listener1);
                    textViewAfternoon.setOnClickListener(listener1);
                }
            }
        }
    }


    /**
     * Labels past the end of weeks get fill 0. For example, 7 labels with 3 strings clear the last
     * 4, and the first 3 follow the same colour rule as bindArrangeCards.
     */
    public static void applyWeekdayColors(SuperTextView[] textViewWeeks, List<String> weeks) {
        for (int i = 0; i < textViewWeeks.length; i++) {
            SuperTextView textViewWeek = textViewWeeks[i];
            if (i >= weeks.size()) {
                textViewWeek.setSolid(0);
            } else {
                String string = weeks.get(i);
                switch (string) {
                    case "今天":
                        textViewWeek.setSolid(ContextCompat.getColor(textViewWeek.getContext(), R.color.color_ddfff7));
                        break;
                    case "周六":
                    case "周日":
                        textViewWeek.setSolid(ContextCompat.getColor(textViewWeek.getContext(), R.color.color_fff1ea));
                        break;
                    default:
                        textViewWeek.setSolid(0);
                        break;
                }
            }
        }
    }

    /**
     * Called by bindArrangeCards with the data bean of the tapped column.
     */
    public interface OnArrangeClickListener {
        void onArrangeClick(ArrangeBean.DataBean dataBean);
    }
}
