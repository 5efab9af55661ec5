/*
 * Shows a two-column grid of decks other than the one named in the launching intent, lets the user
 * mark several, and returns the marked ids. setupViews asks DeckPresenter for the decks. Its
 * answers, like those of text searches from the toolbar, come back through onEvent into
 * setDorlavia, which builds the adapter once and afterwards only swaps its list. Ids passed in by
 * the caller are marked as selected when the adapter is built. The continue button finishes with
 * RESULT_OK and the adapter's selected ids, and toolbar home finishes with RESULT_CANCELED.
 */
package net.milanex.charadesapp.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.bridge.DeckPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.Charade;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.util.ExceptionLogger;

public class SelectMultiDeckActivity extends BaseActivity {
    public final int initialState = 1;
    /**
     * Read from the intent in initData, 0 when absent; together with isCustom it picks which decks
     * loadDorlavia requests.
     */
    public int charadeId;
    public boolean isCustom;
    public boolean hasLoaded;

    public CharadeImagesAdapter adapter;
    public DividerItemDecoration itemDecoration;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public boolean submitPending;
    public DeckPresenter presenter;
    /**
     * Ids selected before this screen opened, or null when the intent has no such extra; applied
     * only when the adapter is first built.
     */
    public ArrayList<Integer> charadeIdList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rvDorlavia)
    RecyclerView rvDorlavia;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvNoRegister)
    TextView tvNoRegister;

    @BindView(R.id.viewContent)
    View viewContent;

    @BindView(R.id.viewButtonContinue)
    View viewButtonContinue;

    @BindView(R.id.gameButtonContinue)
    GameButtonView gameButtonContinue;

    @Override
    public void initData() throws Exception {
        charadeId = getIntent().getIntExtra(getString(R.string.intent_charade_id), 0);
        isCustom = getIntent().getBooleanExtra(getString(R.string.intent_is_custom), false);
        // Unchecked cast; a missing extra gives null, which setDorlavia checks before use.
        charadeIdList = (ArrayList<Integer>) getIntent().getSerializableExtra(getString(R.string.intent_charade_id_list));
    }

    @Override
    public void onEvent(Class sender, int eventType, boolean success, Object... parameters) throws Exception {
        // Both presenter event types carry the deck list in parameters[0]. A failed event leaves
        // the current list as it is and ends the loading state.
        if (sender == DeckPresenter.class && (eventType == 6 || eventType == 4)) {
            if (!success) {
                // Example: a failed search after a successful load keeps the old grid shown, while
                // a failure before any load shows tvNoRegister instead.
                boolean hasItems = adapter != null && adapter.getItemCount() != 0;
                pbLoading.setVisibility(View.GONE);
                tvNoRegister.setVisibility(hasItems ? View.GONE : View.VISIBLE);
                viewContent.setVisibility(hasItems ? View.VISIBLE : View.GONE);
                return;
            }
            // Unchecked cast: a successful event must carry an ArrayList<Charade> in
            // parameters[0].
            setDorlavia((ArrayList<Charade>) parameters[0]);
        }
        if (sender == CharadeImagesAdapter.class) {
            // Adapter event 77 opens the paywall screen, and 7 makes the continue button follow
            // the new selection count.
            if (eventType == 77) {
                startActivity(new Intent(this, PaywallIntroV2Activity.class));
            } else if (eventType == 7) {
                updateContinueButton();
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        // onScreenReady runs here, as a side effect of the layout lookup, before the layout id is
        // returned.
        onScreenReady();
        return R.layout.activity_charade_list;
    }

    @Override
    public void setupViews() throws Exception {
        // The presenter has to exist before loadDorlavia, which calls it at the end of this
        // method.
        this.presenter = new DeckPresenter(this, this);
        // The divider is added once here, not in setDorlavia, so reloads do not stack dividers.
        itemDecoration = new DividerItemDecoration(this, RecyclerView.VERTICAL);
        rvDorlavia.addItemDecoration(itemDecoration);
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Loading state stays until onEvent delivers the decks or a failure.
        pbLoading.setVisibility(View.VISIBLE);
        viewContent.setVisibility(View.GONE);
        loadDorlavia();
        toolbar.setTitle(getString(R.string.charade_intro_add_decks));
        // The title is set on the toolbar before the toolbar becomes the action bar.
        setSupportActionBar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK or result code 1002 from any screen started here reloads the decks, whatever
        // the request code; any other result leaves the grid as it is.
        if (resultCode == Activity.RESULT_OK || resultCode == 1002) {
            try {
                // loadDorlavia declares Exception, which this override cannot rethrow, so it is
                // logged.
                loadDorlavia();
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        }
    }

    @OnClick(R.id.gameButtonContinue)
    public void onClick() {
        Intent returnIntent = new Intent();
        // Reads adapter without a null check; in this class only updateContinueButton makes the
        // button visible, and it runs once the adapter exists.
        returnIntent.putExtra(getString(R.string.intent_charade_id_list), adapter.getSelectedIds());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.mnu_search_v6, menu);
            MenuItem searchMenuItem = menu.findItem(R.id.app_bar_search);
            SearchView searchView = (SearchView) searchMenuItem.getActionView();
            // Both calls keep the search field open rather than collapsed to its icon.
            searchView.setIconified(false);
            searchView.setIconifiedByDefault(false);
            searchView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
            searchView.setQueryHint(getString(R.string.charade_list_search_hint));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    try {
                        // A search sets submitPending and a non-empty text change clears it, so a
                        // repeated submit of the same query starts no search. Returning false leaves
                        // SearchView's default submit handling in place.
                        if (submitPending) {
                            submitPending = false;
                            return false;
                        } else {
                            submitPending = true;
                            pbLoading.setVisibility(View.VISIBLE);
                            viewContent.setVisibility(View.GONE);
                            presenter.loadDecksAsync(query);
                        }
                    } catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {
                    try {
                        // Empty text, as when the field is cleared, leaves submitPending as it
                        // was.
                        if (query.length() == 0) {
                            return false;
                        }
                        submitPending = false;
                    } catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == android.R.id.home) {
                // Cancelling gives the caller no id list, whatever is selected.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        return super.onOptionsItemSelected(item);
    }

    public void setDorlavia(ArrayList<Charade> dorlavia) throws Exception {
        // Update adapter content
        if (adapter == null) {
            adapter = new CharadeImagesAdapter(this, this, dorlavia, CharadeImagesAdapter.LayoutType.VerticalMultiDeck);
            if(charadeIdList != null) {
                adapter.addSelectedIds(charadeIdList);
            }
            // Keeps up to 8 off-screen items before recycling, using the pool created in
            // setupViews.
            rvDorlavia.setItemViewCacheSize(8);
            rvDorlavia.setRecycledViewPool(recycledViewPool);
            rvDorlavia.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
            rvDorlavia.setAdapter(adapter);
        }
        // Also runs on the first call, so the list given to the constructor is set again and the
        // whole grid is redrawn.
        adapter.setDorlavia(dorlavia);
        adapter.notifyDataSetChanged();
        updateContinueButton();
        pbLoading.setVisibility(View.GONE);
        // A null or empty list shows tvNoRegister and hides the grid.
        tvNoRegister.setVisibility(dorlavia != null && dorlavia.size() != 0 ? View.GONE : View.VISIBLE);
        viewContent.setVisibility(dorlavia != null && dorlavia.size() != 0 ? View.VISIBLE : View.GONE);
    }

    public final void loadDorlavia() throws Exception {
        // Returns nothing; the decks reach the screen through onEvent.
        presenter.loadOtherDecksAsync(charadeId, isCustom);
    }

    /**
     * Needs a non-null adapter. Both callers run after setDorlavia has built it.
     */
    public void updateContinueButton() {
        // With nothing selected the button is hidden and keeps its last title.
        if(adapter.getSelectedCount() == 0) {
            viewButtonContinue.setVisibility(View.GONE);
            return;
        }
        String playString = "";
        if (adapter.getSelectedCount() > 0) {
            // The title counts one more than the selection: 2 selected decks put 3 in place of
            // {value}.
            playString = getString(R.string.play_multideck).replace("{value}", String.valueOf(adapter.getSelectedCount() + 1));
        } else {
            playString = getString(R.string.play);
        }

        // Update continue button
        gameButtonContinue.setTitle(playString);
        // Show button
        viewButtonContinue.setVisibility(View.VISIBLE);
    }
}
