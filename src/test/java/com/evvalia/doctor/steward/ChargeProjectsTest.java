/*
 * Drives the doctor's charge project screens: the list the router opens, the edit screen reached
 * from its add button, and the project picker opened from a chat. Rows are found by the text they
 * show. Pictures come in through AdvScreens.pickFile. Each outcome is checked both on screen and
 * in the records BackendServer's store keeps. AdvScreens.click waits 900 ms before every tap, so
 * taps that follow each other are not taken as double taps.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.advisory.page.ProjectListActivity;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.workbench.page.ChargeProjectsActivity;
import com.evvalia.doctor.pages.workbench.page.EditChargeProjectActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.SuperCheckBox;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The doctor's charge projects; a new one is saved with its pictures and listed, then deleted.
 * Also, the chat's 项目 sends chosen projects to the fan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class ChargeProjectsTest {

    /**
     * Looks only at the rows the RecyclerView has laid out and returns the first one holding a
     * view with exactly this text, or null; a row that is off screen is never found.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!AdvScreens.withText(list.getChildAt(i), text).isEmpty()) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean shows(RecyclerView list, String text) {
        return rowWith(list, text) != null;
    }

    @Test
    public void savesAChargeProjectListsAndDeletesIt() {
        HomeActivity home = AdvScreens.home(AdvScreens.DOCTOR);
        Navigation.getInstance().getRouter().openChargeProjects(home);
        Intent listIntent = TestSession.nextStarted(home);
        // The controller is kept so the list can later be paused and resumed to show the new
        // project.
        ActivityController<ChargeProjectsActivity> controller = Robolectric.buildActivity(ChargeProjectsActivity.class, listIntent).setup();
        ChargeProjectsActivity projects = controller.get();
        RecyclerView list = projects.findViewById(R.id.rv_my_projects);
        AdvScreens.await(() -> shows(list, "P701 韩式双眼皮"));

        AdvScreens.click(projects.findViewById(R.id.tv_add));
        EditChargeProjectActivity edit = AdvScreens.next(projects);
        ((EditText) edit.findViewById(R.id.et_surgery_project_content)).setText("热玛吉");
        ((EditText) edit.findViewById(R.id.et_surgery_original)).setText("12000");
        // a lone point while typing the price is no number yet: no pay amount, no crash
        ((EditText) edit.findViewById(R.id.et_surgery_discount)).setText(".");
        assertEquals("", AdvScreens.text(edit.getWindow().getDecorView(), R.id.tv_pay_amount));
        ((EditText) edit.findViewById(R.id.et_surgery_discount)).setText("9800");
        // With 12000 and 9800 entered the screen shows 1960.0, and the saved record is later
        // expected to carry the same amount.
        assertEquals("1960.0", AdvScreens.text(edit.getWindow().getDecorView(), R.id.tv_pay_amount));

        AdvScreens.click(edit.findViewById(R.id.tv_charge_detail));
        // Preview is refused here, before any picture has been added.
        assertEquals("请输入完整项目信息才可以预览！", ShadowToast.getTextOfLatestToast());

        RecyclerView banner = edit.findViewById(R.id.rv_banner);
        // Before any pick, the banner list shows a single cell with the add-photo button; the
        // picked file answers the picker that this click started.
        AdvScreens.awaitRows(banner, 1);
        AdvScreens.click(banner.getChildAt(0).findViewById(R.id.ll_add_photo));
        AdvScreens.pickFile(edit, AdvScreens.imageFile("banner"));
        RecyclerView details = edit.findViewById(R.id.rv_detail);
        AdvScreens.awaitRows(details, 1);
        AdvScreens.click(details.findViewById(R.id.ll_add_photo));
        AdvScreens.pickFile(edit, AdvScreens.imageFile("detail"));
        AdvScreens.awaitRows(details, 2);

        AdvScreens.click(edit.findViewById(R.id.tv_add));
        AdvScreens.await(edit::isFinishing);
        // The save is checked in the backend store: one record with this name, its pay amount, a
        // banner URL starting with http, and one detail picture.
        List<JsonObject> saved = AdvScreens.stored("chargeProjects", "projectName", "热玛吉");
        assertEquals(1, saved.size());
        assertEquals(1960, saved.get(0).get("payAmount").getAsDouble(), 0.001);
        assertTrue(saved.get(0).get("bannerUrl").getAsString().startsWith("http"));
        assertEquals(1, saved.get(0).getAsJsonArray("chargeImgList").size());
        // The serial number is given on save and read back from the record, since the row label
        // joins it with the name.
        String serialNo = saved.get(0).get("serialNo").getAsString();

        // The test relies on pausing and resuming to make the list load again and show the new
        // project.
        controller.pause().resume();
        AdvScreens.await(() -> shows(list, serialNo + " 热玛吉"));

        // The delete icon turns on selection mode, and the wait below is for that row's checkbox
        // to become visible.
        AdvScreens.click(list.findViewById(R.id.iv_delete));
        AdvScreens.await(() -> rowWith(list, serialNo + " 热玛吉").findViewById(R.id.cb_select).getVisibility() == View.VISIBLE);
        AdvScreens.click(rowWith(list, serialNo + " 热玛吉").findViewById(R.id.cb_select));
        AdvScreens.click(list.findViewById(R.id.tv_delete));
        AdvScreens.click(AdvScreens.dialog().findViewById(R.id.tv_sure));
        AdvScreens.await(() -> !shows(list, serialNo + " 热玛吉"));
        // The seeded project P701 must still be listed after the new one is deleted.
        assertTrue(shows(list, "P701 韩式双眼皮"));
        assertTrue(AdvScreens.stored("chargeProjects", "projectName", "热玛吉").isEmpty());
    }

    @Test
    public void aRowRecycledAfterADeletionIsNotChecked() {
        HomeActivity home = AdvScreens.home(AdvScreens.DOCTOR);
        // A deep copy of record 701 with its ids, serial and name changed adds a second project
        // without touching the first; it is added before the list opens, so the first load already
        // includes it.
        JsonObject second = BackendServer.get().store().find("chargeProjects", "chargeId", "701").deepCopy();
        second.addProperty("chargeId", 702);
        second.addProperty("id", 702);
        second.addProperty("serialNo", "P702");
        second.addProperty("projectName", "开眼角");
        BackendServer.get().store().list("chargeProjects").add(second);
        Navigation.getInstance().getRouter().openChargeProjects(home);
        ChargeProjectsActivity projects = AdvScreens.next(home);
        RecyclerView list = projects.findViewById(R.id.rv_my_projects);
        AdvScreens.await(() -> shows(list, "P702 开眼角"));

        AdvScreens.click(list.findViewById(R.id.iv_delete));
        AdvScreens.click(rowWith(list, "P701 韩式双眼皮").findViewById(R.id.cb_select));
        AdvScreens.click(list.findViewById(R.id.tv_delete));
        AdvScreens.click(AdvScreens.dialog().findViewById(R.id.tv_sure));
        AdvScreens.await(() -> !shows(list, "P701 韩式双眼皮"));
        // After P701 is gone and selection mode is turned on again, P702's row must not carry over
        // a checked state.
        AdvScreens.click(list.findViewById(R.id.iv_delete));
        assertFalse(((SuperCheckBox) rowWith(list, "P702 开眼角").findViewById(R.id.cb_select)).isChecked());
    }

    @Test
    public void sendsChosenProjectsToTheFan() {
        HomeActivity home = AdvScreens.home(AdvScreens.DOCTOR);
        ChatActivity chat = AdvScreens.chat(home, "2001");
        AdvScreens.click(chat.findViewById(R.id.ll_project));
        ProjectListActivity projects = AdvScreens.next(chat);
        RecyclerView list = projects.findViewById(R.id.rv_project_list);
        AdvScreens.await(() -> shows(list, "P701【韩式双眼皮】"));
        // The entry labelled 示例 must not be offered for sending.
        assertTrue(!shows(list, "示例【全切双眼皮】"));

        AdvScreens.click(rowWith(list, "P701【韩式双眼皮】").findViewById(R.id.cb_select));
        AdvScreens.click(projects.findViewById(R.id.tv_send));
        // The confirmation title counts the checked projects, which is 1 here.
        assertEquals("确定发送1个已选项目给该粉丝吗？", AdvScreens.text(AdvScreens.dialog().getWindow().getDecorView(), R.id.title));
        AdvScreens.click(AdvScreens.dialog().findViewById(R.id.tv_sure));
        AdvScreens.await(projects::isFinishing);
        List<JsonObject> sent = AdvScreens.stored("sentProjects", "fansId", "2001");
        assertEquals(1, sent.size());
        // The store must hold one sent record for fan 2001, and its chargeIds must start with 701.
        assertEquals(701, sent.get(0).getAsJsonArray("chargeIds").get(0).getAsInt());
    }
}
