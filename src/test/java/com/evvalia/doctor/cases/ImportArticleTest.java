/*
 * Runs the article import from my articles. It waits for the existing article, opens the import
 * form with 添加文章, and submits it first empty and then with a link that has no scheme, expecting an
 * error toast each time. It then submits a full https link and follows the success screen to the
 * submitted list, where the new title and an earlier one both appear.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.ImportArticleActivity;
import com.evvalia.doctor.pages.mine.page.ImportArticleSuccessActivity;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;
import com.evvalia.doctor.pages.mine.page.SubmittedListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The workbench opens my articles; 添加文章 leads to the import form, which refuses an empty and a
 * malformed link; a good link is imported and then shows under the submitted articles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class ImportArticleTest {

    @Test
    public void linkIsCheckedThenImportedAndListedAsSubmitted() {
        MyArticleActivity mine = CaseScreens.open(MyArticleActivity.class);
        CaseScreens.await(() -> CaseScreens.withText(mine, "科普 双眼皮术后护理要点") != null);
        CaseScreens.tapText(mine, "添加文章");
        ImportArticleActivity form = CaseScreens.next(mine);

        // With both fields blank, the submit gives the missing-link toast.
        CaseScreens.tap(form.findViewById(R.id.submit_view));
        assertEquals("请输入或粘贴链接", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.copy_edit_text)).setText("www.example.org/article");
        ((EditText) form.findViewById(R.id.title_edit_text)).setText("面部提升的恢复期");
        CaseScreens.tap(form.findViewById(R.id.submit_view));
        assertEquals("请输入正确的链接", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.copy_edit_text)).setText("https://www.example.org/article");
        CaseScreens.tap(form.findViewById(R.id.submit_view));
        // The form finishes itself after a successful import, and the toast is read only after
        // that so that it is the success message.
        CaseScreens.await(form::isFinishing);
        assertEquals("链接导入成功", ShadowToast.getTextOfLatestToast());

        ImportArticleSuccessActivity success = CaseScreens.next(form);
        CaseScreens.tapText(success, "查看已提交文章");
        SubmittedListActivity submitted = CaseScreens.next(success);
        // The imported title must appear in the submitted list next to 玻尿酸填充常见问题, which is already
        // there.
        CaseScreens.await(() -> CaseScreens.withText(submitted, "面部提升的恢复期") != null);
        assertNotNull(CaseScreens.withText(submitted, "玻尿酸填充常见问题"));
    }
}
