/*
 * Binds each basic task to a row with an icon, a name, a description and a status pill. A finished
 * task gets a grey "已完成" pill. An open task gets a green "去完成" pill, and tapping it routes by the
 * task's code. The route goes to a Navigation router screen, to an account status check or to a
 * web page, always using the activity given at construction.
 */
package com.evvalia.doctor.pages.workbench.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.TaskInfoBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.web.WebUtils;
import com.evvalia.doctor.utils.AccountInfoUtils;
import com.evvalia.doctor.utils.Navigation;

public class BasicTaskOneAdapter extends BaseQuickAdapter <TaskInfoBean.BasisTaskInfoListBean, BaseViewHolder> {
    Activity activity;

    public BasicTaskOneAdapter(Activity activity) {
        super(R.layout.item_basic_task);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskInfoBean.BasisTaskInfoListBean item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvTitle = helper.getView(R.id.tv_task_title);
        TextView tvTaskSubTitle = helper.getView(R.id.tv_task_sub_title);
        SuperTextView superTextView = helper.getView(R.id.stv_status);
        ViewUtils.setTextOrHide(tvTitle, item.name);
        ViewUtils.setTextOrHide(tvTaskSubTitle, item.desc);
        BaseImageUtil.loadCommonImage(activity, ivAvatar, item.icon);
        // status drives both the pill's look and, in the click listener below, whether tapping
        // does anything.
        if (item.status) {
            superTextView.setSolid(Color.parseColor("#CCCCCC"));
            superTextView.setText("已完成");
        } else {
            superTextView.setSolid(Color.parseColor("#2CD6B1"));
            superTextView.setText("去完成");
        }
        // The listener is set again on every bind, so a recycled row acts for its current item.
        // status is read at click time, so tapping a completed task's pill does nothing.
        superTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.status) {
                    // A code with no matching case does nothing when tapped. Codes 200101 and
                    // 200102 both open the doctor home page.
                    switch (item.code) {
                        case 100101:
                            Navigation.getInstance().getRouter().openPersonalInfo(activity);
                            break;
                        case 100102:
                            Navigation.getInstance().getRouter().openChargeProjects(activity);
                            break;
                        case 100103:
                            Navigation.getInstance().getRouter().openOpenVideoFace(activity);
                            break;
                        case 200101:
                            Navigation.getInstance().getRouter().openDoctorHomePage(activity);
                            break;
                        case 200102:
                            Navigation.getInstance().getRouter().openDoctorHomePage(activity);
                            break;
                        case 200103:
                            // Code 200103 opens no route itself; it hands the activity to
                            // AccountInfoUtils.checkAccountStatus.
                            AccountInfoUtils.checkAccountStatus(activity);
                            break;
                        case 300101:
                            // Code 300101 opens an in-app web page through WebUtils, addressed by
                            // the relative name "we-media.html".
                            WebUtils.openPage(activity, "we-media.html");
                            break;
                    }
                }
            }
        });
    }

}
