/*
 * Each test drives the coefficient screen through Screens.solve and reads back the folded texts of
 * scrollView1, the result screen. It checks the tables and the optimum lines, and the messages for
 * infeasible, unbounded, over-long and multi-optimum runs. The solve helper also asserts that the
 * result screen is on show, so a test fails early if Calculate left the input screen in place. Bad
 * input is checked the other way round: a toast appears and scrollView, the input screen, stays on
 * show.
 */
package valvivo.highdimensionalorsimplex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Calculate, from the coefficient screen to what the result screen shows. */
@RunWith(RobolectricTestRunner.class)
public class CalculateTest {

    /**
     * Launches a fresh activity on every call, so two calls in one test never share state. It
     * returns every text under scrollView1 with white space folded, which is why the expected
     * strings below join labels and values with single spaces.
     */
    private static List<String> solve(boolean max, String[] objective, String[]... rows) {
        MainActivity activity = Screens.launch();
        Screens.solve(activity, max, objective, rows);
        assertSame(activity.scrollView1, Screens.screen(activity));
        return Screens.texts(activity.scrollView1);
    }

    /**
     * Membership is tested on whole strings, not substrings, so each expected text must equal one
     * view's folded text exactly. The failure message carries the full list, so it shows what was
     * on screen.
     */
    private static void assertShows(List<String> shown, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void maxWithLessOrEqualShowsEveryTableAndTheOptimum() {
        // Max 3x1+5x2 with x1<=4, 2x2<=12 and 3x1+2x2<=18 peaks at x1=2, x2=6: 3*2+5*6=36. The
        // slacks are then 4-2=2, 12-12=0 and 18-(6+12)=0.
        List<String> shown = solve(true, new String[] {"3", "5"},
                new String[] {"1", "0", "<=", "4"},
                new String[] {"0", "2", "<=", "12"},
                new String[] {"3", "2", "<=", "18"});

        assertShows(shown, "Type: Maximization Number of variables: 2 Number of constraints: 3 Initial values:");
        assertShows(shown, "The start table:", "Iteration: 1", "Iteration: 2",
                "The optimal solution is:", "Z = 36", "X1 = 2", "X2 = 6", "S1 = 2", "S2 = 0", "S3 = 0");
        // This optimum is unique, because (3,5) is a positive mix of the normals of the two tight
        // rows. So neither a third table nor the several-optima line may appear.
        assertFalse(shown.contains("Iteration: 3"));
        assertFalse(shown.contains("Infinite number of x!"));
    }

    @Test
    public void minWithGreaterOrEqualGoesThroughBigM() {
        MainActivity activity = Screens.launch();
        Screens.solve(activity, false, new String[] {"2", "3"},
                new String[] {"1", "1", ">=", "4"},
                new String[] {"1", "3", ">=", "6"});

        // The first table's objective row is Z, the costs -2 and -3, two surplus columns at 0, two
        // artificial columns at -M, and the right side 0.
        assertEquals(Arrays.asList("Z", "-2", "-3", "0", "0", "-M", "-M", "0"),
                Screens.texts(activity.tableLayout1[0].getChildAt(1)));
        // Each M entry is M times the column sum over both rows: x1 is 1+1=2, x2 is 1+3=4, each
        // surplus is -1, and the right side is 4+6=10.
        assertEquals(Arrays.asList("Z", "2M", "4M", "-M", "-M", "0", "0", "10M"),
                Screens.texts(activity.tableLayout1[1].getChildAt(1)));
        // At x1=3, x2=1, both rows are tight (3+1=4 and 3+3=6), the cost is 2*3+3*1=9, and both
        // artificials end at zero.
        assertShows(Screens.texts(activity.scrollView1),
                "The optimal solution is:", "Z = 9", "X1 = 3", "X2 = 1", "R1 = 0", "R2 = 0");
    }

    @Test
    public void equalityConstraintIsMet() {
        // Max x1+2x2 with x1+x2=3 and x1<=2 puts all weight on x2. That gives x2=3 and Z=6, and
        // the second row's slack is 2-0=2.
        List<String> shown = solve(true, new String[] {"1", "2"},
                new String[] {"1", "1", "=", "3"},
                new String[] {"1", "0", "<=", "2"});

        assertShows(shown, "The optimal solution is:", "Z = 6", "X1 = 0", "X2 = 3", "S1 = 2");
    }

    @Test
    public void fractionsAreReadAndShown() {
        // A result that is not whole is shown as a reduced fraction with two decimals in brackets:
        // (3/4)/(1/2)=3/2, shown as 1.50. A whole result, as in the third case (x1=4, Z=-4), has
        // no bracket.
        assertShows(solve(true, new String[] {"1"}, new String[] {"1/2", "<=", "3/4"}),
                "Z = 3/2 (1.50)", "X1 = 3/2 (1.50)");
        assertShows(solve(false, new String[] {"-1"}, new String[] {"2", "<=", "5"}),
                "Z = -5/2 (-2.50)", "X1 = 5/2 (2.50)");
        assertShows(solve(false, new String[] {"-1"}, new String[] {"1", "<=", "4"}),
                "Z = -4", "X1 = 4");
    }

    @Test
    public void negativeRightHandSidesAreTurnedRoundFirst() {
        // Every right side is negative. The expected values follow from x1>=1, x2<=3 and -x1+x2=1,
        // each row multiplied by -1. Min x1+x2 then lands at x1=1, x2=2, Z=3, and the second row's
        // slack is 3-2=1.
        List<String> shown = solve(false, new String[] {"1", "1"},
                new String[] {"-1", "0", "<=", "-1"},
                new String[] {"0", "-1", ">=", "-3"},
                new String[] {"1", "-1", "=", "-1"});

        assertShows(shown, "The optimal solution is:", "Z = 3", "X1 = 1", "X2 = 2", "S2 = 1", "R2 = 0");
    }

    @Test
    public void infeasibleProblemHasNoSolution() {
        // x1<=1 and x1>=2 share no point, so the no-solution message must appear in place of an
        // optimum.
        List<String> shown = solve(true, new String[] {"1"},
                new String[] {"1", "<=", "1"},
                new String[] {"1", ">=", "2"});

        assertShows(shown, "R not equal to 0 Solution does not exist!");
        assertFalse(shown.contains("The optimal solution is:"));
    }

    @Test
    public void unboundedProblemIsReported() {
        // With x1-x2<=1 alone, x1 and x2 can grow together without limit, so Z has no bound and no
        // optimum may be printed.
        List<String> shown = solve(true, new String[] {"1", "1"}, new String[] {"1", "-1", "<=", "1"});

        assertShows(shown, "Solution is unbounded!");
        assertFalse(shown.contains("The optimal solution is:"));
    }

    @Test
    public void aRunLongerThanItsSeventyTablesStops() {
        // Klee and Minty's cube: pivoting on the largest cost passes all 2^7 corners.
        String[] costs = new String[7];
        String[] negated = new String[7];
        String[][] rows = new String[7][9];
        // Row i holds 2^(i-j+1) for each earlier variable j, 1 for its own variable and 0 after
        // it, with right side 5^(i+1). For example, row 2 is 8, 4, 1, 0, 0, 0, 0 <= 125. The costs
        // run 64, 32, down to 1.
        for (int i = 0; i < 7; i++) {
            costs[i] = "" + (1 << (6 - i));
            negated[i] = "-" + costs[i];
            for (int j = 0; j < 7; j++) {
                rows[i][j] = j < i ? "" + (1 << (i - j + 1)) : j == i ? "1" : "0";
            }
            rows[i][7] = "<=";
            rows[i][8] = "" + (int) Math.pow(5, i + 1);
        }

        // The same cube is run as a max with the costs and as a min with the negated costs. Both
        // must stop on the iteration cap, with Iteration 68 as the last table shown and no
        // optimum.
        for (List<String> shown : Arrays.asList(solve(true, costs, rows), solve(false, negated, rows))) {
            assertShows(shown, "Iteration: 68", "Too many iterations Solution not reached!");
            assertFalse(shown.contains("Iteration: 69"));
            assertFalse(shown.contains("The optimal solution is:"));
        }
    }

    @Test
    public void severalOptimaAreReported() {
        // x1+x2<=4 is parallel to the objective, so every point on that edge gives Z=4. The
        // optimum is still printed, along with the several-optima line.
        List<String> shown = solve(true, new String[] {"1", "1"}, new String[] {"1", "1", "<=", "4"});

        assertShows(shown, "The optimal solution is:", "Z = 4", "Infinite number of x!");
    }

    @Test
    public void badEntriesToastAndTheScreenStays() {
        MainActivity activity = Screens.launch();
        // The empty second objective cell must give the not-entered toast, and Calculate must
        // leave the input screen on show.
        Screens.solve(activity, true, new String[] {"1", ""},
                new String[] {"1", "1", "<=", "4"},
                new String[] {"1", "0", "<=", "2"});
        assertEquals("Some values are not entered", ShadowToast.getTextOfLatestToast());
        assertSame(activity.scrollView, Screens.screen(activity));

        // Filling the blank makes the form valid, so each pass below breaks one field only. With 2
        // variables a row takes three Ec slots, so Ec[2] is row 0's right side and Ec[3] and Ec[4]
        // are row 1's coefficients.
        activity.E[1].setText("1");
        for (EditText field : new EditText[] {activity.Ec[2], activity.Ec[3], activity.Ec[4], activity.E[0]}) {
            String before = field.getText().toString();
            for (String entry : new String[] {"1/", "/2", "-", ".", "1/2/3"}) {
                field.setText(entry);
                // The toast record is reset so that the text checked comes from this click, not
                // from the previous entry, which gave the same text.
                ShadowToast.reset();
                activity.BB2.performClick();
                assertEquals("Wrong entry. Check '/'", ShadowToast.getTextOfLatestToast());
                assertSame(activity.scrollView, Screens.screen(activity));
            }
            // The field is restored so the next field's bad entries are the only fault in the
            // form.
            field.setText(before);
        }
    }
}
