/*
 * Opens the beauty-needs page for a card message and maps that card onto the flat BeautifulNeeds
 * model the page shows. createSampleNeeds returns fixed data in the same shape.
 */
package com.evvalia.doctor.pages.advisory.model;

import android.content.Context;
import android.content.Intent;

import com.evvalia.doctor.pages.advisory.page.AdvisoryActivity;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean;

public class AdvisoryUtil {

    public static void startAdvisory(Context context, BeautyCardMsgBean data) {
        // The card travels in the intent under EXTRA_BEAUTY_CARD, and AdvisoryActivity reads it
        // back with getSerializableExtra.
        Intent intent = new Intent(context, AdvisoryActivity.class);
        intent.putExtra(AdvisoryActivity.EXTRA_BEAUTY_CARD, data);
        context.startActivity(intent);
    }

    /**
     * A null card gives null. Otherwise detailData must be set: a null detailData throws on field
     * access.
     */
    public static BeautifulNeeds toBeautifulNeeds(BeautyCardMsgBean beautyCardMsgBean) {
        if (beautyCardMsgBean == null) {
            return null;
        }

        BeautifulNeeds result = new BeautifulNeeds();
        result.avatarUrl = beautyCardMsgBean.fromHeadImg;
        result.nickName = beautyCardMsgBean.fromNickName;
        // Copied as one raw string; AdvisoryActivity splits it on "|" into tags.
        result.projectItems = beautyCardMsgBean.detailData.items;
        result.expectedTime = beautyCardMsgBean.detailData.respectTime;
        result.remark = beautyCardMsgBean.detailData.remark;

        return result;
    }


    /**
     * Fixed sample values. projectItems uses the "|" separator that AdvisoryActivity splits, so
     * this sample gives three tags.
     */
    public static BeautifulNeeds createSampleNeeds() {
        BeautifulNeeds beautifulNeeds = new BeautifulNeeds();
        beautifulNeeds.avatarUrl = "https://cdn.example/1577724349705";
        beautifulNeeds.nickName = "DemoUser";
        beautifulNeeds.projectItems = "鼻翼缩小|下巴|鼻头整形";
        beautifulNeeds.expectedTime = "一个月内";
        beautifulNeeds.remark = "想尽快手术，您什么时间合适，我过去面诊，手术方案确认还是需要一段时间的，想带朋友一起去帮忙参考不介意吧，期待尽快得到回复哦~";

        return beautifulNeeds;
    }
}
