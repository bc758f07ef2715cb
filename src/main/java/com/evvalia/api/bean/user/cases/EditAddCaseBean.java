/*
 * Holds a case being created or edited: order and case ids, the before content and pictures, and a
 * list of dated items. Each ItemDataData caches its date in milliseconds and can be copied with
 * clone.
 */
package com.evvalia.api.bean.user.cases;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.utils.AppDateUtil;

import java.io.Serializable;
import java.util.List;

public class EditAddCaseBean implements Serializable {
    public String orderNo;
    public String caseId;
    public String beforeContent;
    public List<ImageBean> beforePics;
    public List<ItemDataData> itemData;
    
    public static class ItemDataData implements Serializable, Cloneable {
        private long dateMills;
        public String content;
        public String label;
        public String date;
        public List<ImageBean> pics;
        
        /**
         * Parses date with the pattern yyyy-MM-dd through AppDateUtil on first use and caches the
         * millis. Values below 1 count as not yet computed, and later changes to date do not
         * refresh the cache.
         */
        public long getDateMills() {
            if (dateMills < 1) {
                dateMills = AppDateUtil.parse(date, "yyyy-MM-dd").getTimeInMillis();
            }
            return dateMills;
        }
        
        @NonNull
        @Override
        public ItemDataData clone() {
            try {
                return (ItemDataData) super.clone();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new ItemDataData();
        }
    }
}
