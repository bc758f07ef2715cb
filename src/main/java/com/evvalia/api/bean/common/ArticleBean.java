/*
 * Article record read from responses, with two BaseBean wrappers: one carrying a single article
 * and one carrying a page of article records plus a total count.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ArticleBean implements Serializable {

    public String articleId;
    public String articleTitle;
    public String articleCoverImg;
    public int    articleType;
    public String articleTypeDesc;
    public String url;
    public String releaseName;
    public String releaseHead;
    /**
     * Kept as text rather than a number, so callers must parse it before doing arithmetic.
     */
    public String likeNumber;
    public List<String> articleLabelList;

    public static final class ArticleData extends BaseBean {
        public ArticleBean data;
    }

    public static final class ArticlePageData extends BaseBean {
        public DataEntity data;
        public static final class DataEntity {
            public int total;
            public List<ArticleBean> records;
        }
    }
}
