/*
 * Reviews cashback periods from portrait management. review opens a row of the cashback tab's
 * "待审核" list and waits for the screen to load. period reads a period's record straight from the
 * backend store. otherReason walks the reject path to its free-text dialog. One test approves
 * period 9002 through a confirm dialog and expects status 43 in the store. The other first tries
 * an empty reason, which keeps the button grey, shows a toast and leaves status 42, then rejects
 * with a reason, giving status 44 and the stored reason.
 */
package com.evvalia.doctor.portrait;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.ManagePortraitActivity;
import com.evvalia.doctor.pages.workbench.page.PortraitReviewActivity;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The periods waiting for review, opened from the cashback tab; one approved after
 * the confirm dialog; one rejected with the free-text reason: empty (its confirm stays grey and
 * the server refuses it), then with a reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PortraitScreens.TALL)
public class PortraitReviewTest {

    /**
     * The list must hold exactly two rows before one is clicked. The screen counts as ready only
     * when the bottom bar is visible and the name is filled.
     */
    private static PortraitReviewActivity review(ManagePortraitActivity manage, int row) {
        RecyclerView waiting = PortraitScreens.records(manage, 1, "待审核", 2);
        PortraitScreens.click(waiting.getChildAt(row));
        PortraitReviewActivity review = PortraitScreens.next(manage);
        PortraitScreens.await(() -> review.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE
                && PortraitScreens.text(review.findViewById(R.id.tv_name)).length() > 0);
        return review;
    }

    /**
     * Reads from the backend store by periodId, so the assertions check what the server saved, not
     * what the screen shows.
     */
    private static JsonObject period(String periodId) {
        return BackendServer.get().store().find("portraitPeriods", "periodId", periodId);
    }

    private static int solid(View button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    /** Rejects through the reason list's last entry, 其他原因, typing reason; returns the reason dialog's confirm. */
    private static View otherReason(PortraitReviewActivity review, String reason) {
        // Each reject click opens a fresh dialog, so the latest dialog is the one just shown. Its
        // list has five reasons, and the fifth leads to the free-text dialog.
        PortraitScreens.click(review.findViewById(R.id.tv_reject));
        Dialog reasons = ShadowDialog.getLatestDialog();
        RecyclerView list = reasons.findViewById(R.id.rv_reason);
        PortraitScreens.await(() -> list.getChildCount() == 5);
        assertEquals("其他原因", PortraitScreens.text(list.getChildAt(4).findViewById(R.id.tv_pay)));
        PortraitScreens.click(list.getChildAt(4).findViewById(R.id.cb_select));
        PortraitScreens.click(reasons.findViewById(R.id.tv_send));
        Dialog other = ShadowDialog.getLatestDialog();
        View confirm = other.findViewById(R.id.tv_confirm);
        // Confirm is grey before any text is typed, and the callers check its colour again after
        // the text is set.
        assertEquals(Color.parseColor("#CCCCCC"), solid(confirm));
        ((EditText) other.findViewById(R.id.et_reason)).setText(reason);
        return confirm;
    }

    @Test
    public void approvesAPeriodAfterConfirming() {
        ManagePortraitActivity manage = PortraitScreens.managePortraits();
        PortraitScreens.tab(manage.findViewById(R.id.tab_manage_portrait), "返现审核");
        PortraitScreens.tab(PortraitScreens.statusTabs(manage, 1), "待审核");
        PortraitReviewActivity review = review(manage, 0);
        assertEquals("张伟", PortraitScreens.text(review.findViewById(R.id.tv_name)));
        assertEquals("返现第一期: ¥1000.00", PortraitScreens.text(review.findViewById(R.id.tv_return_period)));
        assertEquals("上传日期2026-01-18", PortraitScreens.text(review.findViewById(R.id.tv_plan_time)));

        PortraitScreens.click(review.findViewById(R.id.tv_agree));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定审核通过？", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        PortraitScreens.click(confirm.findViewById(R.id.tv_sure));
        PortraitScreens.await(() -> review.findViewById(R.id.iv_audit_status).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, review.findViewById(R.id.ll_bottom).getVisibility());
        // The stored status of period 9002 is read back from the backend after the screen shows
        // the audit image and hides its bottom bar.
        assertEquals(43, period("9002").get("status").getAsInt());
    }

    @Test
    public void rejectsOnlyWithAReason() {
        ManagePortraitActivity manage = PortraitScreens.managePortraits();
        PortraitScreens.tab(manage.findViewById(R.id.tab_manage_portrait), "返现审核");
        PortraitScreens.tab(PortraitScreens.statusTabs(manage, 1), "待审核");
        PortraitReviewActivity review = review(manage, 1);
        assertEquals("刘洋", PortraitScreens.text(review.findViewById(R.id.tv_name)));

        // Clicking the grey confirm with an empty reason must not change the stored period. The
        // toast asks for a reason and the status stays 42.
        View confirm = otherReason(review, "");
        assertEquals(Color.parseColor("#CCCCCC"), solid(confirm));
        PortraitScreens.click(confirm);
        PortraitScreens.await(() -> "请填写驳回原因".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(42, period("9101").get("status").getAsInt());

        // The whole reject path is walked again from the reject button. With text typed, the
        // confirm turns green.
        confirm = otherReason(review, "照片角度不对");
        assertEquals(Color.parseColor("#2CD6B1"), solid(confirm));
        PortraitScreens.click(confirm);
        PortraitScreens.await(() -> review.findViewById(R.id.iv_audit_status).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, review.findViewById(R.id.ll_bottom).getVisibility());
        // After the rejection the store holds status 44 and the exact reason text.
        assertEquals(44, period("9101").get("status").getAsInt());
        assertEquals("照片角度不对", period("9101").get("rejectReason").getAsString());
    }
}
