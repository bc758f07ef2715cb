/*
 * Calls methods of the Router taken from the Navigation singleton and inspects the intent each
 * call starts, read from the shadow of the context passed in. The tests cover arguments mapped to
 * extras, the FLAG_ACTIVITY_NEW_TASK choice between an Activity caller and the Application
 * context, and a null context, after which nothing is started.
 */
package com.evvalia.doctor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;
import com.evvalia.doctor.pages.HomeActivity;
import com.evvalia.doctor.utils.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Navigation's Router starts the @Clazz activity of the method called, with its
 * @BundleParam arguments as extras.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void aRouterCallOpensItsScreenWithItsExtras() {
        // A bare Activity built through setup serves as the caller, so the started intent can be
        // read back from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<ImageBean> photos = new ArrayList<>();
        photos.add(new ImageBean());
        photos.add(new ImageBean());

        Navigation.getInstance().getRouter().openPhotosPreview(from, photos, 1);

        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(PhotosPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The photo list is expected under the extra key list and the index 1 under the key
        // position.
        assertEquals(photos, next.getSerializableExtra("list"));
        assertEquals(1, next.getIntExtra("position", -1));
        // Started from an Activity, the intent must not carry the new-task flag.
        assertEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void fromAContextThatIsNoActivityTheScreenOpensInANewTask() {
        Application app = ApplicationProvider.getApplicationContext();

        Navigation.getInstance().getRouter().openHome(app, HomeActivity.TAB_MINE);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(HomeActivity.TAB_MINE, next.getIntExtra(HomeActivity.EXTRA_TAB, -1));
        // An Application context is not an Activity, so the router sets FLAG_ACTIVITY_NEW_TASK;
        // any nonzero result of the mask passes.
        assertNotEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void aDetachedCallerOpensNothing() {
        Application app = ApplicationProvider.getApplicationContext();

        // With a null context the call must return without starting anything and without throwing.
        Navigation.getInstance().getRouter().openHome(null, HomeActivity.TAB_MESSAGE);

        // Checked on the application's shadow, because there is no caller context to inspect.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
