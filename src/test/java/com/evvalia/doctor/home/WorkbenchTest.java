/*
 * Each test logs in by phone and opens HomeActivity on the workbench tab, then finds texts in the
 * workbench fragment's view and taps them. Expected counters are computed from BackendServer's
 * store: records in fans, articles and caseNotes whose docId is 1001, plus the distinct fansId
 * values among doctor 1001's orders. Taps are checked by the class of the next started intent, and
 * the account and customer service entries also by the extras they pass. An assistant account must
 * show the workbench without the account entry.
 */
package com.evvalia.doctor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.IncreaseTrafficActivity;
import com.evvalia.doctor.pages.workbench.page.MyCalendarActivity;
import com.evvalia.doctor.pages.workbench.page.NewInviteFansActivity;
import com.evvalia.doctor.pages.workbench.page.OperationAnalysisActivity;
import com.evvalia.doctor.pages.workbench.page.WalletAccountActivity;
import com.evvalia.doctor.utils.CallCenterUtils;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The workbench tab of HomeActivity shows the logged-in doctor and his counters from the stand-in,
 * and its entries open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    private static HomeActivity openWorkbench(String phone) {
        TestSession.login(phone);
        return TestSession.launch(HomeScreens.intent(HomeActivity.class)
                .putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_WORKBENCH));
    }

    private static View workbench(HomeActivity home) {
        ViewPager pager = home.findViewById(R.id.vp_home);
        // getView is null until the fragment has built its view, so the tests call this only after
        // the doctor text has appeared.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(HomeActivity.TAB_WORKBENCH).getView();
    }

    /** The texts of the four counters: all fans, fans with an order, articles, case notes. */
    private static List<String> counters(View bench) {
        // The texts follow the breadth-first order of HomeScreens.views, and the expected list in
        // the first test is built in that same order.
        List<String> texts = new ArrayList<>();
        for (View v : HomeScreens.views(bench)) {
            if (v instanceof NumberTextView) {
                texts.add(((NumberTextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** How many records of that list of the stand-in belong to the doctor. */
    private static int ofDoctor(String list, String docId) {
        int n = 0;
        for (JsonElement e : BackendServer.get().store().list(list)) {
            // A record counts when its docId string equals docId; three fans of 1001 and two of
            // another doctor give 3 for 1001. A record without docId would throw here, since get
            // returns null for it.
            n += docId.equals(e.getAsJsonObject().get("docId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theWorkbenchShowsTheLoggedInDoctorAndHisCountersFromTheBackend() {
        // A set counts a fan with several orders of doctor 1001 once: orders from fans A, A and B
        // give 2.
        Set<String> orderFans = new HashSet<>();
        // The expected values are read from the store before the screen is opened.
        TestSession.backend();
        for (JsonElement e : BackendServer.get().store().list("orders")) {
            JsonObject order = e.getAsJsonObject();
            if ("1001".equals(order.get("docId").getAsString())) {
                orderFans.add(order.get("fansId").getAsString());
            }
        }
        HomeActivity home = openWorkbench("13800000001");

        HomeScreens.awaitText(home, "王医生");
        assertNotNull(HomeScreens.text(home, "北京协和医院"));
        assertNotNull(HomeScreens.text(home, "主任医师"));
        List<String> expected = new ArrayList<>();
        expected.add(String.valueOf(ofDoctor("fans", "1001")));
        expected.add(String.valueOf(orderFans.size()));
        expected.add(String.valueOf(ofDoctor("articles", "1001")));
        expected.add(String.valueOf(ofDoctor("caseNotes", "1001")));
        // The whole list is polled until it equals expected instead of being asserted once, so
        // counts that arrive late do not fail the test.
        TestSession.await(() -> expected.equals(counters(workbench(home))));
        // The three-day strip starts with today.
        assertNotNull(HomeScreens.text(workbench(home), "今天"));
    }

    @Test
    public void theMenuAndTheCardsOpenTheirScreens() {
        HomeActivity home = openWorkbench("13800000001");
        HomeScreens.awaitText(home, "王医生");
        // This account shows the account entry; anAssistantHasNoAccountEntry checks the opposite
        // case.
        assertNotNull(HomeScreens.text(home, "账户"));

        HomeScreens.tap(HomeScreens.awaitText(home, "邀请粉丝"));
        assertEquals(NewInviteFansActivity.class.getName(), HomeScreens.nextScreen(home));
        // Later entries are searched only inside the workbench view, so a matching text elsewhere
        // in the activity is not tapped.
        HomeScreens.tap(HomeScreens.text(workbench(home), "日历"));
        assertEquals(MyCalendarActivity.class.getName(), HomeScreens.nextScreen(home));
        HomeScreens.tap(HomeScreens.text(workbench(home), "运营分析"));
        assertEquals(OperationAnalysisActivity.class.getName(), HomeScreens.nextScreen(home));
        HomeScreens.tap(HomeScreens.text(workbench(home), "案例"));
        assertEquals(IncreaseTrafficActivity.class.getName(), HomeScreens.nextScreen(home));
        // The account entry asks the backend for the account first: doctor 1001 has a bound card.
        HomeScreens.tap(HomeScreens.text(workbench(home), "账户"));
        Intent wallet = TestSession.nextStarted(home);
        assertEquals(WalletAccountActivity.class.getName(), wallet.getComponent().getClassName());
        // isBindCard must be true for doctor 1001, whose account has a bound card in the backend's
        // data.
        assertTrue(wallet.getBooleanExtra("isBindCard", false));
    }

    @Test
    public void anAssistantHasNoAccountEntry() {
        HomeActivity assistant = openWorkbench("13800000003");
        // Waiting for the settings text shows the workbench has loaded, so the null on the next
        // line cannot come from a screen still loading.
        assertNotNull(HomeScreens.awaitText(assistant, "系统设置"));
        assertNull(HomeScreens.text(assistant, "账户"));
        assertNotNull(HomeScreens.text(assistant, "邀请粉丝"));
    }

    @Test
    public void customerServiceOpensTheServiceChat() {
        HomeActivity home = openWorkbench("13800000001");
        HomeScreens.awaitText(home, "王医生");

        HomeScreens.tap(HomeScreens.text(workbench(home), "联系平台客服"));
        Intent chat = TestSession.nextStarted(home);
        assertTrue(chat.getComponent().getClassName().endsWith(".ChatActivity"));
        // The chat must open on the platform's service IM id, with the service flag set.
        assertEquals(CallCenterUtils.SERVICE_IM_ID, chat.getStringExtra("otherImId"));
        assertTrue(chat.getBooleanExtra("service", false));
    }
}
