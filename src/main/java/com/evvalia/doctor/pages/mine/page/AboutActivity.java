/*
 * Shows the about screen: a version label, a row that opens the version notes page and a row that
 * opens the app market. Seven quick taps on the launcher icon add a build time to the version
 * label, and the tap count and last tap time are the only state kept between clicks.
 */
package com.evvalia.doctor.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.utils.MarketUtils;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseActivity;
import com.evvalia.doctor.utils.DateUtil;

import java.util.Date;

/**
 * 关于我们
 */

public class AboutActivity extends BaseActivity {
    @BindView(R.id.rfl_update)
    RoundedFrameLayout rflUpdate;
    @BindView(R.id.rfl_mark)
    RoundedFrameLayout rflMark;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        showVersion(false);
    }

    /**
     * Builds "当前版本 1.7.5" from fixed text; with isHotFix it also appends the fixed
     * epoch-millisecond constant, formatted as MM-dd HH:mm, in full-width brackets.
     */
    private void showVersion(boolean isHotFix) {
        StringBuilder builder = new StringBuilder();
        builder.append("当前版本 ").append("1.7.5");
        if (isHotFix) {
            builder.append("（").append("打包时间：")
                    .append(DateUtil.formatDate(new Date(1608625814760L), "MM-dd HH:mm")).append("）");
        }
        tvVersion.setText(builder.toString());
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_about;
    }

    /**
     * Counts consecutive launcher taps that each came less than 300 ms after the one before.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    @OnClick(R.id.iv_about_launcher)
    public void onClickLauncher() {
        long clickTime = System.currentTimeMillis();
        if ((clickTime - lastClickTime) < 300L) {
            clickCount++;
            // The first tap ever compares against 0 and so resets the count to 1; six more taps
            // under 300 ms apart reach exactly 7 and show the build time, while an eighth quick
            // tap makes 8 and triggers nothing again.
            if (clickCount == 7) {
                showVersion(true);
            }
        } else {
            clickCount = 1;
        }
        lastClickTime = clickTime;
    }

    @OnClick({R.id.rfl_update, R.id.rfl_mark})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rfl_update:
                openWebPage("doctor-version.html");
                break;
            case R.id.rfl_mark:
                MarketUtils.openMarket();
                break;
        }
    }
}
