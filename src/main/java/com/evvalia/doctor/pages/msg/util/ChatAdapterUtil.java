/*
 * Holds builders that each create one chat bean with fixed contents and append it to a private
 * message list, plus a static helper that opens a picture message in the full-screen image
 * preview. The card and order builders set explicit item types, while the join, outpatient and tip
 * builders leave the type at the class default. The preview helper uses only the picture's URL.
 */
package com.evvalia.doctor.pages.msg.util;

import android.app.Activity;

import com.evvalia.commonwidget.imagepreview.GPreviewBuilder;
import com.evvalia.doctor.pages.advisory.model.UserViewInfo;
import com.evvalia.doctor.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardDoctorMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardUserMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.JoinMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OrderMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.OutPatientMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.PictureMsgBean;
import com.evvalia.doctor.pages.msg.model.msgType.TipMsgBean;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapterUtil {

    /**
     * Every builder appends here, so calling several builders yields items in call order; the list
     * starts empty for each instance.
     */
    private List<BaseMsgBean> msgList = new ArrayList<>();

    //******************************************************美丽卡片消息*********************************************************************************//

    /**
     * 美丽卡片消息（医生）
     */
    private void addBeautyCardDoctorMsg() {
        // Item type 6 is set together with status "2" and user type "1", a fixed display name and
        // an avatar address.
        BeautyCardDoctorMsgBean beautyCardDoctorMsgBean = new BeautyCardDoctorMsgBean();
        beautyCardDoctorMsgBean.setItemType(6);
        beautyCardDoctorMsgBean.setStatus("2");
        beautyCardDoctorMsgBean.setUserType("1");
        beautyCardDoctorMsgBean.setUserName("医生");
        beautyCardDoctorMsgBean.setAvatarUrl("http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg");
        msgList.add(beautyCardDoctorMsgBean);
    }

    /**
     * 美丽卡片消息（用户）
     */
    private void addBeautyCardUserMsg() {
        // Item type 7; the requested items are a single string joined by vertical bars, here
        // holding three entries.
        BeautyCardUserMsgBean beautyCardUserMsgBean = new BeautyCardUserMsgBean();
        beautyCardUserMsgBean.setItemType(7);
        beautyCardUserMsgBean.setItems("鼻翼缩小|下巴|鼻头整形");
        beautyCardUserMsgBean.setRemark("医生给我整好点");
        beautyCardUserMsgBean.setRespectTime("下下周");
        beautyCardUserMsgBean.setUserType("1");
        beautyCardUserMsgBean.setUserName("医生");
        beautyCardUserMsgBean.setAvatarUrl("http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg");
        msgList.add(beautyCardUserMsgBean);
    }

    //******************************************************项目订单消息*********************************************************************************//

    /**
     * 项目订单推送（预约面诊）
     */
    private void addOrderMsg() {
        // Item type 8 with order type 1; this appointment order carries a project name, a title
        // string and a hospital.
        OrderMsgBean orderMsgBean = new OrderMsgBean();
        orderMsgBean.setItemType(8);
        orderMsgBean.setOrderType(1);
        orderMsgBean.setProjectName("预约面诊哦哦哦");
        orderMsgBean.setProjectTitle("2014年4月4日");
        orderMsgBean.setHospital("五河第一人民医院");
        msgList.add(orderMsgBean);
    }


    //*******************************************************手术订单消息***********************************************************************************//

    /**
     * 手术订单推送（预约手术）
     */
    private void addSurgeryOrderMsg() {
        // Shares item type 8 with the appointment order and differs only by order type 2 and its
        // project name, so the two are told apart only by order type.
        OrderMsgBean orderMsgBean = new OrderMsgBean();
        orderMsgBean.setItemType(8);
        orderMsgBean.setOrderType(2);
        orderMsgBean.setProjectName("预约手术哦哦哦");
        orderMsgBean.setProjectTitle("2014年4月4日");
        orderMsgBean.setHospital("五河第一人民医院");
        msgList.add(orderMsgBean);
    }


    //********************************************************入组消息******************************************************************************//

    /**
     * 入组信息
     */
    private void addJoinMsg() {
        // Unlike the card and order builders, no item type is set here, so the bean keeps its
        // class default; only name, phone and stage are filled.
        JoinMsgBean joinMsgBean = new JoinMsgBean();
        joinMsgBean.setName("张三");
        joinMsgBean.setPhone("162823232323");
        joinMsgBean.setStage("术后");
        msgList.add(joinMsgBean);
    }


    //*****************************************************门诊信息********************************************************************//

    /**
     * 门诊信息
     */
    private void addOutPatientMsg() {
        // Also leaves item type at the class default, filling just a patient name and an avatar
        // address.
        OutPatientMsgBean outPatientMsgBean = new OutPatientMsgBean();
        outPatientMsgBean.setPatientName("张三");
        outPatientMsgBean.setAvatarUrl("http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg");
        msgList.add(outPatientMsgBean);
    }

    //******************************************************项目套餐消息*********************************************************************//

    /**
     * 项目订单推送（项目套餐）
     */
    private void addProjectOrderMsg() {
        // Order type 3 fills amount fields and a project count as strings instead of a title and a
        // hospital; the amounts are plain digit strings.
        OrderMsgBean orderMsgBean = new OrderMsgBean();
        orderMsgBean.setItemType(8);
        orderMsgBean.setOrderType(3);
        orderMsgBean.setProjectName("预约项目哦哦哦");
        orderMsgBean.setAmountPay("123131");
        orderMsgBean.setPayAmount("24231");
        orderMsgBean.setOrderAmount("3213131");
        orderMsgBean.setProjectNumber("12");
        msgList.add(orderMsgBean);
    }

    //********************************************************提示消息******************************************************************************//

    /**
     * 提示消息
     */
    private void addTipMsg() {
        // Only the content text is set; item type stays at the class default.
        TipMsgBean tipMsgBean = new TipMsgBean();
        tipMsgBean.setContent("我一定会很美丽哦");
        msgList.add(tipMsgBean);
    }

    //********************************************************公共方法********************************************************************************//
    public static void previewPicture(Activity context,List<BaseMsgBean> msgList, PictureMsgBean pictureMsgBean) {
        // Only this picture's URL is wrapped, and setSingleData with index 0 opens a preview of
        // that one image; setSingleFling(true) is passed to the builder before start.
        UserViewInfo info = new UserViewInfo(pictureMsgBean.getImageUrl());
        GPreviewBuilder.from(context).setSingleData(info).setSingleFling(true).setCurrentIndex(0).start();
    }
}
