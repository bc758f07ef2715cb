/*
 * Puts a "全部" tag with id 0 at the front of the given tag list.
 */
package com.evvalia.doctor.utils;

import com.evvalia.api.bean.common.ProjectTagBean;

import java.util.List;

public class TagUtils {

    public static List<ProjectTagBean.DataBean> prependAllTag(List<ProjectTagBean.DataBean> tagList) {
        ProjectTagBean.DataBean allTag = new ProjectTagBean.DataBean();
        allTag.name = "全部";
        allTag.id = 0;
        // Inserts in place, so the list must be non-null and modifiable, and the caller's own list
        // is changed and returned.
        tagList.add(0, allTag);
        return tagList;
    }
}
