/*
 * As the assistant, opens the chat of fan 2004, whom the doctor has not received, and fills the
 * referral form that the reception button opens. The form's checks are walked in order: cosmetic
 * history first, then disease history. The test then chooses the surgery-time option, writes the
 * effect text, declines to attach chat records, checks the preview, and sends to the doctor. The
 * sent referral must be stored, and it must open reception for the doctor. A second test opens a
 * stored referral, t1, through the router as its chat card does, and reads its fields.
 */
package com.evvalia.doctor.steward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.steward.FillTransferTreatmentActivity;
import com.evvalia.doctor.pages.steward.PreviewTransferTreatmentActivity;
import com.evvalia.doctor.pages.steward.TransferTreatmentCardActivity;
import com.evvalia.doctor.utils.Navigation;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The assistant's first reception of a fan in the chat (接诊) fills the referral
 * form; without the medical history it is refused; complete, it is previewed and sent to the
 * doctor. A sent referral is shown from its chat card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AdvScreens.TALL)
public class TransferTreatmentTest {

    @Test
    public void fillsPreviewsAndSendsAReferral() {
        HomeActivity home = AdvScreens.assistantHome();
        ChatActivity chat = AdvScreens.chat(home, "2004");
        AdvScreens.await(() -> chat.findViewById(R.id.ll_open_reception).getVisibility() == View.VISIBLE);
        // For this fan, the reception button goes straight to the fill screen, unlike fan 2001 in
        // StewardReceptionTest, where a dialog came first.
        AdvScreens.click(chat.findViewById(R.id.ll_reception));
        FillTransferTreatmentActivity fill = AdvScreens.next(chat);
        // The fan's mobile number is prefilled from a load. Waiting for it means the form is ready
        // before any check is made.
        AdvScreens.await(() -> fill.findViewById(R.id.tv_treatment_person_mobile) != null
                && AdvScreens.text(fill.getWindow().getDecorView(), R.id.tv_treatment_person_mobile).length() > 0);

        AdvScreens.click(fill.findViewById(R.id.tv_transfer_treatment_ok));
        // The cosmetic-history answer is the first check. After answering no, the next refusal
        // names the disease history instead.
        assertEquals("请完善既往病史的填写", ShadowToast.getTextOfLatestToast());

        AdvScreens.click(fill.findViewById(R.id.mrg_medical_history_facelift_no));
        AdvScreens.click(fill.findViewById(R.id.tv_transfer_treatment_ok));
        assertEquals("请补充是否有特殊疾病史的填写", ShadowToast.getTextOfLatestToast());
        AdvScreens.click(fill.findViewById(R.id.mrg_medical_history_disease_no));
        AdvScreens.click(fill.findViewById(R.id.tv_medical_history_surgery_time));
        // The surgery-time popup is found by the option 一个月内, which is tapped and then confirmed.
        // The value reappears on the preview and as intendTime in the store.
        View times = AdvScreens.popupWith("一个月内");
        AdvScreens.tapText(times, "一个月内");
        AdvScreens.click(times.findViewById(R.id.btn_myinfo_sure));
        ((EditText) fill.findViewById(R.id.et_medical_history_effect_description)).setText("鼻子更挺");

        AdvScreens.click(fill.findViewById(R.id.tv_transfer_treatment_ok));
        // Before previewing, a dialog asks whether to add chat records. Choosing not to add them
        // leads straight to PreviewTransferTreatmentActivity.
        AdvScreens.click(AdvScreens.dialog().findViewById(R.id.tv_add_transfer_message_DontAdd));
        PreviewTransferTreatmentActivity preview = AdvScreens.next(fill);
        AdvScreens.await(() -> preview.findViewById(R.id.tv_transfer_treatment_info_cosmetic) != null
                && "无整容史".equals(AdvScreens.text(preview.getWindow().getDecorView(), R.id.tv_transfer_treatment_info_cosmetic)));
        assertEquals("一个月内", AdvScreens.text(preview.getWindow().getDecorView(), R.id.tv_transfer_treatment_info_surgery_time));
        assertEquals("鼻子更挺", AdvScreens.text(preview.getWindow().getDecorView(), R.id.tv_transfer_treatment_info_surgery_effect));

        AdvScreens.click(preview.findViewById(R.id.tv_preview_transfer_treatment_to_doctor));
        AdvScreens.await(preview::isFinishing);
        assertEquals("转诊成功", ShadowToast.getTextOfLatestToast());
        // The preview ends with RESULT_OK, and exactly one stored referral for 2004 is marked as
        // sent.
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        List<JsonObject> sent = AdvScreens.stored("transferTreatments", "fansId", "2004");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).get("sent").getAsBoolean());
        assertEquals("一个月内", sent.get(0).get("intendTime").getAsString());
        // Sending the referral sets docCanReceive to 1 for this fan.
        assertEquals(1, AdvScreens.stored("stewardStatus", "fansId", "2004").get(0).get("docCanReceive").getAsInt());
    }

    @Test
    public void showsASentReferralFromItsCard() {
        HomeActivity home = AdvScreens.assistantHome();
        Navigation.getInstance().getRouter().openTransferTreatmentCard(home, "t1");
        TransferTreatmentCardActivity card = AdvScreens.next(home);
        AdvScreens.await(() -> card.findViewById(R.id.tv_transfer_treatment_info_cosmetic) != null
                && "有整容史【2019年做过双眼皮】".equals(AdvScreens.text(card.getWindow().getDecorView(), R.id.tv_transfer_treatment_info_cosmetic)));
        assertEquals("隆鼻", AdvScreens.text(card.getWindow().getDecorView(), R.id.tv_transfer_treatment_readme_project_name));
        // The transfer time view is awaited separately because it may appear after the other
        // fields.
        AdvScreens.await(() -> card.findViewById(R.id.tv_transfer_time) != null);
        assertEquals("2026-01-02 10:00", AdvScreens.text(card.getWindow().getDecorView(), R.id.tv_transfer_time));
    }
}
