/*
 * Opens portrait management from the workbench and checks the record rows of its two top tabs. On
 * the agreements tab it checks the "全部" list's two rows, their descriptions and their action tips.
 * On the cashback tab it checks the four-row "全部" list and the two-row "待审核" list. The second test
 * opens the upload history from the third cashback row and checks its header and three photo rows.
 */
package com.evvalia.doctor.portrait;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ManagePortraitActivity;
import com.evvalia.doctor.pages.workbench.page.PortraitUploadHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The portrait records of an authorised doctor in the agreements
 * tab and the cashback tab (each by status); a record's upload history opened from its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PortraitScreens.TALL)
public class PortraitManageTest {

    @Test
    public void listsAgreementsAndCashbackPeriodsByStatus() {
        ManagePortraitActivity manage = PortraitScreens.managePortraits();
        // records waits until the sub-list exists, its adapter holds exactly 2 items and at least
        // 2 children are laid out, so row lookups by index hit bound views.
        RecyclerView agreements = PortraitScreens.records(manage, 0, "全部", 2);
        assertEquals("肖像权协议待签署", PortraitScreens.description(agreements, 0));
        assertEquals("立即签署", PortraitScreens.tip(agreements, 0));
        assertEquals("等待粉丝支付订单", PortraitScreens.description(agreements, 1));
        // The second agreement row has no action, so its tip is expected to be empty.
        assertEquals("", PortraitScreens.tip(agreements, 1));

        PortraitScreens.tab(manage.findViewById(R.id.tab_manage_portrait), "返现审核");
        RecyclerView periods = PortraitScreens.records(manage, 1, "全部", 4);
        // Row 0 is the pre-op photo entry, and rows 1 and 2 are periods 1 and 2 of 3 at ¥1000
        // each. Their second line differs by state: row 1 shows an upload date and row 2 a due
        // date.
        assertEquals("术前照片  |  开启返现\n审核通过日期2025-12-19", PortraitScreens.description(periods, 0));
        assertEquals("第1/3期  |  返现金额：¥1000\n照片上传日期2026-01-18", PortraitScreens.description(periods, 1));
        assertEquals("立即审核", PortraitScreens.tip(periods, 1));
        assertEquals("第2/3期  |  返现金额：¥1000\n应上传日期2026-02-20", PortraitScreens.description(periods, 2));

        // The cashback tab's own status bar is reached through its fragment with pos 1, because
        // the activity's view of the same id is the top tab bar.
        PortraitScreens.tab(PortraitScreens.statusTabs(manage, 1), "待审核");
        RecyclerView waiting = PortraitScreens.records(manage, 1, "待审核", 2);
        assertEquals("立即审核", PortraitScreens.tip(waiting, 0));
        assertEquals("立即审核", PortraitScreens.tip(waiting, 1));
    }

    @Test
    public void opensARecordsUploadHistory() {
        ManagePortraitActivity manage = PortraitScreens.managePortraits();
        PortraitScreens.tab(manage.findViewById(R.id.tab_manage_portrait), "返现审核");
        RecyclerView periods = PortraitScreens.records(manage, 1, "全部", 4);
        // Row 2 opens the history of record 7002. The history shows three photo rows: the pre-op
        // photos, period one awaiting review with its upload date, and period two with its due
        // date.
        PortraitScreens.click(periods.getChildAt(2));
        PortraitUploadHistoryActivity history = PortraitScreens.next(manage);
        assertEquals("7002", history.getIntent().getStringExtra("portraitId"));
        RecyclerView photos = history.findViewById(R.id.rv_photos);
        PortraitScreens.awaitRows(photos, 3);
        assertEquals("张伟", PortraitScreens.text(history.findViewById(R.id.tv_fans_name)));
        assertEquals("痘坑修复", PortraitScreens.text(history.findViewById(R.id.tv_surgery_project)));
        assertEquals("1/3期", PortraitScreens.text(history.findViewById(R.id.tv_period_desc)));
        assertEquals("术前照片", PortraitScreens.text(photos.getChildAt(0).findViewById(R.id.period_view)));
        assertEquals("返现第一期：¥1000.00", PortraitScreens.text(photos.getChildAt(1).findViewById(R.id.period_view)));
        assertEquals("待审核", PortraitScreens.text(photos.getChildAt(1).findViewById(R.id.status_view)));
        assertEquals("上传日期2026-01-18", PortraitScreens.text(photos.getChildAt(1).findViewById(R.id.date_view)));
        assertEquals("应上传日期2026-02-20", PortraitScreens.text(photos.getChildAt(2).findViewById(R.id.date_view)));
    }
}
