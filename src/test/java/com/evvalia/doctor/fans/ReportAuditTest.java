/*
 * Opens a fan's report from the fan detail screen and checks who may audit it. openReport goes
 * through the Router to the detail, taps the first report row, launches the report activity and
 * waits for the fan's name to bind; assistantsReport logs in a second account and sets the managed
 * doctor id through UserUtils first. The audit bar ll_bottom is expected visible only on the
 * assistant's path; approving goes through a confirm dialog, rejecting through a reason list, and
 * both end with the bar hidden.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.utils.UserUtils;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.advisory.page.ReportInfoActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A fan's check-in report opened from the fan's detail; an assistant approves a
 * pending report or rejects it with a reason, a doctor only reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FansScreens.TALL)
public class ReportAuditTest {

    /** The report of fan 李娜, opened from her detail by the user logged in on this home screen. */

    private static ReportInfoActivity openReport(HomeActivity home) {
        Navigation.getInstance().getRouter().openFansDetail(home, "501", "2001");
        FansDetailActivity detail = FansScreens.next(home);
        RecyclerView reports = detail.findViewById(R.id.rv_fans_report);
        // At least one report row must be laid out before the first is tapped.
        FansScreens.awaitRows(reports, 1);
        FansScreens.click(reports.getChildAt(0));
        ReportInfoActivity report = FansScreens.next(detail);
        // Waiting for the name means the report data is bound before callers inspect its buttons.
        FansScreens.await(() -> "李娜".contentEquals(((TextView) report.findViewById(R.id.tv_name)).getText()));
        return report;
    }

    /** The pending report, opened by the assistant managing doctor 1001. */
    private static ReportInfoActivity assistantsReport() {
        HomeActivity home = FansScreens.home("13800000003");
        // Set before openReport so the id is in place when the detail and report screens load.
        UserUtils.setDocId("1001");
        return openReport(home);
    }

    @Test
    public void anAssistantApprovesAPendingReport() {
        ReportInfoActivity report = assistantsReport();
        View actions = report.findViewById(R.id.ll_bottom);
        assertEquals(View.VISIBLE, actions.getVisibility());

        FansScreens.click(report.findViewById(R.id.tv_agree));
        Dialog confirm = ShadowDialog.getLatestDialog();
        FansScreens.click(confirm.findViewById(R.id.tv_sure));
        // Approval hides the action bar and shows the audit mark.
        FansScreens.await(() -> actions.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, report.findViewById(R.id.iv_audit).getVisibility());
    }

    @Test
    public void anAssistantRejectsItWithTheFirstReason() {
        ReportInfoActivity report = assistantsReport();
        View actions = report.findViewById(R.id.ll_bottom);

        FansScreens.click(report.findViewById(R.id.tv_reject));
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_reason);
        // All five reasons are waited for; the first one's checkbox is ticked and sent.
        FansScreens.awaitRows(list, 5);
        FansScreens.click(list.getChildAt(0).findViewById(R.id.cb_select));
        FansScreens.click(reasons.findViewById(R.id.tv_send));
        FansScreens.await(() -> actions.getVisibility() == View.GONE);
    }

    @Test
    public void aDoctorOnlyReadsIt() {
        ReportInfoActivity report = openReport(FansScreens.home("13800000001"));
        // For the doctor the action bar is hidden from the start, while the period label is still
        // filled in.
        assertEquals(View.GONE, report.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("面诊前", ((TextView) report.findViewById(R.id.tv_peroid_time)).getText().toString());
    }
}
