/*
 * Collects an article link and a title, checks them and sends them to the doctor API as an import
 * request, opening the success screen on a good reply. getInputError is the one validation rule:
 * updateSubmitButton uses it to colour the submit view as either field changes, and onOkClick runs
 * it again before sending. initData attaches the text watchers and a layout listener that scrolls
 * the form up when the soft keyboard takes a large part of the screen.
 */
package com.evvalia.doctor.pages.mine.page;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityImportArticleBinding;

import org.jetbrains.annotations.NotNull;

/**
 * 导入文章
 */
public class ImportArticleActivity extends BaseBindingActivity<ActivityImportArticleBinding> {

    @Override
    protected void initView() {
        getBinding().setActivity(this);
    }

    private String getInputError() {
        String link = getBinding().copyEditText.getText().toString().trim();

        if (TextUtils.isEmpty(link)) {
            return "请输入或粘贴链接";
        }

        if (!link.startsWith("http")) {
            return "请输入正确的链接";
        }

        String title = getBinding().titleEditText.getText().toString().trim();

        if (TextUtils.isEmpty(title)) {
            return "请输入标题";
        }

        return "";
    }

    private void updateSubmitButton() {
        // Only the colour changes here and the view stays clickable, so onOkClick must run the
        // same check itself.
        getBinding().submitView.setSolid(ContextCompat.getColor(this, TextUtils.isEmpty(getInputError()) ? R.color.color_them : R.color.color_CCCCCC));
    }

    public void onLinkChanged(Editable editable) {
        updateSubmitButton();
    }

    public void onTitleChanged(Editable editable) {
        updateSubmitButton();
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initData() {
        getBinding().copyEditText.addTextChangedListener(new ImportArticleContentWatcher(this));
        getBinding().titleEditText.addTextChangedListener(new ImportArticleTitleWatcher(this));

        // Read once, so the layout callback below compares against the full screen height and not
        // the current window height.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;

        // 软键盘弹出时把输入区域滚动到可见位置
        View rootView = getBinding().copyEditText.getRootView();
        // The global layout callback fires on every layout pass, and the work is posted so the
        // visible frame is read after that pass has settled.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> rootView.post(() -> {
            // If the scroll view cannot scroll further down, scrolling would have no effect, so
            // the callback stops here.
            if (!getBinding().scrollView.canScrollVertically(1)) {
                return;
            }

            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);

            // The keyboard counts as shown when it covers more than a fifth of the screen. For
            // example, with heightPixels 2000 and rect.bottom 1200, 800 exceeds 400, so the view
            // scrolls to y 1000, which is half the screen height.
            if (heightPixels - rect.bottom > heightPixels / 5) {
                getBinding().scrollView.smoothScrollTo(0, heightPixels / 2);
            }

        }));
    }

    public void onAddArticleClick(View view) {
        startActivity(AddArticleActivity.class);
        // Finishing replaces this screen with the manual add screen, so going back does not return
        // to the import form.
        finish();
    }

    public void onOkClick(View view) {
        // Ignores a tap that comes too soon after the previous one, so a double tap does not send
        // two import requests.
        if (ViewUtils.isFastDoubleClick()) return;

        String inputError = getInputError();

        if (!TextUtils.isEmpty(inputError)) {
            ToastUtils.showToast(inputError);
            return;
        }

        // Sends the trimmed values, the same ones that getInputError checked, under the keys
        // externalLink and articleTitle.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("externalLink", getBinding().copyEditText.getText().toString().trim())
                .put("articleTitle", getBinding().titleEditText.getText().toString().trim());

        DoctorRequestUtil.getDoctorApi().importArticleLink(jsonObjectUtils)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {

                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showToast("链接导入成功");

                        // The import screen is finished after the success screen opens, so going
                        // back from the success screen does not show the submitted form again.
                        ImportArticleActivity.this.startActivity(ImportArticleSuccessActivity.class);
                        ImportArticleActivity.this.finish();
                    }
                });
    }
}
