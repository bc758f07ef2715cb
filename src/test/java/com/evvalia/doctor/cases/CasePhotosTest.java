/*
 * Walks from the case notes into the first case's detail, through its 查看手术凭证 entry, into the bills
 * screen, and checks that the notice text is filled in and that one bill row is listed.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.mine.page.CaseContributionDetailActivity;
import com.evvalia.doctor.pages.mine.page.ContributionBillsDetailActivity;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A case's 查看手术凭证 shows the surgery bills under the notice about them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class CasePhotosTest {

    @Test
    public void showsTheSurgeryBills() {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        // The list holds four notes, and waiting for all four rows keeps the first row's position
        // settled before it is tapped.
        CaseScreens.await(() -> list.getChildCount() == 4);
        CaseScreens.tap(list.getChildAt(0));      // 双眼皮术后30天, one bill
        CaseContributionDetailActivity detail = CaseScreens.next(notes);
        CaseScreens.await(() -> CaseScreens.withText(detail, "查看手术凭证") != null);
        // The label itself is what gets found, but the entry to tap is its parent, so the parent
        // is clicked.
        CaseScreens.tap((View) CaseScreens.withText(detail, "查看手术凭证").getParent());
        ContributionBillsDetailActivity bills = CaseScreens.next(detail);

        // Only the notice's length is checked (more than 31 characters), so its exact wording is
        // not pinned down.
        assertTrue(((TextView) bills.findViewById(R.id.tv_tip)).getText().length() > 31);
        RecyclerView rows = bills.findViewById(R.id.rv_bills);
        // This case carries one bill, so the test passes only once exactly one row is laid out.
        CaseScreens.await(() -> rows.getChildCount() == 1);
    }
}
