/*
 * Drives setting up a portrait-right cashback from start to end. cashbackFromChat walks from the
 * home screen to the fan's detail, her chat and the chat's third function, then into
 * PortraitActivity, waiting at each step for data to load. The main test fills the amount field,
 * chooses periods from a popup, checks the split rows and the confirm button's colour, accepts the
 * platform-advance dialog, checks the JSON saved under the "portrait" preference and answers the
 * signing page's result. The second test only follows the header link to the agreement page.
 */
package com.evvalia.doctor.portrait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.utils.SPUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.msg.page.ChatActivity;
import com.evvalia.doctor.pages.msg.page.PortraitActivity;
import com.evvalia.doctor.pages.msg.viewmodel.PortraitViewModel;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A portrait-right cashback for 李娜's surgery order set up from the
 * chat's functions (through the real-name gate): a lone "." is no amount yet, an amount without
 * periods is held back ("请选择返现期数"), the periods complete it, and confirming (the amount is above the doctor's share:
 * the platform advances) opens the agreement to sign; the agreement viewed from the page's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = PortraitScreens.TALL)
public class PortraitCashbackTest {

    /** The chat with 李娜 (from her detail), its functions, 肖像权签署. */
    private static PortraitActivity cashbackFromChat() {
        FansDetailActivity detail = PortraitScreens.liNa(PortraitScreens.home());
        // Waits until the name shows, so the chat button is clicked on a loaded detail.
        PortraitScreens.await(() -> PortraitScreens.text(detail.findViewById(R.id.tv_doctor_fans_detail_name)).length() > 0);
        PortraitScreens.click(detail.findViewById(R.id.tv_fans_order_detail_chat));
        // next launches the activity the detail asked for, because Robolectric only records
        // started intents and does not start them.
        ChatActivity chat = PortraitScreens.next(detail);
        PortraitScreens.click(chat.findViewById(R.id.iv_more_functions));
        RecyclerView functions = chat.findViewById(R.id.functions_recyclerView);
        // The functions list fills later, and it needs at least three rows because the
        // portrait-right entry is expected at index 2.
        PortraitScreens.await(() -> functions.getChildCount() >= 3);
        assertEquals("肖像权签署", PortraitScreens.text(functions.getChildAt(2).findViewById(R.id.tv_name)));
        PortraitScreens.click(functions.getChildAt(2).findViewById(R.id.layout));
        PortraitActivity portrait = PortraitScreens.next(chat);
        // The fan id "2001" that the detail was opened with must reach the portrait screen as its
        // fans_id extra.
        assertEquals("2001", portrait.getIntent().getStringExtra("fans_id"));
        PortraitScreens.await(() -> PortraitScreens.text(portrait.findViewById(R.id.tv_name)).equals("李娜"));
        return portrait;
    }

    /**
     * Reads a button's fill colour from its GradientDrawable background, used below to tell the
     * grey confirm (#CCCCCC) from the green one (#2CD6B1).
     */
    private static int solid(View button) {
        return ((GradientDrawable) button.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void setsUpACashbackAndOpensTheAgreementToSign() throws Exception {
        PortraitActivity portrait = cashbackFromChat();
        // The provider is scoped to the activity, so it returns the ViewModel the screen already
        // holds, and the test can read that ViewModel's LiveData directly.
        PortraitViewModel viewModel = new ViewModelProvider(portrait).get(PortraitViewModel.class);
        assertEquals("手术项目：双眼皮手术", PortraitScreens.text(portrait.findViewById(R.id.tv_project)));
        View confirm = portrait.findViewById(R.id.tv_confirm);
        PortraitScreens.await(() -> "30".equals(viewModel.getPercentLiveData().getValue()));
        // The sleep is wall-clock time and does not move the paused main looper. Only await moves
        // the looper, in 50 ms steps.
        Thread.sleep(800);

        EditText amount = portrait.findViewById(R.id.et_return_cash);
        // A lone "." must not parse into an order. The message still asks for periods and the
        // order LiveData stays null.
        amount.setText(".");
        PortraitScreens.await(() -> "请选择返现期数".equals(viewModel.getMessageLiveData().getValue()));
        assertNull("a lone \".\" is no amount yet", viewModel.getOrderLiveData().getValue());
        // A valid amount without periods creates an order but keeps the periods prompt, so confirm
        // stays grey.
        amount.setText("3000");
        PortraitScreens.await(() -> viewModel.getOrderLiveData().getValue() != null
                && "请选择返现期数".equals(viewModel.getMessageLiveData().getValue()));
        assertEquals(Color.parseColor("#CCCCCC"), solid(confirm));

        PortraitScreens.click(portrait.findViewById(R.id.tv_select_period));
        // The popup is not in the activity's view tree, so it is found as the application shadow's
        // latest popup window. Clicking its sure button without touching the picker gives "3期".
        PortraitScreens.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow periods = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PortraitScreens.click(periods.getContentView().findViewById(R.id.btn_sure));
        assertEquals("3期", PortraitScreens.text(portrait.findViewById(R.id.tv_select_period)));
        RecyclerView shares = portrait.findViewById(R.id.rv_return_cash_list);
        PortraitScreens.awaitRows(shares, 3);
        // Dividing 3000 over three periods gives 1000 each. The first row shows 33.33% and the
        // last shows 33.34%, so the last row takes the 0.01% left after rounding 100/3 to two
        // places.
        assertEquals("1000", PortraitScreens.text(shares.getChildAt(0).findViewById(R.id.tv_return_cash)));
        assertEquals("33.33%", PortraitScreens.text(shares.getChildAt(0).findViewById(R.id.tv_return_percent)));
        assertEquals("33.34%", PortraitScreens.text(shares.getChildAt(2).findViewById(R.id.tv_return_percent)));
        // With both amount and periods set, the message clears and confirm turns green.
        assertEquals("", viewModel.getMessageLiveData().getValue());
        assertEquals(Color.parseColor("#2CD6B1"), solid(confirm));

        // The amount is above the doctor's share, so confirm first asks whether the platform
        // advances the excess. After that dialog is accepted, the saved JSON must carry periodId
        // "3", amount "3000", advance "1" and the fan id.
        PortraitScreens.click(confirm);
        Dialog advance = ShadowDialog.getLatestDialog();
        assertEquals("肖像权返现金额已大于医生分成，超出部分由平台垫付？", ((TextView) advance.findViewById(R.id.title)).getText().toString());
        PortraitScreens.click(advance.findViewById(R.id.tv_sure));
        String saved = SPUtil.getString("portrait", "");
        assertTrue(saved, saved.contains("\"periodId\":\"3\"") && saved.contains("\"cashbackAmount\":\"3000\"")
                && saved.contains("\"advance\":\"1\"") && saved.contains("\"fansId\":\"2001\""));

        // nextForResult passes over any plain starts and returns the request for the signing page,
        // whose URL ends in the portrait-sign route.
        ShadowActivity.IntentForResult sign = PortraitScreens.nextForResult(portrait);
        assertEquals(WebActivity.class.getName(), sign.intent.getComponent().getClassName());
        assertTrue(sign.intent.getStringExtra(WebActivity.EXTRA_URL).endsWith("agreement.html#/portrait-sign"));
        // The RESULT_OK for the signing request is handed back by hand, and the portrait screen is
        // then expected to finish.
        shadowOf(portrait).receiveResult(sign.intent, Activity.RESULT_OK, null);
        PortraitScreens.await(portrait::isFinishing);
    }

    @Test
    public void viewsTheAgreementFromTheHeader() {
        PortraitActivity portrait = cashbackFromChat();
        // The header's link starts the agreement page with a plain start, not for a result, and
        // its URL ends in "#/portrait" rather than the sign route.
        PortraitScreens.click(portrait.findViewById(R.id.tv_look));
        Intent page = shadowOf(portrait).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra(WebActivity.EXTRA_URL), page.getStringExtra(WebActivity.EXTRA_URL).contains("agreement.html"));
        assertTrue(page.getStringExtra(WebActivity.EXTRA_URL).endsWith("#/portrait"));
    }
}
