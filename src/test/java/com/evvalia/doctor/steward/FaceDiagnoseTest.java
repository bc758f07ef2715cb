/*
 * Drives the face-diagnosis booking screen for fan 2001 the way the chat opens it, checking that
 * the form is refused field by field in a fixed order and then that a complete form is stored as
 * an order. open() logs in, launches the screen with only the fan id as an extra, and waits for
 * the fan's nickname before returning. The test walks the checks in the order the screen reports
 * them: time slot, then type, then note length. It finishes by reading the stored order back
 * through AdvScreens.stored and comparing each field with what was picked.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.advisory.page.FaceDiagnoseActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The chat's 面诊 books a face diagnosis for the fan; a booking without a
 * half-day or a type is refused, and so is a note over 15 characters; a complete one becomes an
 * order of the doctor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class FaceDiagnoseTest {

    /** The booking screen as the chat's 面诊 opens it for fan 2001. */
    private static FaceDiagnoseActivity open() {
        // The login must come before the activity is built, because the screen loads the fan and
        // doctor data for this account while it starts up.
        TestSession.login("13800000001");
        Bundle bundle = new Bundle();
        bundle.putString(FaceDiagnoseActivity.FANS_ID_KEY, "2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceDiagnoseActivity.class).putExtras(bundle);
        FaceDiagnoseActivity screen = Robolectric.buildActivity(FaceDiagnoseActivity.class, intent).setup().get();
        // The fan's data arrives asynchronously, so waiting for the nickname 娜娜 means later clicks
        // act on a loaded form rather than an empty one.
        AdvScreens.await(() -> "娜娜".equals(AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_nickname)));
        return screen;
    }

    @Test
    public void booksAFaceDiagnosisSeenAsAnOrder() {
        FaceDiagnoseActivity screen = open();
        // The hospital line is filled by a separate load, and its address is what the stored order
        // later carries as addressId 501.
        AdvScreens.await(() -> "北京协和医院".equals(AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_surgery_hospital_content)));
        AdvScreens.click(screen.findViewById(R.id.tv_send));
        // With nothing chosen, the half-day check fails first. Choosing the morning slot
        // afterwards is what makes bookTime come out as 上午09:00.
        assertEquals("请选择具体时间段", ShadowToast.getTextOfLatestToast());
        AdvScreens.click(screen.findViewById(R.id.stv_am_time));

        AdvScreens.click(screen.findViewById(R.id.tv_send));
        assertEquals("请选择面诊类型", ShadowToast.getTextOfLatestToast());

        // The type is picked from a popup, and the popup is found by one of its own entries, 专家门诊.
        AdvScreens.click(screen.findViewById(R.id.tv_surgery_type_content));
        AdvScreens.tapText(AdvScreens.popupWith("专家门诊"), "专家门诊");
        assertEquals("专家门诊", AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_surgery_type_content));

        AdvScreens.click(screen.findViewById(R.id.tv_surgery_project_content));
        // The project picker is a dialog. Its rows load after it opens, so the test waits until a
        // laid-out row reads 眼部 before tapping it. It then confirms with tv_select_consult_ok.
        android.view.View projects = AdvScreens.dialog().getWindow().getDecorView();
        AdvScreens.await(() -> !AdvScreens.withText(AdvScreens.laidOut(projects), "眼部").isEmpty());
        AdvScreens.tapText(projects, "眼部");
        AdvScreens.click(projects.findViewById(R.id.tv_select_consult_ok));
        assertEquals("眼部", AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_surgery_project_content));

        // a note over 15 characters is refused; a shorter one goes
        EditText note = screen.findViewById(R.id.et_surgery_note_message);
        // This note is 20 characters (8, a comma, 4 and 7), which is over the 15 allowed. The
        // later note of 8 characters passes.
        note.setText("术前一周请勿饮酒，注意休息并按时到院复诊");
        AdvScreens.click(screen.findViewById(R.id.tv_send));
        assertEquals("最多输入15个字哦~", ShadowToast.getTextOfLatestToast());
        // A refused send must leave nothing in the store under project 眼部.
        assertTrue(AdvScreens.stored("orders", "projectName", "眼部").isEmpty());
        note.setText("术前一周请勿饮酒");
        AdvScreens.click(screen.findViewById(R.id.tv_send));
        // The screen finishing is the sign that the send succeeded. Only after it are the stored
        // orders read.
        AdvScreens.await(screen::isFinishing);
        List<JsonObject> orders = AdvScreens.stored("orders", "projectName", "眼部");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        // A face-diagnosis order is stored with orderType "1". SurgeryAppointmentTest expects "2"
        // for a surgery order.
        assertEquals("1", order.get("orderType").getAsString());
        assertEquals("1001", order.get("docId").getAsString());
        assertEquals("2001", order.get("fansId").getAsString());
        assertEquals("上午09:00", order.get("bookTime").getAsString());
        assertEquals("专家门诊", order.get("consultName").getAsString());
        assertEquals("501", order.get("addressId").getAsString());
        // The note is not a top-level field; it is nested as remarkContent inside the docRemark
        // object.
        assertEquals("术前一周请勿饮酒", order.getAsJsonObject("docRemark").get("remarkContent").getAsString());
    }
}
