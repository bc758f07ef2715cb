/*
 * Introduces the video-consultation feature and leads to its setup screen. initView decorates
 * three text views with theme-coloured spans. It also ties the open button's style to the
 * agreement checkbox, starting from the unchecked state. Tapping the open button starts
 * SetVideoFaceActivity.
 */
package com.evvalia.doctor.pages.workbench.page;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.widgets.SuperCheckBox;

public class OpenVideoFaceActivity extends BaseActivity {

    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.tv_open)
    SuperTextView tvOpen;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.cb_select)
    SuperCheckBox cbSelect;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Starts the button in the style used for an unchecked box, matching what the checkbox
        // listener applies later.
        ViewUtils.setButtonStyleGray(tvOpen, false);

        // The numbers are character offsets into this exact literal: the click span is 8 to 19 and
        // the colour span is 7 to 19. The bracketed title is also coloured by substring match. If
        // the wording changes, these offsets must change with it.
        TextDecorator.decorate(tvPrivacy, "我已阅读并同意《康禾视频面诊服务协议》")
                .makeTextClickable(new TextDecorator.OnTextClickListener() {
                    @Override
                    public void onTextClick(View view, String clickText) {
                    }
                }, 8, 19, false)
                .setTextColor(R.color.color_them, 7, 19)
                .setTextColor(R.color.color_them, new String[]{"《康禾视频面诊服务协议》"})
                .build();
        // The figures are written into the literal, and each highlighted substring must match them
        // exactly, such as "120" here and "86" below.
        TextDecorator.decorate(tvTop, "康禾视频面诊功能已服务120医生")
                .setTextColor(R.color.color_them, new String[]{"120"})
                .build();
        TextDecorator.decorate(tvBottom, "已进行86场次线上视频面诊")
                .setTextColor(R.color.color_them, new String[]{"86"})
                .build();
        // Every toggle restyles the button with the new checked state.
        cbSelect.setOnCheckedChangeListener(isChecked -> {
            ViewUtils.setButtonStyleGray(tvOpen, isChecked);
        });
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_open_video_face;
    }


    @OnClick({R.id.tv_open})
    public void onViewClicked() {
        openActivity(SetVideoFaceActivity.class);
    }
}
