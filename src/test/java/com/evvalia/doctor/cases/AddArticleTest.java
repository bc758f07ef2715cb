/*
 * Walks the article flow on a tall screen through CaseScreens helpers. It opens My articles, goes
 * through the import screen to the write form and checks the empty-title refusal. It then fills
 * the form, uploads a cover, confirms the submission, and checks both the backend's saved record
 * and the submitted list.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.commonwidget.upload.UploadFileUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.adapter.UploadImageVideoAdapter;
import com.evvalia.doctor.pages.mine.page.AddArticleActivity;
import com.evvalia.doctor.pages.mine.page.AddArticleSuccessActivity;
import com.evvalia.doctor.pages.mine.page.ImportArticleActivity;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;
import com.evvalia.doctor.pages.mine.page.SubmittedListActivity;
import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * My articles › 添加文章 › 写文章; an article without a title is refused; with title,
 * body, type, a label and a cover image it is published (the image uploaded first) and shows under
 * the submitted articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class AddArticleTest {

    @Test
    public void articleNeedsATitleThenIsPublishedWithItsCover() {
        MyArticleActivity mine = CaseScreens.open(MyArticleActivity.class);
        // the doctor's info as the workbench keeps it (its projects are the article's labels)
        Hawk.put("doctor_info", DoctorRequestUtil.getDoctorApi().getDoctorInfo().blockingFirst().data);
        CaseScreens.tapText(mine, "添加文章");
        ImportArticleActivity importForm = CaseScreens.next(mine);
        CaseScreens.tapText(importForm, "写文章");
        AddArticleActivity form = CaseScreens.next(importForm);

        // Submitting before anything is typed must stop at the title check; the toast is the only
        // visible sign, since the form stays open.
        CaseScreens.tap(form.findViewById(R.id.stv_submit));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_title)).setText("双眼皮术后一周怎么护理");
        ((EditText) form.findViewById(R.id.et_content)).setText("冷敷、少用眼、按时复查。");
        // Picks the article type by its label; the saved record is then expected to carry
        // articleType 2.
        CaseScreens.tapText(form, "科普");
        RecyclerView labels = form.findViewById(R.id.rv_projects);
        // The label rows fill in asynchronously, so wait for the "双眼皮" text before tapping its
        // parent row, which is the clickable item.
        CaseScreens.await(() -> CaseScreens.withText(labels, "双眼皮") != null);
        CaseScreens.tap((android.view.View) CaseScreens.withText(labels, "双眼皮").getParent());
        RecyclerView cover = form.findViewById(R.id.rv_cover_img);
        // Tapping the add control opens a file picker, which pickFile answers with a generated
        // image.
        CaseScreens.tap(((android.view.ViewGroup) cover.getChildAt(cover.getChildCount() - 1)).getChildAt(0)); // the footer (+)
        CaseScreens.pickFile(form, CaseScreens.imageFile("article-cover"));
        // The cover item appears only after its upload finishes, so exactly one item must be
        // present before submitting.
        CaseScreens.await(() -> ((UploadImageVideoAdapter) cover.getAdapter()).getItems().size() == 1);

        CaseScreens.tap(form.findViewById(R.id.stv_submit));
        // A valid form first opens a confirm dialog; tv_sure confirms it, and the form finishes
        // once the submission is accepted.
        CaseScreens.tap(CaseScreens.dialog().findViewById(R.id.tv_sure));
        CaseScreens.await(form::isFinishing);
        assertEquals("文章提交成功", ShadowToast.getTextOfLatestToast());

        // The saved record is read straight from the backend's submittedArticles list; a cover URL
        // starting with the CDN host shows that the uploaded address, not the local file, was
        // sent.
        JsonObject saved = CaseScreens.list("submittedArticles").get(0).getAsJsonObject();
        assertEquals("双眼皮术后一周怎么护理", saved.get("articleTitle").getAsString());
        assertEquals(2, saved.get("articleType").getAsInt());
        assertTrue(saved.get("articleCoverImg").getAsString().startsWith(UploadFileUtil.CDN_HOST));
        assertEquals("双眼皮", saved.getAsJsonArray("articleLabelList").get(0).getAsJsonObject().get("labelName").getAsString());

        // The form started the success screen before finishing; next picks up that recorded intent
        // and builds it.
        AddArticleSuccessActivity success = CaseScreens.next(form);
        CaseScreens.tapText(success, "查看已提交文章");
        SubmittedListActivity submitted = CaseScreens.next(success);
        CaseScreens.await(() -> CaseScreens.withText(submitted, "双眼皮术后一周怎么护理") != null);
    }
}
