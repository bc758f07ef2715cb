/*
 * Reaches the fan-invitation screen by filtering the case notes down to nothing and tapping
 * 邀请粉丝投稿, then checks how the chosen fans decide what is sent. With none chosen, send starts no
 * screen and stores no invite. With both fans chosen, one invite carries both ids. Tapping 全选
 * while both are chosen clears them, so only a later pick is sent. openInvite is the shared setup
 * that both tests start from, and choose picks a row from a filter popup.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.workbench.page.InviteContributeSuccessActivity;
import com.evvalia.doctor.pages.workbench.page.InviteFansContributeActivity;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Case notes with no note under the filters offer 邀请粉丝投稿; the fans with
 * an order are listed, sending with none chosen does nothing, two chosen fans are invited; 全选
 * with every fan chosen clears the choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class InviteContributeTest {

    /** The invite screen that the notes offer when no note is under the filters. */
    private static InviteFansContributeActivity openInvite() {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        // All four notes are awaited before filtering so that the filter taps do not race the
        // first load.
        CaseScreens.await(() -> list.getChildCount() == 4);
        choose(notes, R.id.tv_tag, 1);      // 隆鼻
        // The tag 隆鼻 combined with the fourth state row leaves no note, and an empty list is what
        // brings up the invite offer.
        choose(notes, R.id.tv_state, 3);    // 案例库录入中: none of them
        CaseScreens.tapText(notes, "邀请粉丝投稿");
        InviteFansContributeActivity invite = CaseScreens.next(notes);
        RecyclerView fans = invite.findViewById(R.id.rv_list);
        // Both tests rely on fan rows 0 and 1 existing, so exactly two rows are awaited.
        CaseScreens.await(() -> fans.getChildCount() == 2);
        return invite;
    }

    @Test
    public void twoFansWithAnOrderAreInvited() {
        InviteFansContributeActivity invite = openInvite();
        RecyclerView fans = invite.findViewById(R.id.rv_list);
        assertNotNull("rows show the fans' names", CaseScreens.withText(fans, "陈静"));
        CaseScreens.tap(invite.findViewById(R.id.stv_send));
        // getNextStartedActivity removes the intent it returns, so null here means the send tap
        // launched nothing.
        assertNull("nothing chosen, nothing sent", Shadows.shadowOf(invite).getNextStartedActivity());
        // The backend's invite list must stay empty as well.
        assertEquals(0, CaseScreens.list("contributeInvites").size());

        CaseScreens.tap(fans.getChildAt(0).findViewById(R.id.cb_select));
        CaseScreens.tap(fans.getChildAt(1).findViewById(R.id.cb_select));
        CaseScreens.tap(invite.findViewById(R.id.stv_send));
        CaseScreens.await(invite::isFinishing);
        // The success screen is launched from the intent the finishing invite screen started.
        InviteContributeSuccessActivity success = CaseScreens.next(invite);
        assertEquals(InviteContributeSuccessActivity.class, success.getClass());

        JsonObject sent = CaseScreens.list("contributeInvites").get(0).getAsJsonObject();
        // Both chosen fans land in one invite. Ids 2004 and 2005 are matched against the array's
        // JSON text, so their order is not checked.
        assertEquals(2, sent.getAsJsonArray("fansIds").size());
        assertEquals(true, sent.getAsJsonArray("fansIds").toString().contains("2004"));
        assertEquals(true, sent.getAsJsonArray("fansIds").toString().contains("2005"));
    }

    @Test
    public void selectAllWithAllChosenClearsTheChoice() {
        InviteFansContributeActivity invite = openInvite();
        RecyclerView fans = invite.findViewById(R.id.rv_list);
        CaseScreens.tap(fans.getChildAt(0).findViewById(R.id.cb_select));
        CaseScreens.tap(fans.getChildAt(1).findViewById(R.id.cb_select));
        // the 全选 box beside 发送邀请: with every fan chosen it clears them all
        CaseScreens.tap(((View) invite.findViewById(R.id.stv_send).getParent()).findViewById(R.id.cb_select));
        // After the clear, only the second fan is chosen again, so exactly one id should be sent.
        CaseScreens.tap(fans.getChildAt(1).findViewById(R.id.cb_select));
        CaseScreens.tap(invite.findViewById(R.id.stv_send));
        CaseScreens.await(invite::isFinishing);
        JsonObject sent = CaseScreens.list("contributeInvites").get(0).getAsJsonObject();
        assertEquals("only the fan chosen after clearing", 1, sent.getAsJsonArray("fansIds").size());
    }

    /** Opens the filter under that label and picks the row at that position. */
    static void choose(RelatedNotesActivity notes, int filter, int position) {
        // Tapping the filter label opens a PopupWindow, and the latest popup Robolectric recorded
        // is taken as this filter's.
        CaseScreens.tap(notes.findViewById(filter));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_content);
        // The rows fill in after the popup opens. Waiting until there are more children than
        // position keeps getChildAt from returning null.
        CaseScreens.await(() -> rows.getChildCount() > position);
        View row = rows.getChildAt(position);
        // The row's rl_holder view is the one that gets clicked to pick the option.
        CaseScreens.tap(row.findViewById(R.id.rl_holder));
    }
}
