/*
 * Converts server message records into typed chat list items and builds the chat toolbar entries.
 * Both insert methods share one dispatch: msgType 1 to 5 picks a text, voice, picture, video or
 * tip bean, and msgType 6 consults subType for doctor or user beauty cards, orders or join
 * messages. prependMsg inserts the result at the head of the list and appendMsg at the tail;
 * createFunctionBeans refills a caller's list with fixed toolbar items.
 */
package com.evvalia.doctor.pages.msg.util;

import android.text.TextUtils;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.FunctionBean;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardDoctorMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardUserMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.JoinMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OrderMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.PictureMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TextMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TipMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.VideoMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.VoiceMsgBean;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityUtil {

    public static void prependMsg(List<BaseMsgBean> baseMsgBeans, MsgBean.OutBean.DataBean dataBean) {
        // Records without a msgType are skipped without error, but a non-numeric msgType still
        // makes parseInt throw NumberFormatException.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getMsgType())) {
            return;
        }
        // Each call inserts at index 0, so prepending record a and then record b gives [b, a,
        // ...existing items].
        switch (Integer.parseInt(dataBean.getMsgType())) {
            case 1:
                // 文本消息
                baseMsgBeans.add(0,TextMsgBean.fromDataBean(dataBean));
                break;
            case 2:
                // 音频消息
                baseMsgBeans.add(0,VoiceMsgBean.fromDataBean(dataBean));
                break;
            case 3:
                // 图片消息
                baseMsgBeans.add(0,PictureMsgBean.fromDataBean(dataBean));
                break;
            case 4:
                // 视频消息
                baseMsgBeans.add(0,VideoMsgBean.fromDataBean(dataBean));
                break;
            case 5:
                // 提示消息
                baseMsgBeans.add(0,TipMsgBean.fromDataBean(dataBean));
                break;
            case 6:
                //再次判断具体类别
                switch (Integer.parseInt(dataBean.subType)) {
                    case 61:
                        // 美丽卡(医生发出)
                        baseMsgBeans.add(0,BeautyCardDoctorMsgBean.fromDataBean(dataBean));
                        break;
                    case 62:
                        // 美丽卡(用户回复)
                        baseMsgBeans.add(0,BeautyCardUserMsgBean.fromDataBean(dataBean));
                        break;
                    case 64:
                        // 订单消息
                        baseMsgBeans.add(0,OrderMsgBean.fromDataBean(dataBean));
                        break;
                    case 65:
                        // 入组消息
                        baseMsgBeans.add(0,JoinMsgBean.fromDataBean(dataBean));
                        break;
                    default:
                }
                break;
            // Unknown msgType codes are dropped silently, leaving the list untouched.
            default:

        }
    }

    /**
     * Same dispatch as prependMsg but adds at the end, so records passed in order keep that order
     * in the list.
     */
    public static void appendMsg(List<BaseMsgBean> baseMsgBeans, MsgBean.OutBean.DataBean dataBean) {
        if (dataBean == null || TextUtils.isEmpty(dataBean.getMsgType())) {
            return;
        }
        switch (Integer.parseInt(dataBean.getMsgType())) {
            case 1:
                // 文本消息
                baseMsgBeans.add(TextMsgBean.fromDataBean(dataBean));
                break;
            case 2:
                // 音频消息
                baseMsgBeans.add(VoiceMsgBean.fromDataBean(dataBean));
                break;
            case 3:
                // 图片消息
                baseMsgBeans.add(PictureMsgBean.fromDataBean(dataBean));
                break;
            case 4:
                // 视频消息
                baseMsgBeans.add(VideoMsgBean.fromDataBean(dataBean));
                break;
            case 5:
                // 提示消息
                baseMsgBeans.add(TipMsgBean.fromDataBean(dataBean));
                break;
            case 6:
                //再次判断具体类别
                switch (Integer.parseInt(dataBean.subType)) {
                    case 61:
                        // 美丽卡(医生发出)
                        baseMsgBeans.add(BeautyCardDoctorMsgBean.fromDataBean(dataBean));
                        break;
                    case 62:
                        // 美丽卡(用户回复)
                        baseMsgBeans.add(BeautyCardUserMsgBean.fromDataBean(dataBean));
                        break;
                    case 64:
                        // 订单消息
                        baseMsgBeans.add(OrderMsgBean.fromDataBean(dataBean));
                        break;
                    case 65:
                        // 入组消息
                        baseMsgBeans.add(JoinMsgBean.fromDataBean(dataBean));
                        break;
                    default:
                }
                break;
            default:

        }
    }


    /**
     * Clears the passed list and refills it with four entries in this order: photo picking,
     * camera, emoji and video consultation. Only the first two get type codes, 1 and 2; the emoji
     * and video entries keep FunctionBean's default type, and the video entry is flagged with
     * setDevelop(true).
     */
    public static void createFunctionBeans(List<FunctionBean> functionBeans) {
        // listItems is the caller's list itself, not a copy, so the clear and the adds change that
        // list directly.
        List<FunctionBean> listItems = functionBeans; // 辅助工具条目集合
        listItems.clear();
        FunctionBean fb1 = new FunctionBean();
        fb1.setIcon(R.drawable.icon_msg_func_select_pic);
        fb1.setName("照片");
        fb1.setType(1);
        listItems.add(fb1);
        FunctionBean fb2 = new FunctionBean();
        fb2.setIcon(R.drawable.icon_msg_func_take_pic);
        fb2.setName("拍摄");
        fb2.setType(2);
        listItems.add(fb2);
        FunctionBean fb3 = new FunctionBean();
        fb3.setIcon(R.drawable.icon_msg_func_emoji);
        fb3.setName("表情");
        listItems.add(fb3);
        FunctionBean fb4 = new FunctionBean();
        fb4.setIcon(R.drawable.icon_msg_func_video);
        fb4.setName("视频问诊");
        fb4.setDevelop(true);
        listItems.add(fb4);
    }
}
