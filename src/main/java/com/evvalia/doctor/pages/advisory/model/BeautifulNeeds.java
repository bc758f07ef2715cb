/*
 * Plain holder for the card fields AdvisoryActivity shows; projectItems holds names separated by
 * "|".
 */
package com.evvalia.doctor.pages.advisory.model;

/**
 * Description: 美丽需求
 */
public class BeautifulNeeds {
    public String avatarUrl;
    public String nickName;
    public String projectItems;
    public String expectedTime;
    public String remark;
}
