/*
 * Loads the doctor's saved consultation welcome message and its attached article, lets the user
 * edit the text and pick or remove an article, then saves both. initData registers the text
 * watcher before the load starts, so the loaded text set by showWelcomeContent also reaches that
 * watcher. showWelcomeContent is the one place that sets the message field, the bound article and
 * selectedArticle together. It serves the initial load, the article-picker result and the delete
 * button alike. onSaveClick reads the field and selectedArticle at click time.
 */
package com.evvalia.doctor.pages.mine.page;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.annotation.Nullable;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.api.bean.doctor.workbench.WelcomeMsgBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.RadiusBgSpan;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.base.BaseBindingActivity;
import com.evvalia.doctor.base.BaseObserver;
import com.evvalia.doctor.databinding.ActivityAdvisorySettingBinding;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: 问诊欢迎语设置页面
 */
public class AdvisoryWelcomeSettingActivity extends BaseBindingActivity<ActivityAdvisorySettingBinding> {

    /**
     * Article sent with the save request; null means none. showWelcomeContent keeps it equal to
     * the article bound to the layout.
     */
    private ArticleBean selectedArticle;

    /**
     * 加载欢迎语信息
     */
    private void loadWelcomeMessage() {
        DoctorRequestUtil.getDoctorApi().getWelcomeMessage()
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<WelcomeMsgBean>() {
                    @Override
                    protected void onSuccess(@NotNull WelcomeMsgBean data) {
                        WelcomeMsgBean.DataEntity dataEntity = data.data;
                        // With no data entity the field stays empty and no article is shown.
                        if (dataEntity == null) {
                            return;
                        }

                        showWelcomeContent(dataEntity.welcomeMessage, dataEntity.articleInfo);
                    }
                });
    }

    private void initTextWatcher() {
        getBinding().etWelcome.addTextChangedListener(new AdvisoryWelcomeSettingTextWatcher(this));
    }

    /**
     * The title and label views are written only when article is non-null, so on null their
     * earlier text stays in place and only the binding and selectedArticle are cleared.
     */
    public void showWelcomeContent(String welcomeMessage, @Nullable ArticleBean article) {
        selectedArticle = article;

        getBinding().etWelcome.setText(welcomeMessage);
        getBinding().setArticle(article);

        if (article != null) {
            // The span covers only the type-description prefix, from 0 to its length, so the space
            // and title are left out. For example, desc "Video" and title "X" give "Video X" with
            // the span over 0..5.
            SpannableString spannableString = new SpannableString(article.articleTypeDesc + " " + article.articleTitle);

            // Types 1 and 2 each get their own background/text colour pair, and every other type
            // falls through to a third pair.
            switch (article.articleType) {
                case 1:
                    spannableString.setSpan(
                            new RadiusBgSpan(R.color.color_1a14be99, R.color.color_14be99, 12,
                                    ViewUtils.dpToPx(3.0F), false),
                            0,
                            article.articleTypeDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case 2:
                    spannableString.setSpan(
                            new RadiusBgSpan(R.color.color_1aff595f, R.color.color_ff595f, 12,
                                    ViewUtils.dpToPx(3.0F), false),
                            0,
                            article.articleTypeDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                default:
                    spannableString.setSpan(
                            new RadiusBgSpan(R.color.color_1a3e74c2, R.color.color_3e74c2, 12,
                                    ViewUtils.dpToPx(3.0F), false),
                            0,
                            article.articleTypeDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
            }
            getBinding().tvArticleTitle.setText(spannableString);

            StringBuilder stringBuilder = new StringBuilder();

            // Labels are joined as "#a    #b" for ["a","b"], and an empty list gives empty text.
            for (String articleLabel : article.articleLabelList) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append("    ");
                }
                stringBuilder.append("#").append(articleLabel);
            }

            getBinding().tvArticleLabels.setText(stringBuilder.toString());
        }
    }


    /**
     * This page reads no intent extras.
     */
    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initView() {
        getBinding().setActivity(this);
    }

    @Override
    protected void initData() {
        initTextWatcher();
        loadWelcomeMessage();
    }

    /**
     * The picked article comes back through AdvisoryWelcomeSettingResultListener, which is given
     * this activity.
     */
    public void onAddArticleClick(View view) {
        openActivityForResult(SelectedArticleActivity.class, new AdvisoryWelcomeSettingResultListener(this));
    }

    public void onDeleteArticleClick(View view) {
        // Keeps whatever the user has typed and drops only the article.
        showWelcomeContent(getBinding().etWelcome.getText().toString(), null);
    }

    public void onSaveClick(View view) {
        // The message is trimmed before sending, while the word count counts raw length, spaces
        // included.
        JsonObjectUtils params = JsonObjectUtils.newPut("welcomeMessage", getBinding().etWelcome.getText().toString().trim());

        // articleId is left out entirely when no article is selected.
        if (selectedArticle != null) {
            params.put("articleId", selectedArticle.articleId);
        }

        DoctorRequestUtil.getDoctorApi().saveWelcomeMessage(params)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean data) {
                        ToastUtils.showToast("设置成功");
                        // The page closes only on success.
                        finish();
                    }
                });
    }

    /**
     * 更新欢迎语字数
     */
    public void updateWordCount(Editable editable) {
        // For example, 37 characters show as "37/100". The 100 is display text only, and nothing
        // here caps the length.
        getBinding().tvCount.setText(editable.length() + "/100");
    }

    public void onArticleResult(Intent data) {
        // Expects a Serializable ArticleBean under "resultBean". The current text is passed
        // through so picking an article doesn't overwrite edits.
        ArticleBean article = (ArticleBean) data.getSerializableExtra("resultBean");

        showWelcomeContent(getBinding().etWelcome.getText().toString(), article);
    }

}
