/*
 * Drives the surgery booking screen that the chat opens for fan 2001. open() logs in, starts the
 * screen with the fan id, waits for the hospital to load, and then types the price, the hospital
 * fee and the project. The tests check a plain booking stored as an order, a portrait cashback
 * larger than the fees being refused, and linking a common-surgery chip to projects. The chip is
 * reached through touch(), which sends a real touch sequence at the chip's on-screen position, so
 * it depends on the chips having been laid out.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.advisory.page.SurgeryAppointmentActivity;
import com.evvalia.doctor.pages.msg.page.LinkedProjectActivity;
import com.evvalia.doctor.widgets.dragview.DragFlowLayout;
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
 * The chat's 手术 books a surgery for the fan with its fees; with the portrait
 * cashback on, a cashback above the order total is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class SurgeryAppointmentTest {

    /** The booking screen as the chat's 手术 opens it for fan 2001, with its fees entered. */
    private static SurgeryAppointmentActivity open(String price, String hospitalFee, String project) {
        TestSession.login("13800000001");
        Bundle bundle = new Bundle();
        bundle.putString(SurgeryAppointmentActivity.EXTRA_FANS_ID, "2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurgeryAppointmentActivity.class).putExtras(bundle);
        SurgeryAppointmentActivity screen = Robolectric.buildActivity(SurgeryAppointmentActivity.class, intent).setup().get();
        // The fields are typed only after the hospital shows, so the entries are made on a loaded
        // form.
        AdvScreens.await(() -> "北京协和医院".equals(AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_surgery_hospital_content)));
        ((EditText) screen.findViewById(R.id.et_surgery_price_content)).setText(price);
        ((EditText) screen.findViewById(R.id.et_hospital_fee_content)).setText(hospitalFee);
        ((EditText) screen.findViewById(R.id.et_surgery_project_content)).setText(project);
        return screen;
    }

    @Test
    public void booksASurgerySeenAsAnOrder() {
        // With price 1000 and hospital fee 200, the stored order must record surgeryAmount as
        // 1000, the price alone.
        SurgeryAppointmentActivity screen = open("1000", "200", "韩式双眼皮");
        AdvScreens.click(screen.findViewById(R.id.tv_send));
        AdvScreens.await(screen::isFinishing);

        List<JsonObject> orders = AdvScreens.stored("orders", "projectName", "韩式双眼皮");
        assertEquals(1, orders.size());
        // A surgery booking is stored with orderType "2".
        assertEquals("2", orders.get(0).get("orderType").getAsString());
        assertEquals("2001", orders.get(0).get("fansId").getAsString());
        assertEquals(1000, orders.get(0).get("surgeryAmount").getAsDouble(), 0.001);
    }

    @Test
    public void refusesACashbackAboveTheOrderTotal() {
        // Turning the portrait switch on reveals ll_portrait_info, which holds the cashback and
        // period fields. The test waits for it to become visible before typing in them.
        SurgeryAppointmentActivity screen = open("1000", "200", "隆鼻");
        ((SwitchButton) screen.findViewById(R.id.sb_select_portrait)).setChecked(true);
        AdvScreens.await(() -> screen.findViewById(R.id.ll_portrait_info).getVisibility() == android.view.View.VISIBLE);
        ((EditText) screen.findViewById(R.id.et_return_cash)).setText("1500");
        AdvScreens.click(screen.findViewById(R.id.tv_select_period));
        // the period wheel starts on the first period offered
        AdvScreens.click(AdvScreens.popupWith(R.id.wv_periods).findViewById(R.id.btn_sure));
        // Confirming the wheel without scrolling it takes its first entry, shown as 3期, so the
        // period is filled and only the cashback amount can fail.
        assertEquals("3期", AdvScreens.text(screen.getWindow().getDecorView(), R.id.tv_select_period));

        AdvScreens.click(screen.findViewById(R.id.tv_send));
        assertEquals("肖像权返现金额最高不能超过订单总费用", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open and stores no order for 隆鼻.
        assertTrue(!screen.isFinishing());
        assertTrue(AdvScreens.stored("orders", "projectName", "隆鼻").isEmpty());
    }

    /** A finger's tap on the screen where the view is. */
    private static void touch(Activity screen, View view) {
        // Works out the view's centre in screen coordinates from its location plus half its width
        // and height. For example, a view at (100, 400) that is 80 by 40 is touched at (140, 420).
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events go through the activity's dispatchTouchEvent, 50 ms apart and at
        // the same point. They therefore reach whatever view is at that point through normal touch
        // dispatch rather than through a direct click on the view.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AdvScreens.await(() -> true);
    }

    @Test
    public void linksACommonSurgeryToProjectsThenUsesIt() {
        SurgeryAppointmentActivity screen = open("", "", "");
        DragFlowLayout chips = screen.findViewById(R.id.dgv_common_projects);
        // Both chips must exist and the layout must have a height, because touch() uses real
        // on-screen positions.
        AdvScreens.await(() -> chips.getChildCount() == 2 && chips.getHeight() > 0);
        View unlinked = AdvScreens.withText(chips, "隆鼻").get(0);
        // Touching the 隆鼻 chip starts LinkedProjectActivity for a result. Its intent is kept so
        // the result can be replayed once the project picker finishes.
        touch(screen, unlinked);
        Intent link = shadowOf(screen).peekNextStartedActivityForResult().intent;
        LinkedProjectActivity linked = AdvScreens.next(screen);
        // Confirming with no project chosen is refused first. Then the test waits for the list,
        // picks 隆鼻 and confirms again.
        AdvScreens.click(linked.findViewById(R.id.fl_action_right));
        assertEquals("至少选择一个项目", ShadowToast.getTextOfLatestToast());
        RecyclerView projects = linked.findViewById(R.id.rv_right);
        AdvScreens.awaitRows(projects, 1);
        AdvScreens.tapText(projects, "隆鼻");
        AdvScreens.click(linked.findViewById(R.id.fl_action_right));
        AdvScreens.await(linked::isFinishing);
        // The result is delivered with no data intent; the OK code alone is replayed.
        shadowOf(screen).receiveResult(link, Activity.RESULT_OK, null);

        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        AdvScreens.await(() -> "隆鼻".equals(((EditText) screen.findViewById(R.id.et_surgery_project_content)).getText().toString()));
        // Once linked, the common surgery 隆鼻 has stored status 1, and its name has been copied
        // into the project field.
        assertEquals(1, AdvScreens.stored("commonProjects", "commonSurgeryName", "隆鼻").get(0).get("commonSurgeryStatus").getAsInt());
    }
}
