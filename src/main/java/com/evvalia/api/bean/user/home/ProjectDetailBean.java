/*
 * Response with one project's details: prices, doctor info, sales and favourite state, and lists
 * of image URLs and doctor skills.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

public class ProjectDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public int id;
        public double discountAmount;
        public String hospital;
        public String bannerUrl;
        /**
         * isFavorite defaults to false when absent.
         */
        public boolean isFavorite;
        public double payAmount;
        public int doctorId;
        public String projectName;
        public String doctorName;
        public double reduce;
        public String doctorGrade;
        public String doctorHeadImage;
        public int saleCount;
        /**
         * The list fields are null, not empty, when absent.
         */
        public List<String> chargeImgList;
        public double orderAmount;
        public List<String> doctorSkillList;
        public List<String> detailUrlCrops;

        public int doctorLookNum;
    }
}
