/*
 * Opens the booking edit screens the way an order detail does when a fan's booking is accepted,
 * and checks that each screen loads the existing booking and saves into that same order. accept()
 * builds the shared extras: fan id, order number, modify and fans_book flags, and the order number
 * again under a key that differs by screen. Each test waits for the loaded booking to show,
 * changes one thing, sends, and looks the order up by its number. A third test opens a charge
 * project's detail through the router by id.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.advisory.page.FaceDiagnoseModifyActivity;
import com.evvalia.doctor.pages.advisory.page.SurgeryAppointmentModifyActivity;
import com.evvalia.doctor.pages.workbench.page.ProjectDetailActivity;
import com.evvalia.doctor.utils.Navigation;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A fan's face-diagnosis or surgery booking answered from the order detail (接受) with the booking
 * loaded into the form; a charge project shown by id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class OrderFollowUpTest {

    /** The extras the order detail gives a fan's booking it accepts. */
    private static Intent accept(Class<?> screen, String orderNo, String fansId, String tempKey) {
        // Every accepted booking here is handled as the test doctor account, so login happens
        // before the intent is built.
        TestSession.login(AdvScreens.DOCTOR);
        Bundle bundle = new Bundle();
        bundle.putString("fans_id", fansId);
        bundle.putString("order_no", orderNo);
        // The face screen reads the order number under "order_num" and the surgery screen under
        // "temp_order_num". The caller passes the key, and the same number is put under both it
        // and "order_no".
        bundle.putString(tempKey, orderNo);
        bundle.putBoolean("fans_book", true);
        bundle.putBoolean("modify", true);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle);
    }

    @Test
    public void answersAFansFaceDiagnosisBooking() {
        FaceDiagnoseModifyActivity screen = Robolectric.buildActivity(FaceDiagnoseModifyActivity.class,
                accept(FaceDiagnoseModifyActivity.class, "D202601010001", "2004", "order_num")).setup().get();
        // The project 双眼皮面诊 and the type 初诊 come from stored order D202601010001. Seeing them
        // confirms that the form was filled from that booking.
        AdvScreens.await(() -> "双眼皮面诊".equals(AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_surgery_project_content)));
        assertEquals("初诊", AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_surgery_type_content));

        // Only the time slot is changed, to the afternoon, which the stored order then shows as
        // 下午13:30. The project stays as loaded.
        AdvScreens.click(screen.findViewById(R.id.stv_pm_time));
        AdvScreens.click(screen.findViewById(R.id.tv_send));
        AdvScreens.await(screen::isFinishing);
        // The order is looked up by its existing number, so the send must have updated that order
        // rather than required a new one.
        JsonObject order = AdvScreens.stored("orders", "orderNo", "D202601010001").get(0);
        assertEquals("下午13:30", order.get("bookTime").getAsString());
        assertEquals("双眼皮面诊", order.get("projectName").getAsString());
    }

    @Test
    public void answersAFansSurgeryBooking() {
        SurgeryAppointmentModifyActivity screen = Robolectric.buildActivity(SurgeryAppointmentModifyActivity.class,
                accept(SurgeryAppointmentModifyActivity.class, "D202601020002", "2005", "temp_order_num")).setup().get();
        // On the surgery screen the project is an editable field, so it is read from the EditText.
        // 隆鼻手术 is the stored booking's project.
        AdvScreens.await(() -> "隆鼻手术".equals(((EditText) screen.findViewById(R.id.et_surgery_project_content)).getText().toString()));
        ((EditText) screen.findViewById(R.id.et_surgery_note_message)).setText("术前禁食");
        AdvScreens.click(screen.findViewById(R.id.tv_send));
        AdvScreens.await(screen::isFinishing);
        JsonObject order = AdvScreens.stored("orders", "orderNo", "D202601020002").get(0);
        assertEquals("术前禁食", order.getAsJsonObject("docRemark").get("remarkContent").getAsString());
        // The answered surgery booking keeps orderType "2".
        assertEquals("2", order.get("orderType").getAsString());
    }

    @Test
    public void showsAChargeProjectById() {
        HomeActivity home = AdvScreens.home(AdvScreens.DOCTOR);
        // The router starts ProjectDetailActivity from home, and AdvScreens.next picks up that
        // started activity.
        Navigation.getInstance().getRouter().openProjectDetailById(home, "701");
        ProjectDetailActivity detail = AdvScreens.next(home);
        // The name view may not exist until the detail's data has arrived, so it is null-checked
        // before its text is compared.
        AdvScreens.await(() -> detail.findViewById(R.id.tv_fans_project_detail_name) != null
                && "韩式双眼皮".equals(AdvScreens.text(detail.getWindow().getDecorView(), R.id.tv_fans_project_detail_name)));
        // The doctor's name is checked separately because it can appear later than the project
        // name.
        AdvScreens.await(() -> detail.findViewById(R.id.tv_fans_project_detail_doctor_name) != null);
        assertEquals("王医生", AdvScreens.text(detail.getWindow().getDecorView(), R.id.tv_fans_project_detail_doctor_name));
        assertEquals("¥8000", AdvScreens.text(detail.getWindow().getDecorView(), R.id.tv_fans_project_detail_order_amount));
    }
}
