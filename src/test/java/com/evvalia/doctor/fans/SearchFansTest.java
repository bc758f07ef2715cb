/*
 * Opens the search screen from my fans, types names into the search field and checks the result
 * list. Setting the text alone starts the search, with no submit step, and awaitRows or await
 * idles the looper until results arrive. When nothing matches, the list is hidden and an empty
 * message appears beside it, which hasText finds by walking the list's parent.
 */
package com.evvalia.doctor.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.doctor.R;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.pages.workbench.page.MyFansActivity;
import com.evvalia.doctor.pages.workbench.page.SearchFansActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My fans › search finds fans by name as the doctor types; a name nobody has shows
 * the empty result in place of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFansTest {

    @Test
    public void findsOneFanThenNone() {
        HomeActivity home = FansScreens.home("13800000001");
        Navigation.getInstance().getRouter().openMyFans(home, 1);
        MyFansActivity myFans = FansScreens.next(home);
        // The click records the start of the search activity, and next launches it from that
        // intent.
        myFans.findViewById(R.id.tv_search).performClick();
        SearchFansActivity search = FansScreens.next(myFans);

        EditText input = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.rv_list);
        input.setText("陈");
        FansScreens.awaitRows(list, 1);
        // The adapter holds exactly one item, not merely one laid-out row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("陈静", ((TextView) list.getChildAt(0).findViewById(R.id.tv_fans_name)).getText().toString());

        input.setText("王五");
        // No match hides the list rather than leaving it visible and empty.
        FansScreens.await(() -> list.getVisibility() == View.GONE);
        assertTrue(hasText((ViewGroup) list.getParent(), "抱歉，没有找到相关结果哦~"));
    }

    /**
     * Depth-first search of the view tree; since && binds tighter than ||, each side pairs a type
     * check with its own test.
     */
    private static boolean hasText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())
                    || child instanceof ViewGroup && hasText((ViewGroup) child, text)) {
                return true;
            }
        }
        return false;
    }
}
