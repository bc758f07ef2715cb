/*
 * Drives the doctor settle flow through Robolectric activities: a login picks the account, the
 * settle routing opens the page for that account's state, and the SettleSteps helpers tap and type
 * through the screens. The first test walks step one (region dialog, hospital, name) and step two
 * (ID number), checks that Next starts nothing while a required field is empty, then reads the
 * submitted fields back from the BackendServer user record and re-runs the routing. The second
 * test checks that leaving the review page returns to login.
 */
package com.evvalia.doctor.settle;

import static com.evvalia.doctor.settle.SettleSteps.routeFromLogin;
import static com.evvalia.doctor.settle.SettleSteps.routeTarget;
import static com.evvalia.doctor.settle.SettleSteps.tap;
import static com.evvalia.doctor.settle.SettleSteps.type;
import static com.evvalia.doctor.settle.SettleSteps.user;
import static com.evvalia.doctor.settle.SettleSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.login.page.DoctorSettleStepOneActivity;
import com.evvalia.doctor.pages.login.page.DoctorSettleStepTwoActivity;
import com.evvalia.doctor.pages.login.page.LoginActivity;
import com.evvalia.doctor.pages.login.page.SettleResultActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A doctor who is not settled (state "3") is routed to step one, picks the city in the region
 * dialog, and lands on the review page; the stand-in then holds what was typed and routes to the
 * review page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleStepsTest {

    @Test
    public void notSettledDoctorWalksBothStepsToTheReviewPage() {
        TestSession.login("13800000004");
        // routeFromLogin is generic, so this assignment casts its result; if the routing opened
        // any other page, the test stops here with a ClassCastException.
        DoctorSettleStepOneActivity stepOne = routeFromLogin();

        // City from the region dialog (fed by getProvinceCityArea): 广东省 › 深圳市.
        tap(stepOne, R.id.rll_city);
        SelectedProvinceCityDistrictDialog dialog = (SelectedProvinceCityDistrictDialog) ShadowDialog.getLatestDialog();
        // Selecting before the city wheel has an adapter holding items would have nothing to pick,
        // so the test polls until the list has loaded.
        TestSession.await(() -> dialog.getBinding().cityWheel.getViewAdapter() != null
                && dialog.getBinding().cityWheel.getViewAdapter().getItemsCount() > 0);
        // The looper is idled between the province and the city choice so that work posted by the
        // province change runs before city index 1 is set; the pair these indices give is the one
        // named above.
        dialog.getBinding().provinceWheel.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getBinding().cityWheel.setCurrentItem(1);
        // The confirm button is found by its label; if no view shows "完成", withText returns null
        // and the click throws a NullPointerException.
        withText(dialog.getWindow().getDecorView(), "完成").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("深圳市", ((TextView) stepOne.findViewById(R.id.tv_city)).getText().toString());

        // Name left empty: Next stays inert.
        type(stepOne, R.id.et_hospital, "深圳市人民医院");
        // Only the hospital is filled, so Next must start nothing.
        tap(stepOne, R.id.tv_next);
        assertNull(shadowOf(stepOne).getNextStartedActivity());

        type(stepOne, R.id.et_name, "周医生");
        tap(stepOne, R.id.tv_next);
        Intent next = TestSession.nextStarted(stepOne);
        assertEquals(DoctorSettleStepTwoActivity.class.getName(), next.getComponent().getClassName());
        DoctorSettleStepTwoActivity stepTwo = TestSession.launch(next);
        // Step two shows the name carried over from step one and disables that field so it cannot
        // be edited there.
        assertEquals("周医生", ((TextView) stepTwo.findViewById(R.id.et_name)).getText().toString());
        assertFalse(stepTwo.findViewById(R.id.et_name).isEnabled());

        // ID left empty: inert; then filled: the review page, both steps closed.
        tap(stepTwo, R.id.tv_next);
        assertNull(shadowOf(stepTwo).getNextStartedActivity());
        type(stepTwo, R.id.et_id_card, "11010519491231002X");
        tap(stepTwo, R.id.tv_next);
        assertEquals(SettleResultActivity.class.getName(), TestSession.nextStarted(stepTwo).getComponent().getClassName());
        // Finishing the review hand-off also closes step one, not just the step that was
        // submitted.
        assertTrue(stepTwo.isFinishing());
        assertTrue(stepOne.isFinishing());

        // The record under "1004" holds exactly the typed values plus the city from the dialog.
        JsonObject settle = user("1004").getAsJsonObject("settle");
        assertEquals("周医生", settle.get("name").getAsString());
        assertEquals("深圳市人民医院", settle.get("hospital").getAsString());
        assertEquals("深圳市", settle.get("city").getAsString());
        assertEquals("11010519491231002X", settle.get("certificateNo").getAsString());
        // routeTarget runs the routing again from a fresh login screen, so this proves the saved
        // state now leads to the review page.
        assertEquals(SettleResultActivity.class.getName(), routeTarget());
    }

    @Test
    public void reviewPageLeadsBackToLogin() {
        TestSession.login("13800000002");
        SettleResultActivity result = routeFromLogin();
        // Back on the review page starts LoginActivity and finishes the review page.
        result.onBackPressed();
        assertEquals(LoginActivity.class.getName(), TestSession.nextStarted(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
