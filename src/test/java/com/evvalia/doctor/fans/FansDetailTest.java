/*
 * Opens fan 2001 with relation id 501 from the home screen through the router, and checks its
 * detail. The tests cover the names, the masked phone and the report row; renaming through the
 * pencil dialog and through a ChatEditFansNameDialog built directly, which refuses blank input;
 * adding and deleting a tag, checked on screen and through the API, then saving one chosen tag;
 * the bookings list; and the portrait record whose row opens an order where the 签署协议 tab leads to
 * the agreement page. openLiNa is the shared entry to the detail screen.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.doctor.workbench.FansLabelBean;
import com.evvalia.api.request.DoctorRequestUtil;
import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.FansBookListActivity;
import com.evvalia.doctor.pages.workbench.page.FansDetailActivity;
import com.evvalia.doctor.pages.workbench.page.ManageFansPortraitActivity;
import com.evvalia.doctor.pages.workbench.page.ModifyTagActivity;
import com.evvalia.doctor.pages.workbench.page.OrderDetailActivity;
import com.evvalia.doctor.pages.web.WebActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.doctor.widgets.dialog.ChatEditFansNameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * One fan opened as my fans' rows open it (relation id and fan id); its remark name set from the
 * detail's pencil and from the chat's rename dialog; its tags edited; its bookings; its
 * portrait-right records, an agreement to sign opening its order with the tab that signs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = FansScreens.TALL)
public class FansDetailTest {

    private static FansDetailActivity openLiNa(HomeActivity home) {
        Navigation.getInstance().getRouter().openFansDetail(home, "501", "2001");
        FansDetailActivity detail = FansScreens.next(home);
        // The name field is empty until the detail loads, so a non-empty name marks the screen as
        // ready.
        FansScreens.await(() -> name(detail).length() > 0);
        return detail;
    }

    private static String name(FansDetailActivity detail) {
        return ((TextView) detail.findViewById(R.id.tv_doctor_fans_detail_name)).getText().toString();
    }

    @Test
    public void showsTheFanWithItsReport() {
        FansDetailActivity detail = openLiNa(FansScreens.home("13800000001"));
        assertEquals("李娜", name(detail));
        assertEquals("娜娜", ((TextView) detail.findViewById(R.id.tv_doctor_fans_detail_nickname)).getText().toString());
        // The phone is shown masked, with only its first two and last four digits visible.
        assertEquals("13****1111", ((TextView) detail.findViewById(R.id.tv_doctor_fans_detail_phone)).getText().toString());
        RecyclerView reports = detail.findViewById(R.id.rv_fans_report);
        FansScreens.awaitRows(reports, 1);
        assertEquals("粉丝报道：李娜", ((TextView) reports.getChildAt(0).findViewById(R.id.tv_report)).getText().toString());
        assertEquals("待审核", ((TextView) reports.getChildAt(0).findViewById(R.id.tv_report_status)).getText().toString());
    }

    @Test
    public void renamesFromThePencilAndFromTheChatDialog() {
        HomeActivity home = FansScreens.home("13800000001");
        FansDetailActivity detail = openLiNa(home);

        FansScreens.click(detail.findViewById(R.id.iv_edit_fans_name));
        // The dialog the pencil opens is taken as the latest one Robolectric recorded.
        Dialog pencil = ShadowDialog.getLatestDialog();
        ((EditText) pencil.findViewById(R.id.et_name)).setText("娜娜姐");
        FansScreens.click(pencil.findViewById(R.id.tv_confirm));
        FansScreens.await(() -> "娜娜姐".equals(name(detail)));
        // Confirming closes the pencil dialog once the new name is shown.
        assertFalse(pencil.isShowing());

        // The chat rename dialog is built directly with fan id 2001 and the current name, and its
        // last argument is null.
        ChatEditFansNameDialog chat = new ChatEditFansNameDialog(detail, "2001", name(detail), null);
        chat.show();
        // Two spaces count as blank: the dialog refuses them with a toast and stays open.
        chat.getBinding().editText.setText("  ");
        FansScreens.click(chat.getBinding().submitView);
        assertEquals("请输入备注名", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isShowing());
        chat.getBinding().editText.setText("小娜");
        FansScreens.click(chat.getBinding().submitView);
        FansScreens.await(() -> !chat.isShowing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // Reopening the detail loads the name from the backend again, so 小娜 shows that the chat
        // rename was saved, not just displayed.
        assertEquals("小娜", name(openLiNa(home)));
    }

    @Test
    public void addsAndRemovesATag() {
        FansDetailActivity detail = openLiNa(FansScreens.home("13800000001"));
        FansScreens.click(detail.findViewById(R.id.rl_doctor_fans_detail_tag_remark));
        ModifyTagActivity tags = FansScreens.next(detail);
        RecyclerView list = tags.findViewById(R.id.rv_tag);
        // Fan 2001 starts with two tags, 老客户 and 待回访.
        FansScreens.awaitRows(list, 2);
        assertEquals("[老客户, 待回访]", tagNames(list).toString());

        // tv_input_label brings up the input; the name typed into et_search is added by
        // tv_input_confirm as a third row at the end.
        FansScreens.click(tags.findViewById(R.id.tv_input_label));
        ((EditText) tags.findViewById(R.id.et_search)).setText("术后复查");
        FansScreens.click(tags.findViewById(R.id.tv_input_confirm));
        FansScreens.awaitRows(list, 3);
        assertEquals("[老客户, 待回访, 术后复查]", tagNames(list).toString());

        // After the first iv_delete in the screen's tree is tapped, the second row's delete icon
        // must be visible before it is tapped.
        FansScreens.click(tags.findViewById(R.id.iv_delete));
        View second = list.getChildAt(1).findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, second.getVisibility());
        FansScreens.click(second);
        // The adapter's item count is awaited because it counts data items, not laid-out views.
        FansScreens.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[老客户, 术后复查]", tagNames(list).toString());
        // serverTags reads the doctor's tags through the API, which shows the deletion reached the
        // backend and not only the screen.
        assertEquals("[老客户, 术后复查]", serverTags().toString());

        // Picking the second remaining tag, 术后复查, and saving makes it the fan's only tag.
        FansScreens.click(list.getChildAt(1).findViewById(R.id.textViewContent));
        FansScreens.click(tags.findViewById(R.id.tv_save));
        FansScreens.await(tags::isFinishing);
        // The tags come back as untyped objects, and Gson reads untyped numbers as doubles, so the
        // id prints as 3.0.
        assertEquals("[{id=3.0, name=术后复查}]", DoctorRequestUtil.getDoctorApi().getFansDetail("501").blockingFirst().data.tags.toString());
    }

    @Test
    public void listsTheFansBookings() {
        FansDetailActivity detail = openLiNa(FansScreens.home("13800000001"));
        FansScreens.click(detail.findViewById(R.id.rl_doctor_fans_detail_order));
        FansBookListActivity bookings = FansScreens.next(detail);
        RecyclerView list = bookings.findViewById(R.id.rv_fans_book_list);
        FansScreens.awaitRows(list, 1);
        // The header counts one booking, which matches the single row.
        assertEquals("Ta的预约(1)", ((TextView) bookings.findViewById(R.id.tv_fans_book_count)).getText().toString());
        assertEquals("祛斑面诊", ((TextView) list.getChildAt(0).findViewById(R.id.tv_book_item_project_name)).getText().toString());
    }

    @Test
    public void listsTheFansPortraitRecords() {
        FansDetailActivity detail = openLiNa(FansScreens.home("13800000001"));
        // The detail already shows the portrait status before the records screen is opened.
        assertEquals("待签署", ((TextView) detail.findViewById(R.id.tv_portrait_status)).getText().toString());
        FansScreens.click(detail.findViewById(R.id.rl_portrait_manager));
        ManageFansPortraitActivity portraits = FansScreens.next(detail);
        RecyclerView list = portraits.findViewById(R.id.rv_portrait_list);
        // the empty view stands in the list until the records arrive
        FansScreens.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.name_view) != null);
        // The first record row carries the title in name_view and the action label in count_view.
        assertEquals("肖像权协议待签署", ((TextView) list.getChildAt(0).findViewById(R.id.name_view)).getText().toString());
        assertEquals("立即签署", ((TextView) list.getChildAt(0).findViewById(R.id.count_view)).getText().toString());

        FansScreens.click(list.getChildAt(0));
        OrderDetailActivity order = FansScreens.next(portraits);
        // The order's bottom tabs are awaited as three rows before OrderDetailTest.tapTab picks
        // the one labelled 签署协议.
        FansScreens.awaitRows(order.findViewById(R.id.rv_order_detail_bottom_tab), 3);
        OrderDetailTest.tapTab(order, "签署协议");
        // The intent for WebActivity is only read, and its EXTRA_URL must name agreement 7001.
        assertTrue(TestSession.nextStarted(order).getStringExtra(WebActivity.EXTRA_URL).contains("agreementId=7001"));
    }

    /**
     * Reads only laid-out rows, and the tall screen keeps every tag laid out.
     */
    private static List<String> tagNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.textViewContent)).getText().toString());
        }
        return names;
    }

    /**
     * blockingFirst waits for the first API response, so the request completes on the test thread
     * before the names are read.
     */
    private static List<String> serverTags() {
        List<String> names = new ArrayList<>();
        for (FansLabelBean.DataBean tag : DoctorRequestUtil.getDoctorApi().getFansLabels().blockingFirst().data) {
            names.add(tag.name);
        }
        return names;
    }
}
