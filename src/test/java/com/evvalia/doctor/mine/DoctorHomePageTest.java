/*
 * Opens the doctor's home page from the mine tab and checks its list, its links and its paging.
 * homePage taps through HomeActivity to DoctorHomePageActivity; openHomePage also logs in and
 * waits until the list shows the header and two articles. The paging test adds 18 copies of the
 * first article to the backend store before opening, so the first page is full and loading more is
 * needed; the footer is read while the test holds the store's monitor.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.mine.page.DoctorHomePageActivity;
import com.evvalia.doctor.pages.mine.page.MyArticleActivity;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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
        // The 全部 > link is looked up only inside the article title row.
        MineScreens.tap(MineScreens.withText(page.findViewById(R.id.ll_article_title), "全部 >"));
        assertEquals(MyArticleActivity.class.getName(), TestSession.nextStarted(page).getComponent().getClassName());
    }

    @Test
    public void theProfileDialogClosesWithItsCross() {
        DoctorHomePageActivity page = openHomePage();
        MineScreens.tap(MineScreens.withText(page.findViewById(R.id.rv_list), "医生简介"));
        TestSession.closeWithCross(MineScreens.dialog());
    }

    @Test
    public void theFooterSaysLoadingWhileTheNextPageLoads() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        JsonArray articles = BackendServer.get().store().list("articles");
        for (int i = 0; i < 18; i++) {
            JsonObject article = articles.get(0).getAsJsonObject().deepCopy();
            // Each copy gets its own id, 800 through 8017, so the seed's 2 articles plus these 18
            // make 20.
            article.addProperty("articleId", "80" + i);
            articles.add(article);
        }
        DoctorHomePageActivity page = homePage();
        RecyclerView list = page.findViewById(R.id.rv_list);
        MineScreens.await(() -> list.getAdapter().getItemCount() == 21);     // the header and 20 articles
        SmartRefreshLayout refresh = page.findViewById(R.id.mrl_refresh);
        // The footer's first child is taken as its text; a footer laid out otherwise would fail
        // this cast.
        TextView footerText = (TextView) ((ViewGroup) refresh.getRefreshFooter().getView()).getChildAt(0);
        // While this thread holds the store's monitor, any code synchronised on the same store has
        // to wait until the block ends.
        synchronized (BackendServer.get().store()) {
            refresh.autoLoadMore();
            MineScreens.await(() -> refresh.getState() == RefreshState.Loading);
            assertEquals("加载中...", footerText.getText().toString());
        }
        // The store holds exactly those 20 articles, so the next page brings none and the footer
        // must end on 没有更多数据.
        MineScreens.await(() -> "没有更多数据".equals(footerText.getText().toString()));
    }

    private static DoctorHomePageActivity openHomePage() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        DoctorHomePageActivity page = homePage();
        RecyclerView list = page.findViewById(R.id.rv_list);
        // getChildCount counts only laid-out rows; the tall screen set in @Config leaves room for
        // all three.
        MineScreens.await(() -> list.getChildCount() == 3);     // the header and 2 articles
        return page;
    }

    private static DoctorHomePageActivity homePage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MineScreens.tap(home, R.id.tv_tab_mine);
        MineScreens.tap(MineScreens.mineTab(home).findViewById(R.id.rl_mine_home));
        return MineScreens.next(home);
    }
}
