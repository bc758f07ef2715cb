/*
 * Builds three pictures that point at files on the backend, asks the router to open the photo
 * preview at index 1, launches the activity that was started, and checks that the pager position
 * and the counter text agree before and after moving to the last page.
 */
package com.evvalia.doctor.shared;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;
import com.evvalia.doctor.TestSession;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.utils.Navigation;
import com.evvalia.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * A list of pictures opened at one of them (Router openPhotosPreview, as the case
 * pictures open it) and swiped, the counter following.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotosPagerTest {

    @Test
    public void swipingMovesTheCounter() {
        TestSession.login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The list holds three pictures, and that size is the number after the slash in the
        // counter.
        ArrayList<ImageBean> pictures = new ArrayList<>();
        for (String name : new String[]{"before.jpg", "after.jpg", "later.jpg"}) {
            ImageBean picture = new ImageBean();
            picture.cover = BackendServer.baseUrl() + "files/" + name;
            picture.imageType = 2;
            picture.format = ImageBean.TYPE_IMAGE;
            pictures.add(picture);
        }

        // Index 1 is zero-based, so the second picture opens and the counter reads position plus
        // one over the list size, giving 2/3.
        Navigation.getInstance().getRouter().openPhotosPreview(home, pictures, 1);
        PhotosPreviewActivity preview = TestSession.launch(TestSession.nextStarted(home));
        ViewPager pager = preview.findViewById(R.id.vp_pager);
        TextView count = preview.findViewById(R.id.tv_count);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());

        // The counter is read straight after setCurrentItem with no looper idling, so it has to
        // change during the page change itself; page 2 gives 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
    }
}
