/*
 * Covers editing and deleting one address, and the rule that ties the add form's save button to
 * its name. The edit test opens ManageSingleAddressActivity directly with address id 501, waits
 * for the fields the backend fills, saves a new detail, opens the same intent again to see it
 * loaded, and deletes it through the confirmation dialog, checking the backend store no longer
 * holds it. The form test takes the search's manual entry and checks the button colour before and
 * after a name is typed. The static helpers here are shared with AddressListTest.
 */
package com.evvalia.doctor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.EditText;

import com.coorchice.library.SuperTextView;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.mine.page.AddAddressActivity;
import com.evvalia.doctor.pages.mine.page.ManageSingleAddressActivity;
import com.evvalia.doctor.pages.mine.page.SearchAddressActivity;
import com.evvalia.stub.backend.BackendServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * One practice address opened from its row (the intent Router.openManageSingleAddress
 * builds), edited and seen again, then deleted after its confirmation; the address form keeps its
 * button grey while the name is empty and refuses a name the search would not give.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Opaque ARGB colour of the disabled save button, compared against the default colour of its
     * GradientDrawable background.
     */
    static final int GREY = 0xFFCCCCCC;

    @Test
    public void addressIsEditedSeenAgainAndDeleted() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        Intent row = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ManageSingleAddressActivity.class)
                .putExtra(ManageSingleAddressActivity.ADDRESS_ID_KEY, "501");
        ManageSingleAddressActivity edit = MineScreens.start(row);
        EditText name = edit.findViewById(R.id.et_name);
        EditText detail = edit.findViewById(R.id.et_address);
        // The fields fill only once the backend answers, so the test waits rather than reading
        // them at once.
        MineScreens.await(() -> "北京协和医院".equals(name.getText().toString()));
        assertEquals("北京市东城区帅府园1号", detail.getText().toString());

        detail.setText("北京市东城区帅府园一号院");
        MineScreens.tap(edit, R.id.tv_save);
        // The screen is awaited to finish before being opened again, so the second load reads the
        // saved detail.
        MineScreens.await(edit::isFinishing);
        ManageSingleAddressActivity again = MineScreens.start(row);
        MineScreens.await(() -> "北京市东城区帅府园一号院".equals(((EditText) again.findViewById(R.id.et_address)).getText().toString()));

        MineScreens.tap(again, R.id.tv_delete);
        MineScreens.tap(MineScreens.dialog().findViewById(R.id.tv_sure));
        MineScreens.await(again::isFinishing);
        // address gives null when no record in the backend's addresses list has this id, so the
        // delete must have removed it there and not only on screen.
        assertNull(address("501"));
    }

    @Test
    public void formStaysGreyWithoutNameAndRefusesAShortOne() {
        TestSession.login(MineScreens.DOCTOR_PHONE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AddAddressActivity form = MineScreens.start(AddAddressActivity.createIntent(host, false));
        SuperTextView save = form.findViewById(R.id.tv_sure);
        assertEquals(GREY, colorOf(save));

        // 手动填写: the search hands back no place, and the fields become editable.
        MineScreens.tap(form, R.id.et_name);
        SearchAddressActivity search = openedFor(form);
        MineScreens.tap(search, R.id.tv_searchaddress_manual);
        answer(form, search);
        ((EditText) form.findViewById(R.id.et_address)).setText("北京市东城区帅府园1号");
        assertEquals(GREY, colorOf(save));

        ((EditText) form.findViewById(R.id.et_name)).setText("协和");
        assertTrue(colorOf(save) != GREY);
        MineScreens.tap(save);
        assertEquals("请输入正确的医院信息", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
    }

    /** The search screen the form has just started for a result. */
    static SearchAddressActivity openedFor(Activity form) {
        // Peeking leaves the request queued, so answer can still take it off later.
        ShadowActivity.IntentForResult request = shadowOf(form).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(SearchAddressActivity.class, request.intent).setup().get();
    }

    /** Hands the finished search's result back to the form. */
    static void answer(Activity form, Activity search) {
        ShadowActivity shadow = shadowOf(form);
        // Both the for-result entry and the plain started-activity entry are taken off the queue,
        // so a later nextStarted or openedFor sees the next screen and not this one.
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        shadow.receiveResult(request.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        MineScreens.idle();
    }

    static int colorOf(SuperTextView view) {
        // Assumes the background is a GradientDrawable with a solid colour; any other drawable
        // type throws ClassCastException here.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    static JsonObject address(String addressId) {
        // Linear scan of the backend store's addresses, matching addressId as a string; the first
        // match is returned.
        for (JsonElement e : BackendServer.get().store().list("addresses")) {
            if (addressId.equals(e.getAsJsonObject().get("addressId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
