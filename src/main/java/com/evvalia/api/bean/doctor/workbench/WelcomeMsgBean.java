/*
 * Holds a welcomeMessage String and an articleInfo ArticleBean under data; articleInfo stays null
 * when unset.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ArticleBean;

public final class WelcomeMsgBean extends BaseBean {

    public DataEntity data;

    public static final class DataEntity {

        public ArticleBean articleInfo;
        public String welcomeMessage;

    }


}
