/*
 * Share payload of a title, subtitle and link, with a cover given either as a string in surface or
 * as a drawable resource id. The two value constructors trim the texts the same way and differ
 * only in which cover they set.
 */
package com.evvalia.api.bean.common;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class ShareBean implements Serializable {

    public String      title;
    public String      subTitle;
    public String      shareUrl;
    public String      surface;
    @DrawableRes
    public int surfaceRes;

    public ShareBean() {
    }

    // 标题和副标题最多保留40个字符
    private void set(String title, String subTitle, String shareUrl) {
        // A string longer than 40 chars keeps its first 40, e.g. 55 chars become 40; shorter ones
        // are kept whole. A null title or subTitle throws NullPointerException here.
        String tmpTitle = title.length() > 40 ? title.substring(0, 40) : title;
        String tmpSubTitle = subTitle.length() > 40 ? subTitle.substring(0, 40) : subTitle;
        this.title = tmpTitle;
        this.subTitle = tmpSubTitle;
        this.shareUrl = shareUrl;
    }

    public ShareBean(String title, String subTitle, String shareUrl, String surface) {
        set(title, subTitle, shareUrl);
        this.surface = surface;
    }

    public ShareBean(String title, String subTitle, String shareUrl, @DrawableRes int surfaceRes) {
        set(title, subTitle, shareUrl);
        // surface stays null on this path, and surfaceRes stays 0 on the other.
        this.surfaceRes = surfaceRes;
    }
}
