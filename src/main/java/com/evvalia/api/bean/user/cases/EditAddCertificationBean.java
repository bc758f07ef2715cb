/*
 * Holds the editable fields of a certification entry: case id, content, before and after pictures
 * with descriptions, and chapter fields for project, doctor, fee, surgery time, address and
 * patient nickname.
 */
package com.evvalia.api.bean.user.cases;

import androidx.annotation.NonNull;

import com.evvalia.api.bean.common.ImageBean;

import java.io.Serializable;
import java.util.List;

public class EditAddCertificationBean implements Serializable, Cloneable {
    public String caseId;
    public String content;
    public String todayDesc;
    public List<ImageBean> beforePics;
    public String beforeDesc;
    public List<ImageBean> afterPics;
    public String afterDesc;
    
    //------------------------------- 章节里面的字段
    public String customerProject; // 项目
    public String customerDoctor;  // 医生
    public String customerFee;     // 花费
    public String customerBookTime;// 手术时间
    public String customerAddress; // 手术地址
    public String patientName;     // 病友昵称

    @NonNull
    @Override
    public EditAddCertificationBean clone() {
        try {
            return (EditAddCertificationBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new EditAddCertificationBean();
    }
}
