/*
 * One submitted article row with id, title, publisher head image, name and upload time; the nested
 * page type wraps a list of these rows as the records of a response's data.
 */
package com.evvalia.api.bean.doctor.mine;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SubmittedArticleBean implements Serializable {

    public String articleId; // 文章ID
    public String articleTitle; // 文章标题
    public String releaseHead; // 发布人头像
    public String releaseName; // 发布人昵称
    public String uploadTime; // 上传时间

    public static final class ArticlePageData extends BaseBean {

        public DataEntity data;

        public static final class DataEntity {
            public List<SubmittedArticleBean> records;

        }
    }
}
