/*
 * Checks both start screen buttons. Start plays the click, shows its pressed image and, after its
 * timer, the size screen; with no network at launch it toasts instead and keeps its normal image.
 * About shows its pressed image and, after the timer, the About page. Back from there finishes the
 * activity and starts MainActivity again.
 */
package valvivo.highdimensionalorsimplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The two buttons of the start screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startClicksThenOpensTheSizeScreenAfterItsTimer() {
        MainActivity activity = Screens.launch();
        ImageButton start = activity.findViewById(R.id.imageButton4);

        start.performClick();

        // The sound has started on the click itself, before the timer runs out.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mp).getState());
        assertEquals(R.drawable.simplexc, shadowOf(start.getDrawable()).getCreatedFromResId());
        Screens.waitForTimer();
        assertSame(activity.Lstart, Screens.screen(activity));
        assertTrue(Screens.texts(activity.Lstart).contains("Number of variables:"));
        Screens.assertTakeRoom(activity.E1, activity.E2, activity.BB1);
    }

    @Test
    public void startWithNoNetworkAtLaunchToastsAndStays() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before launch, so the activity never sees a connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Screens.launch();

        Screens.start(activity);

        assertEquals("Check your connection", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.imageButton4).isShown());
        // After the failed start, Bstart still shows the unpressed image.
        assertEquals(R.drawable.simplex,
                shadowOf(activity.Bstart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aboutOpensAboutAndBackRestartsTheActivity() {
        MainActivity activity = Screens.launch();
        ImageButton about = activity.findViewById(R.id.imageButton3);

        about.performClick();
        assertEquals(R.drawable.aboutc, shadowOf(about.getDrawable()).getCreatedFromResId());
        Screens.waitForTimer();
        assertSame(activity.Labout, Screens.screen(activity));
        Screens.assertTakeRoom(activity.TAbout);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity takes the intent off the queue, so a second read returning null
        // proves that only one activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
