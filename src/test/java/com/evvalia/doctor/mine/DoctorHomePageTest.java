package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 我的 › 个人主页 shows the doctor's header above the doctor's articles; "全部 >"
 * opens my articles; 医生简介 opens the doctor's profile, which its "×" closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DoctorHomePageTest {

    @Test
    public void showsTheHeaderAndTheArticles() {
        DoctorHomePageActivity page = openHomePage();
        MineScreens.tap(MineScreens.withText(page.findViewById(R.id.ll_article_title), "全部 >"));
        assertEquals(MyArticleActivity.class.getName(), TestSession.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void theProfileDialogClosesWithItsCross() {
        DoctorHomePageActivity page = openHomePage();
        MineScreens.tap(MineScreens.withText(page.findViewById(R.id.rv_list), "医生简介"));
        TestSession.closeWithCross(MineScreens.dialog());
    }

    private static DoctorHomePageActivity openHomePage() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineScreens.tap(home, R.id.tv_tab_mine);
        MineScreens.tap(MineScreens.mineTab(home).findViewById(R.id.rl_mine_home));
        DoctorHomePageActivity page = MineScreens.next(home);
        RecyclerView list = page.findViewById(R.id.rv_list);
        MineScreens.await(() -> list.getChildCount() == 3);     // the header and 2 articles
        return page;
    }
}
