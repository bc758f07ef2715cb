/*
 * Lets case review beans expose an int review status and their share info.
 */
package com.evvalia.api.bean.doctor.mine;

import com.evvalia.api.bean.common.ShareBean;

/**
 * 案例点评接口
 */
public interface ICaseReviewsBean {

    int getReviewsStatus();

    ShareBean getShareInfo();

}
