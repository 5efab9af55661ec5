package net.milanex.charadesapp.ui.fragments;

import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;

import app.bridge.CounterModule;
import app.bridge.ObjectPresenter;

import app.model.GameHistoryDay;
import app.model.Statistic;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.GameHistoryContainerAdapter;
import net.milanex.charadesapp.ui.adapters.StatisticsAdapter;
import net.milanex.charadesapp.util.AnimationUtils;

/**
 * This custom {@link BaseFragment} is used to show the user's statistics and game history.
 */
public class MainStatisticsFragment extends BaseFragment {

	// ADAPTERS
	public StatisticsAdapter statisticsAdapter;
	public GameHistoryContainerAdapter historyAdapter;

	// PRESENTERS
	public CounterModule historyPresenter;
	public ObjectPresenter statisticsPresenter;

	// VIEWS
    @BindView(R.id.svMainScroll) NestedScrollView svMainScroll;
    @BindView(R.id.rvStatistics) RecyclerView rvStatistics;
    @BindView(R.id.rvItems) RecyclerView rvItems;

    @BindView(R.id.llHeader) LinearLayout llHeader;

	//
	// GENERAL METHODS
	//

	@Override
	public int getLayoutId() throws Exception {
		return R.layout.fragment_main_statistics;
	}

	/**
	 * Creates the presenters and loads the statistics.
	 *
	 * @param view The fragment's view.
	 */
	@Override
	public void initViews(View view) throws Exception {
		// Both presenters are created before loadStatistics, which uses statisticsPresenter;
		// calling it earlier would hit a null field.
		historyPresenter = new CounterModule(getContext(), this);
		statisticsPresenter = new ObjectPresenter(getContext(), this);

		loadStatistics();
	}

	/**
	 * Reloads the statistics unless the flag is set.
	 *
	 * @param onTopSection When true, nothing is reloaded.
	 */
	@Override
	public void onHiddenChanged(boolean onTopSection) {
		// Only a false flag reloads; true leaves the current data on screen.
		if (onTopSection == true) {
			return;
		}

		loadStatistics();
	}

	//
	// BRIDGING THREADS
	//

	@Override
	public void handleDispatch(Class classType, int messageId, boolean showError, Object... params) throws Exception {
		// Message ids are matched exactly and any other id is ignored. For 79 and 68, params[0]
		// must be a List or the cast throws; element types are only checked when the list is used.
		if (messageId == 79) {
			List<GameHistoryDay> response = (List<GameHistoryDay>)params[0];
			showHistory(response);

		} else if (messageId == 68) {
			List<Statistic> response = (List<Statistic>)params[0];
			showStatistics(response);

		} else if (messageId == 80) {
			// Id 80 carries no data and only triggers a fresh statistics request.
			loadStatistics();
		}
	}

	//
	// HELPERS
	//

	/**
	 * This method is to show all the history data on screen.
	 *
	 * @param items List of items to show.
	 */
	public final void showHistory(List<GameHistoryDay> items) {
		// Instantiate a configured RecyclerView Adapter on the first launch.
		if(historyAdapter == null) {
			// The adapter and layout manager are set up only once; later calls reuse them and only
			// replace the items.
			historyAdapter = new GameHistoryContainerAdapter(getContext(), items);

			// Define the layout manager and adapter for the history list view.
			rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
			rvItems.setAdapter(historyAdapter);
		}

		// Store all the elements to show.
		historyAdapter.setItems(items);
		// After the items are replaced the scroll is reset, and a null or empty list lifts the
		// header to 80% of the screen height while a non-empty one makes it wrap its content.
		historyAdapter.notifyDataSetChanged();

		// Go to the init position.
        svMainScroll.smoothScrollTo(0, 0);

        // Adjust the size of the header.
        adjustHeaderHeight(items == null || items.size() == 0);
	}

    /**
     * This method is to show all the statistics data on screen.
     *
     * @param items List of items to show.
     */
	public final void showStatistics(List<Statistic> items) {
		// Instantiate a configured RecyclerView Adapter on the first launch.
		if(statisticsAdapter == null) {
			// Three-column grid, built once like the history list; later calls only replace the
			// items.
			statisticsAdapter = new StatisticsAdapter(getContext(), this, items);

			// Define the layout manager and adapter for the statistics grid.
			rvStatistics.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
			rvStatistics.setAdapter(statisticsAdapter);
		}

		// Store all the elements to show.
		statisticsAdapter.setItems(items);
		statisticsAdapter.notifyDataSetChanged();
	}

	//
	// ACTIONS/METHODS
	//

	/**
	 * This method is to clear all statistics.
	 *
	 */
	public final void clearStatistics() {
		statisticsPresenter.loadRecentObjects();
	}

	/**
	 * This method is to retrieve all main statistics.
	 *
	 */
	public final void loadStatistics() {
        statisticsPresenter.loadFavoriteObjects();
        loadHistory();
	}

	/**
	 * Asks the history presenter for its data.
	 *
	 */
	public final void loadHistory() {
		historyPresenter.reportCounters();
	}

	//
	// EVENTS
	//

	/**
	 * Asks for confirmation and then clears all statistics.
	 *
	 */
    @OnClick(R.id.btClear) public void onClickClear() {
        // clearStatistics runs only from the positive button; the other button gets a null
        // listener, so nothing is cleared from it.
        AnimationUtils.showAlertDialog(getContext(), (dialog, which) -> {
            clearStatistics();
        }, null, getString(R.string.alert), getString(R.string.main_statistics_clear_statistics_alert_msg),
                getString(R.string.yes), getString(R.string.no));
    }

	//
	// UTILS
	//

	/**
	 * Makes the header 80% of the screen height when liftHeader is true, else wraps its content.
	 */
	public final void adjustHeaderHeight(boolean liftHeader) {
		try {
			if (liftHeader == true) {
				Display display;
				// From API 30 (R) the display comes from requireActivity(); older versions use the activity's
				// default display. A null display leaves the header as it was.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					display = requireActivity().getDisplay();
				} else {
					display = getActivity().getWindowManager().getDefaultDisplay();
				}
				if (display == null) {
					return;
				}

				Point size = new Point();
				try {
					// getRealSize counts the system bars; if the method is missing at runtime,
					// getSize is used instead.
					display.getRealSize(size);
				} catch (NoSuchMethodError err) {
					display.getSize(size);
				}
				int screenHeight = size.y;

				// The cast truncates: a 2000 px screen gives 1600 px, and 2001 px gives 1600 as
				// well (1600.8).
				int eightyPercentScreenHeightInPx = (int)(screenHeight * 0.8f);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, eightyPercentScreenHeightInPx);
				this.llHeader.setLayoutParams(params);

			} else {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
				this.llHeader.setLayoutParams(params);
			}

		} catch (Exception e) {
			// Any failure above still leaves the header wrapping its content.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			this.llHeader.setLayoutParams(params);
		}
	}
}
