/*
 * Resolves the package's launch intent and checks that it targets MainActivity. It then starts the
 * activity with that intent and checks that the start screen shows both image buttons, both ad
 * places, the contact text and the action bar title, with the buttons and the text also taking
 * room in the window.
 */
package valvivo.highdimensionalorsimplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would: the start screen is the first thing on show. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensTheStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Screens.launch(launch);

        assertTrue(activity.findViewById(R.id.imageButton4).isShown());
        assertTrue(activity.findViewById(R.id.imageButton3).isShown());
        assertTrue(activity.findViewById(R.id.adView).isShown());
        assertTrue(activity.findViewById(R.id.adView2).isShown());
        TextView info = activity.findViewById(R.id.textView);
        assertTrue(info.isShown());
        assertTrue(info.getText().toString().startsWith("Contact us at"));
        // isShown checks only visibility up the view tree. This also requires a height and a
        // visible rectangle, since a layout can squeeze a shown view to nothing.
        Screens.assertTakeRoom(activity.findViewById(R.id.imageButton4),
                activity.findViewById(R.id.imageButton3), info);
        assertEquals("OR Simplex", activity.getSupportActionBar().getTitle().toString());
    }
}
