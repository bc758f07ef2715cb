/*
 * Builds the fixed menus a chat screen uses: function entries that carry an icon, a label and a
 * numeric type code, and a short list of canned phrases. Both methods are static and create a new
 * ArrayList on every call, so a caller can change its copy without affecting any other caller.
 */
package com.evvalia.doctor.pages.msg.util;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.model.CommonWordsBean;
import com.evvalia.doctor.pages.msg.model.FunctionBean;
import com.evvalia.doctor.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatActivityHelper {

    /**
     * Entries come out in a fixed order by type code: 1, 2, then optionally 3, then 4. When the
     * condition is false, the list holds three entries and type 4 sits at index 2.
     */
    public static List<FunctionBean> createFunctionList(String imId) {
        List<FunctionBean> functionList = new ArrayList<>();
        functionList.clear();

        FunctionBean selectPicBean = new FunctionBean();
        selectPicBean.setIcon(R.drawable.icon_msg_func_select_pic);
        selectPicBean.setName("照片");
        selectPicBean.setType(1);  //1-照片，2-拍摄，3-肖像，4-案例
        functionList.add(selectPicBean);

        FunctionBean takePicBean = new FunctionBean();
        takePicBean.setIcon(R.drawable.icon_msg_func_take_pic);
        takePicBean.setName("拍摄");
        takePicBean.setType(2);
        functionList.add(takePicBean);

        // Concatenating with an empty string turns a null imId into the text "null", which does
        // not start with CS. A null id therefore avoids an exception and still gets type 3, unless
        // the account check returns true.
        if (!("" + imId).startsWith("CS") && !UserInfoUtils.isCheckAccount()) {
            FunctionBean portraitBean = new FunctionBean();
            portraitBean.setIcon(R.drawable.icon_msg_func_portrait);
            portraitBean.setType(3);
            portraitBean.setName("肖像权签署");
            functionList.add(portraitBean);
        }

        FunctionBean caseBean = new FunctionBean();
        caseBean.setIcon(R.drawable.icon_msg_func_send_case);
        caseBean.setName("发送案例");
        caseBean.setType(4);
        functionList.add(caseBean);

        return functionList;
    }

    public static List<CommonWordsBean> createCommonWords() {
        List<CommonWordsBean> list = new ArrayList<>();
        list.clear();
        CommonWordsBean one = new CommonWordsBean();
        one.setContent("请发送高清无美颜面部照片");
        list.add(one);

        CommonWordsBean two = new CommonWordsBean();
        two.setContent("恢复期间望谨遵医嘱，切记勿食用辛辣食物，术后现...");
        list.add(two);

        CommonWordsBean three = new CommonWordsBean();
        three.setContent("术后有什么问题可随时来咨询我");
        list.add(three);

        return list;
    }
}
