/*
 * Shows one beauty-needs card passed in by AdvisoryUtil.startAdvisory. readIntentExtras stores the
 * card, and initView sets spacing on the tag flow layout. initData converts the card with
 * AdvisoryUtil.toBeautifulNeeds, then fills the avatar, nickname, one tag view per project item,
 * expected time and message. initData relies on beautyCard having been read first, and with no
 * card it leaves the layout as inflated.
 */
package com.evvalia.doctor.pages.advisory.page;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.pages.advisory.model.AdvisoryUtil;
import com.evvalia.doctor.pages.advisory.model.BeautifulNeeds;
import com.evvalia.doctor.pages.msg.model.msgType.BeautyCardMsgBean;
import com.evvalia.doctor.widgets.FlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 美丽需求页面
 */
public class AdvisoryActivity extends BaseActivity {
    /**
     * Intent extra key for the beauty card. startAdvisory writes it and readIntentExtras reads it
     * back, so both sides must use this key.
     */
    public static final String EXTRA_BEAUTY_CARD = "beauty_card";

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_project)
    ImageView ivProject;
    @BindView(R.id.tv_project)
    TextView tvProject;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tag_flow_project)
    FlowLayout tagFlowProject;

    BeautyCardMsgBean beautyCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advisory;
    }

    @Override
    protected void initData() {

        // Null only when no card arrived; then every view keeps its layout default.
        BeautifulNeeds beautifulNeeds = AdvisoryUtil.toBeautifulNeeds(beautyCard);
        if (beautifulNeeds == null) {
            return ;
        }

        BaseImageUtil.loadCircleImage(this, ivAvatar, beautifulNeeds.avatarUrl);
        tvNickname.setText(beautifulNeeds.nickName);

        // split takes a regex, so the bar is escaped; an unescaped "|" would split between every
        // character. Example: "鼻翼缩小|下巴|鼻头整形" gives three items. projectItems must not be null
        // here.
        List<String> items = Arrays.asList(beautifulNeeds.projectItems.split("\\|"));

        for (int i=0;i<items.size();i++) {
            // Inflated with attachToRoot false, so the return value is the TextView itself, laid
            // out with the flow layout's params. It is then added explicitly.
            TextView tvTemp = (TextView) LayoutInflater.from(this).inflate(R.layout.item_flowlayout, tagFlowProject, false);
            tvTemp.setText(items.get(i));
            tagFlowProject.addView(tvTemp);
        }

        tvTime.setText("期望手术时间：" + beautifulNeeds.expectedTime);
        tvMessage.setText("给医生的留言：" + beautifulNeeds.remark);
    }

    @Override
    protected void initView() {
        // 5 dp padding on every side and 10 dp gaps between tags, converted to pixels for this
        // display.
        int padding = ViewUtils.dpToPx(this, 5.0F);
        tagFlowProject.setHorizontalSpacing(ViewUtils.dpToPx(this, 10.0F));
        tagFlowProject.setVerticalSpacing(ViewUtils.dpToPx(this, 10.0F));
        tagFlowProject.setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void readIntentExtras() {
        if (getIntent() != null) {
            // The cast throws ClassCastException if the extra under this key is some other
            // Serializable type. A missing extra leaves beautyCard null.
            beautyCard = (BeautyCardMsgBean) getIntent().getSerializableExtra(EXTRA_BEAUTY_CARD);
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // The back view closes the page.
        finish();
    }

}
