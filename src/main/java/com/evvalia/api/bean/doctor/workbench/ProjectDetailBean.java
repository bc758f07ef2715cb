/*
 * Holds one project's details under data. Both the outer bean and DataBean implement Serializable,
 * so DataBean can be written with Java serialization provided its list instances are serializable
 * too.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ProjectDetailBean extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * depositPercent and chargeId are ints, while the amount fields below are Strings.
         */
        public int depositPercent;
        public String projectName;
        public String discountAmount;
        public String createTime;
        public int docId;
        public String orderAmount;
        public String projectId;
        public String stype;
        public String payAmount;
        public int chargeId;
        public String serialNo;
        public String hospital;
        public String doctorHeadImage;

        public String bannerUrl;
        public String doctorName;
        public String doctorGrade;
        public String doctorLookNum;

        public List<String> doctorSkillList;
        public List<String> chargeImgList;

    }
}
