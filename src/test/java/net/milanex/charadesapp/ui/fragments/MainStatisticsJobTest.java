/*
 * Checks that the statistics tab shows the counters and the history of a played round, and that
 * clearing the history keeps the counters. One round is played on deck 1, and the test waits until
 * the counter and the history are stored. It then opens the tab and compares the shown counter
 * values and the one history group. Once the confirmation dialog clears the history, the history
 * list empties in the tab and in GameHistoryDao, while the counters stay the same.
 */
package net.milanex.charadesapp.ui.fragments;

import static net.milanex.charadesapp.ui.activities.JobFlow.click;
import static net.milanex.charadesapp.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.CounterModule;
import app.dao.GameHistoryDao;
import app.model.Statistic;
import net.milanex.charadesapp.AppTests;
import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.JobFlow;
import net.milanex.charadesapp.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainStatisticsJobTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset app, with no history and no counters.
        AppTests.reset();
    }

    @Test
    public void tabShowsCountersAndHistoryByDayAndClearsTheHistory() throws Exception {
        MainActivity main = JobFlow.startMain();
        JobFlow.playRound(JobFlow.openIntro(main, 1)); // 3 words played, 1 right
        // Both the counter and the history are written after the round, and the test waits for
        // both before opening the tab.
        assertTrue(until(() -> CounterModule.getCounter(main, 1) == 1 && !new GameHistoryDao(main).getHistoryGroups().isEmpty()));

        click(main.findViewById(R.id.llStatistics));
        // The tab's fragment is found by its class-name tag after the tap on its bar item.
        MainStatisticsFragment tab = (MainStatisticsFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MainStatisticsFragment.class.getName());
        assertTrue(until(() -> tab.statisticsAdapter != null && tab.historyAdapter != null));
        // games, guessed, passed, best, worst
        assertEquals(Arrays.asList("1", "1", "2", "1", "1"), shown(tab.statisticsAdapter.items));
        assertEquals(1, tab.historyAdapter.items.size());
        // The history row names the deck played.
        assertTrue(JobFlow.shows(tab.rvItems, "Act it Out"));

        JobFlow.advance(300); // the page's scroll back to its top (showHistory) ends before a user taps
        click(tab.getView().findViewById(R.id.btClear));
        // Clearing goes through a confirmation dialog, and only its positive button clears.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(until(() -> tab.historyAdapter.items.isEmpty()));
        assertTrue(new GameHistoryDao(main).getHistoryGroups().isEmpty());
        assertEquals(Arrays.asList("1", "1", "2", "1", "1"), shown(tab.statisticsAdapter.items)); // the counters stay
        // The stored counter for 1 is unchanged, not only its display.
        assertEquals(1, CounterModule.getCounter(main, 1));
    }

    /**
     * Reads each counter's displayValue, the text the tab shows, in the adapter's order.
     */
    private static List<String> shown(List<Statistic> counters) {
        List<String> values = new ArrayList<>();
        for (Statistic counter : counters) {
            values.add(counter.displayValue);
        }
        return values;
    }
}
