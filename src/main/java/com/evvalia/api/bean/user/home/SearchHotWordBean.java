/*
 * Response carrying a list of search entries, each an id and a name.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public final class SearchHotWordBean extends BaseBean {

    public List<DataEntity> data;

    public static final class DataEntity {
        public String searchId;
        public String searchName;
    }
}
