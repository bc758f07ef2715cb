/*
 * Holds a history list of records identified by recordId and category plus a time string. Two
 * records are equal when category and recordId match and their times fall on the same day.
 * hashCode uses only category and recordId, so equal records always share a hash.
 */
package com.evvalia.api.bean.user.home;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HistoryBean {
    public List<RecordBean> history;

    public static class RecordBean {
        public String recordId;
        public String category;
        public String time;

        @SuppressLint("ObsoleteSdkInt")
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public boolean equals(Object o) {

            boolean isEquals = false;
            if (this == o) {
                return true;
            } else if (null != o) {
                Class oClazz = o.getClass();
                // Exact class match, so an instance of a subclass is never equal to a RecordBean.
                if (RecordBean.class == oClazz) {
                    RecordBean oRecordBean = (RecordBean) o;
                    // time must parse as a long on both records, since Long.valueOf throws
                    // NumberFormatException on null or non-numeric text. Example: same category
                    // and recordId with two times on the same day gives true.
                    if (TextUtils.equals(category, oRecordBean.category)
                            && TextUtils.equals(recordId, oRecordBean.recordId)
                            && TimeUtils.isSameDay(new Date(Long.valueOf(time) * FormatUtils.MILLIS_PER_SECOND), new Date(Long.valueOf(oRecordBean.time) * FormatUtils.MILLIS_PER_SECOND))) {
                        isEquals = true;
                    }
                }
            }
            return isEquals;
        }

        /**
         * java.util.Objects needs API 19 (KITKAT), hence the annotation.
         */
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public int hashCode() {
            // time is left out because same-day times differ in value, and hashing them would give
            // equal records different hashes.
            return Objects.hash(category, recordId);
        }
    }
}
