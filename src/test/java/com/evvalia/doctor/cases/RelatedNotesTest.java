/*
 * Opens the case notes and checks the four titles in order. It then opens the tag filter popup,
 * reads every tag row, picks the first tag, and checks that the label shows it and that the list
 * narrows to the two notes filed under it. The second test checks the label of the top-right
 * action and that tapping it shows a dialog that closes with its cross. titles reads only laid-out
 * rows, so it depends on the tall screen keeping every row laid out.
 */
package com.evvalia.doctor.cases;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.workbench.page.RelatedNotesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The workbench opens the case notes (相关笔记), all of the doctor's notes first; the tag
 * filter offers every tag, and a tag chosen there leaves the notes filed under it.
 * "加入案例库好处" opens the benefits dialog, which its "×" closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = CaseScreens.TALL)
public class RelatedNotesTest {

    @Test
    public void notesAreFilteredByTheChosenTag() {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rv_list);
        CaseScreens.await(() -> list.getChildCount() == 4);
        assertEquals("[双眼皮术后30天, 隆鼻术后记录, 玻尿酸填充, 开眼角投稿]", titles(list).toString());

        CaseScreens.tap(notes.findViewById(R.id.tv_tag));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView tags = popup.getContentView().findViewById(R.id.rv_content);
        // The tag rows fill in after the popup opens, so the first row is awaited before reading.
        CaseScreens.await(() -> tags.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            names.add(((TextView) tags.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        assertEquals("every tag is offered, the last one too", "[双眼皮, 隆鼻, 玻尿酸]", names.toString());
        View first = tags.getChildAt(0);
        assertEquals("双眼皮", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        CaseScreens.tap(first.findViewById(R.id.rl_holder));

        // The filter label takes on the chosen tag's name.
        assertEquals("双眼皮", ((TextView) notes.findViewById(R.id.tv_tag)).getText().toString());
        // Of the four notes, 双眼皮术后30天 and 开眼角投稿 are the two filed under 双眼皮.
        CaseScreens.await(() -> list.getChildCount() == 2);
        assertEquals("[双眼皮术后30天, 开眼角投稿]", titles(list).toString());
    }

    @Test
    public void theBenefitsDialogClosesWithItsCross() {
        RelatedNotesActivity notes = CaseScreens.open(RelatedNotesActivity.class);
        // The label is read from the first child of the fl_action_right container.
        assertEquals("加入案例库好处", ((TextView) ((ViewGroup) notes.findViewById(R.id.fl_action_right)).getChildAt(0)).getText().toString());
        CaseScreens.tap(notes.findViewById(R.id.fl_action_right));
        // dialog() throws unless a dialog is showing, so reaching closeWithCross already proves
        // the tap opened one.
        TestSession.closeWithCross(CaseScreens.dialog());
    }

    /**
     * Only laid-out children are read, and the TALL qualifier keeps every row laid out so that all
     * titles come back.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }
}
