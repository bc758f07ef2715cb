/*
 * Opens the third case note and goes through the detail's right-hand action and the 粉丝列表 option of
 * its dialog to the share screen. There it picks the first two of five fans on the pager's first
 * page and sends. It then checks the success toast, the success screen, and the stored share
 * holding case 203 and two fan ids. page pulls the fans list out of the pager's first fragment.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.adapters.BaseFragmentStatePagerAdapter;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;
import com.evvalia.doctor.pages.workbench.page.ShareCaseActivity;
import com.evvalia.doctor.pages.workbench.page.ShareCaseSuccessActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A case of the case library, opened from the case notes, is shared through
 * 分享 › 粉丝列表: two chosen fans get it, then the success page offers sharing it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class ShareCaseTest {

    @Test
    public void caseIsSentToTwoChosenFans() {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        CaseScreens.await(() -> list.getChildCount() == 4);
        CaseScreens.tap(list.getChildAt(2));      // 玻尿酸填充, in the case library
        CaseContributionDetailActivity detail = CaseScreens.next(notes);
        CaseScreens.await(() -> detail.findViewById(R.id.fl_action_right).isShown());

        CaseScreens.tap(detail.findViewById(R.id.fl_action_right));
        CaseScreens.tap(CaseScreens.withText(CaseScreens.dialog().getWindow().getDecorView(), "粉丝列表"));
        ShareCaseActivity share = CaseScreens.next(detail);
        ViewPager pager = share.findViewById(R.id.vp_pager);
        // page is checked for null first, because while the screen loads the adapter or the first
        // fragment's view may not exist yet.
        CaseScreens.await(() -> page(pager) != null && page(pager).getChildCount() == 5);

        CaseScreens.tap(page(pager).getChildAt(0).findViewById(R.id.cb_select));
        CaseScreens.tap(page(pager).getChildAt(1).findViewById(R.id.cb_select));
        CaseScreens.tapText(share, "发送");
        // The share screen finishes after sending, and the toast is read only after that.
        CaseScreens.await(share::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        ShareCaseSuccessActivity success = CaseScreens.next(share);
        CaseScreens.await(() -> CaseScreens.withText(success, "微信好友") != null);

        JsonObject sent = CaseScreens.list("caseShares").get(0).getAsJsonObject();
        // caseIds is a JSON array of strings, so the case id appears in quotes.
        assertEquals("[\"203\"]", sent.getAsJsonArray("caseIds").toString());
        assertEquals(2, sent.getAsJsonArray("fansIds").size());
    }

    /** The fans list of the pager's first page (all fans). */
    private static RecyclerView page(ViewPager pager) {
        // Returns null when there is no adapter yet and when the first fragment has no view, which
        // lets await keep polling instead of throwing.
        BaseFragmentStatePagerAdapter adapter = (BaseFragmentStatePagerAdapter) pager.getAdapter();
        return adapter == null || adapter.getFragments().get(0).getView() == null ? null
                : adapter.getFragments().get(0).getView().findViewById(R.id.rv_list);
    }
}
