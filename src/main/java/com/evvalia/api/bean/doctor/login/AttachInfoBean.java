package com.evvalia.api.bean.doctor.login;

import com.evvalia.api.bean.common.ImageBean;

import java.util.List;

/**
 * Body of submitAttachInfo: the extra material of a settling doctor. Each screen fills only its
 * own part; the rest stays null and is left out of the JSON.
 */
public class AttachInfoBean {
    public String wechatAccount;
    public List<ImageBean> practiceCertificates;
    public List<ImageBean> qualificationCertificates;
    public ImageBean personalVideo;
}
