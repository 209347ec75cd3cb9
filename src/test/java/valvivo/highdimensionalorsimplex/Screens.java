/*
 * A helper with only static methods. launch builds MainActivity through Robolectric. start, sizes
 * and solve press through the start, size and coefficient screens in that order, each expecting
 * the screen the previous one left on show. screen and texts read back the root view on show and
 * every text below a view. After Start or About, waitForTimer must run before the next screen is
 * on show.
 */
package valvivo.highdimensionalorsimplex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Drives MainActivity as a user would, through its own views, and reads what it shows. */
final class Screens {

    private Screens() {
    }

    /** Starts the activity as Robolectric launches it, with the click sound playable. */
    static MainActivity launch(Intent intent) {
        // MediaInfo(100, 0) describes a 100 ms clip with no preparation delay. It is keyed by the
        // android.resource URI of R.raw.click and registered before setup, so the shadow player
        // knows the source before the activity is built.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://valvivo.highdimensionalorsimplex/" + R.raw.click),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup() runs create, start, post-create, resume and visible, so the first screen is
        // attached before the test touches it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static MainActivity launch() {
        // A null intent leaves the choice of intent to Robolectric.
        return launch(null);
    }

    /** Lets the 200 ms timers of Start and About run out. */
    static void waitForTimer() {
        // Advances the main looper's clock by 300 ms, past the 200 ms delays, so the work they
        // posted runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The root view on show. */
    static View screen(MainActivity activity) {
        // The first child of the content frame is the view last given to setContentView. Tests
        // compare it with assertSame against the activity's fields.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Fails unless each view takes room in the window: a screen can be on show and still hide them. */
    static void assertTakeRoom(View... views) {
        for (View view : views) {
            // A view can have height and still be clipped or scrolled away; getGlobalVisibleRect
            // returns false when no part of it is visible.
            assertTrue(view.getHeight() > 0);
            assertTrue(view.getGlobalVisibleRect(new Rect()));
        }
    }

    /** Presses Start and waits for the size screen. */
    static void start(MainActivity activity) {
        activity.findViewById(R.id.imageButton4).performClick();
        waitForTimer();
    }

    /** Fills the size screen and presses Continue. */
    static void sizes(MainActivity activity, String variables, String constraints, boolean max) {
        activity.E1.setText(variables);
        activity.E2.setText(constraints);
        (max ? activity.RB2 : activity.RB1).performClick();
        activity.BB1.performClick();
    }

    /**
     * From the start screen: sizes, Min or Max, Continue, the objective and each constraint row
     * (its coefficients, then "<=", ">=" or "=", then its right-hand side), and Calculate.
     */
    static void solve(MainActivity activity, boolean max, String[] objective, String[]... rows) {
        start(activity);
        // The sizes come from the array lengths, so every row must hold nvar coefficients, then a
        // relation, then a right side.
        sizes(activity, "" + objective.length, "" + rows.length, max);
        int nvar = objective.length;
        for (int j = 0; j < nvar; j++) {
            activity.E[j].setText(objective[j]);
        }
        for (int i = 0; i < rows.length; i++) {
            for (int j = 0; j < nvar; j++) {
                // Ec holds each row's nvar coefficient fields followed by its right-hand-side
                // field, so row i starts at i*(nvar+1). With 2 variables, row 1 is Ec[3] and
                // Ec[4], with its right side in Ec[5].
                activity.Ec[i * (nvar + 1) + j].setText(rows[i][j]);
            }
            // The relation is picked by its position in spinnerArray, so the string must match one
            // of its entries exactly.
            activity.S[i].setSelection(activity.spinnerArray.indexOf(rows[i][nvar]));
            activity.Ec[i * (nvar + 1) + nvar].setText(rows[i][nvar + 1]);
        }
        activity.BB2.performClick();
    }

    /** Every text on show below view, white space folded. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            // Runs of white space, line breaks included, become one space, so a multi-line text
            // compares as one line.
            texts.add(((TextView) view).getText().toString().replaceAll("\\s+", " ").trim());
        }
        // A view is listed before its children, depth first, so the list follows the order of the
        // layout tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
