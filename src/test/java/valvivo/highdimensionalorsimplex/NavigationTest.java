/*
 * Walks the input screens: the size screen's checks on Continue, the Min/Max radio pair, and the
 * coefficient screen built from the chosen sizes. It also covers the "/" button in the action bar,
 * the Contact us page and Back from each screen. Each test launches its own activity, drives it
 * through Screens, and compares the root view on show and the folded texts with what each step
 * should produce. Back is traced from the results to the coefficient screen and then the size
 * screen. From there, finishing restarts MainActivity, while on a fresh launch it just ends.
 */
package valvivo.highdimensionalorsimplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SpinnerAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The size screen, the coefficient screen, "/", Contact us and Back. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * One variable and one row, x1 <= 4, is the smallest form that reaches the result screen.
     */
    private static final String[] ROW = {"1", "<=", "4"};

    /**
     * Overwrites both size fields on every call, so an earlier case leaves no trace. It then
     * checks both the latest toast and that the size screen is still the one on show.
     */
    private static void assertToastOnContinue(MainActivity activity, String variables,
            String constraints, String toast) {
        activity.E1.setText(variables);
        activity.E2.setText(constraints);
        activity.BB1.performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertSame(activity.Lstart, Screens.screen(activity));
    }

    @Test
    public void continueToastsOnEachMistake() {
        MainActivity activity = Screens.launch();
        Screens.start(activity);

        assertToastOnContinue(activity, "", "2", "The number of variables is not entered");
        assertToastOnContinue(activity, "2", "", "The number of constraints is not entered");
        // Each bound of the 1 to 30 range is probed just outside, at 0 and 31, with the other
        // field valid.
        assertToastOnContinue(activity, "0", "2", "The number of variables must be between 1 and 30");
        assertToastOnContinue(activity, "31", "2", "The number of variables must be between 1 and 30");
        assertToastOnContinue(activity, "2", "0", "The number of constraints must be between 1 and 30");
        assertToastOnContinue(activity, "2", "31", "The number of constraints must be between 1 and 30");
        // With both sizes valid, the only fault left is that neither Min nor Max has been picked
        // in this activity.
        assertToastOnContinue(activity, "2", "2", "You must choose min or max");
    }

    @Test
    public void minAndMaxClearEachOther() {
        MainActivity activity = Screens.launch();
        Screens.start(activity);

        // Each click must leave only the clicked button checked, and this is tested in both
        // directions.
        activity.RB1.performClick();
        activity.RB2.performClick();
        assertFalse(activity.RB1.isChecked());
        assertTrue(activity.RB2.isChecked());
        activity.RB1.performClick();
        assertTrue(activity.RB1.isChecked());
        assertFalse(activity.RB2.isChecked());
    }

    @Test
    public void continueOpensTheCoefficientScreenAndRelabelsItAfterBack() {
        MainActivity activity = Screens.launch();
        Screens.start(activity);

        // With 3 variables, the objective row is "Z=", then an empty field and a "*xj +" label for
        // each variable, with no plus after the last one.
        Screens.sizes(activity, "3", "2", true);
        assertSame(activity.scrollView, Screens.screen(activity));
        assertEquals("Maximize:", activity.TTT.getText().toString().trim());
        assertEquals(Arrays.asList("Z=", "", "*x1 +", "", "*x2 +", "", "*x3"),
                Screens.texts(activity.Leq));
        assertEquals(Arrays.asList("", "*x1 +", "", "*x2 +", "", "*x3", ""),
                Screens.texts(activity.L[1]));
        // Every row's spinner offers the relations in the order <=, >=, =. Screens.solve relies on
        // this through spinnerArray.indexOf.
        SpinnerAdapter relations = activity.S[1].getAdapter();
        assertEquals(3, relations.getCount());
        assertEquals(Arrays.asList("<=", ">=", "="), Arrays.asList(relations.getItem(0),
                relations.getItem(1), relations.getItem(2)));

        // After Back, the coefficient screen must follow the new sizes and label: 4 variables, 1
        // row and Min, so L[0] is the only row and x4 appears.
        activity.onBackPressed();
        assertSame(activity.Lstart, Screens.screen(activity));
        Screens.sizes(activity, "4", "1", false);
        assertSame(activity.scrollView, Screens.screen(activity));
        assertEquals("Minimize:", activity.TTT.getText().toString().trim());
        assertEquals(Arrays.asList("Z=", "", "*x1 +", "", "*x2 +", "", "*x3 +", "", "*x4"),
                Screens.texts(activity.Leq));
        assertEquals(Arrays.asList("", "*x1 +", "", "*x2 +", "", "*x3 +", "", "*x4", ""),
                Screens.texts(activity.L[0]));
    }

    @Test
    public void slashAppendsToTheLastFocusedField() {
        MainActivity activity = Screens.launch();
        Screens.start(activity);
        Screens.sizes(activity, "2", "2", true);
        // On the coefficient screen, Lslash is the action bar's custom view, and it holds the "/"
        // button.
        assertSame(activity.Lslash, activity.getSupportActionBar().getCustomView());
        assertSame(activity.Lslash, activity.Bslash.getParent());

        // "/" is appended to the field that last had focus, so "3" becomes "3/".
        activity.E[1].setText("3");
        activity.E[1].requestFocus();
        activity.Bslash.performClick();
        assertEquals("3/", activity.E[1].getText().toString());

        // Moving the focus sends later presses to the new field and leaves the earlier one as it
        // was.
        activity.Ec[4].setText("5");
        activity.Ec[4].requestFocus();
        activity.Bslash.performClick();
        assertEquals("5/", activity.Ec[4].getText().toString());
        assertEquals("3/", activity.E[1].getText().toString());
    }

    @Test
    public void contactUsOpensAboutAndBackReturnsToTheResults() {
        MainActivity activity = Screens.launch();
        Screens.solve(activity, true, new String[] {"1"}, ROW);
        assertSame(activity.scrollView1, Screens.screen(activity));

        // Contact us keeps its label and puts the About page on show. Back from there returns to
        // the results, not to the start screen.
        activity.Bcontact.performClick();
        assertEquals("Contact us", activity.Bcontact.getText().toString());
        assertSame(activity.Labout, Screens.screen(activity));
        activity.onBackPressed();
        assertSame(activity.scrollView1, Screens.screen(activity));
    }

    @Test
    public void backWalksFromTheResultsToTheStartScreen() {
        MainActivity activity = Screens.launch();
        Screens.solve(activity, true, new String[] {"1"}, ROW);
        // On the results, Lslash holds only the title. The fraction hint comes back with the
        // coefficient screen and goes again on the size screen.
        assertEquals(Arrays.asList("OR Simplex"), Screens.texts(activity.Lslash));

        activity.onBackPressed();
        assertSame(activity.scrollView, Screens.screen(activity));
        assertSame(activity.Lslash, activity.getSupportActionBar().getCustomView());
        assertEquals(Arrays.asList("To use fraction (/) :", "click here"), Screens.texts(activity.Lslash));

        activity.onBackPressed();
        assertSame(activity.Lstart, Screens.screen(activity));
        assertEquals(Arrays.asList("OR Simplex"), Screens.texts(activity.Lslash));

        // Back from the size screen finishes the activity and starts MainActivity again. Back from
        // a freshly launched start screen finishes it with nothing started.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity restarted = Screens.launch();
        restarted.onBackPressed();
        assertTrue(restarted.isFinishing());
        assertNull(shadowOf(restarted).getNextStartedActivity());
    }
}
