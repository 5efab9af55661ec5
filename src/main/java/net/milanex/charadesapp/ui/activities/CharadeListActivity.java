/*
 * Shows a two-column staggered grid of charades for one category, or of decks when there is no
 * category, with a search box in the toolbar. setupViews creates a DeckPresenter and starts a
 * load; results come back through onEvent and are drawn by showDorlavia. Taps on grid items arrive
 * as adapter events. A premium-only item that is neither bought nor covered by premium opens the
 * paywall; any other item opens the intro screen for a result. Coming back with RESULT_OK or 1002
 * reloads the list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import app.model.Category;
import app.model.Charade;

import app.bridge.UserPrefs;
import app.bridge.DeckPresenter;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.util.ExceptionLogger;

public class CharadeListActivity extends BaseActivity {

    @BindView(R.id.rvDorlavia)
    RecyclerView rvDorlavia;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNoRegister)
    TextView tvNoRegister;
    @BindView(R.id.viewContent)
    View viewContent;

    /**
     * Vertical divider added to the grid in setupViews.
     */
    public DividerItemDecoration itemDecoration;
    /**
     * Created in setupViews and handed to the RecyclerView when showDorlavia first builds the
     * adapter.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public DeckPresenter presenter;
    public final int orientation = RecyclerView.VERTICAL;
    public Category category;
    public CharadeImagesAdapter adapter;
    /**
     * Read from the launching intent in initData, false when the extra is absent.
     */
    public boolean revertColor;
    /**
     * True after a search is submitted, until a non-empty text change or a repeated submit clears
     * it.
     */
    public boolean searching;

    @Override
    public void initData() throws Exception {
        // A missing extra leaves category null, which loadDorlavia and search treat as "load
        // decks".
        category = (Category) getIntent().getSerializableExtra(getString(R.string.intent_category));
        revertColor = getIntent().getBooleanExtra(getString(R.string.intent_revert_color), false);
    }

    @Override
    public void onEvent(Class className, int eventId, boolean success, Object... args) throws Exception {

        // Events 3 and 4 both carry an ArrayList<Charade> in args[0]. A failed load or search
        // hides the progress bar and shows the "no register" text.
        if (className == DeckPresenter.class && (eventId == 3 || eventId == 4)){
            if (!success){
                pbLoading.setVisibility(View.GONE);
                tvNoRegister.setVisibility(View.VISIBLE);
                return;
            }
            // Unchecked cast: args[0] is assumed to be the ArrayList<Charade> result.
            showDorlavia((ArrayList<Charade>) args[0]);
        }

        // Item tap from the adapter: args[0] is the position and args[1] the tapped Charade.
        if (className == CharadeImagesAdapter.class && eventId == 8){
            int index = (int) args[0];
            Charade charade = (Charade) args[1];

            // All three conditions must hold for the paywall. A premium user always opens the
            // item, and a non-premium user opens free items or ones marked bought.
            if (!UserPrefs.isPremium(this) && charade.isPremiumOnly() && !charade.bought ){
                startActivity(new Intent(this, PaywallIntroV2Activity.class));
                return;
            }
            openCharadeIntro(index, charade);
        }
    }

    @Override
    public int getLayoutResId() throws Exception {
        // onScreenReady is called here, before the layout id is returned.
        onScreenReady();
        return R.layout.activity_charade_list;
    }

    @Override
    public void setupViews() throws Exception {
        // The presenter must exist before loadDorlavia or any search runs.
        presenter = new DeckPresenter(this, this);
        itemDecoration = new DividerItemDecoration(this, orientation);
        rvDorlavia.addItemDecoration(itemDecoration);
        recycledViewPool = new RecyclerView.RecycledViewPool();

        // The spinner stays up until showDorlavia receives results.
        pbLoading.setVisibility(View.VISIBLE);
        viewContent.setVisibility(View.GONE);

        // Only starts the request; the grid fills when onEvent receives event 3 or 4.
        loadDorlavia();
        // With no category the toolbar keeps its default title.
        if (category != null) {
            toolbar.setTitle(category.name);
        }
        setSupportActionBar(toolbar);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancel, leaves the list as it was. requestCode is not
        // checked, so any finished child with these codes triggers a reload.
        if (resultCode == Activity.RESULT_OK || resultCode == 1002){
            try {
                // onActivityResult cannot throw checked exceptions, so a failed reload is only
                // logged.
                loadDorlavia();
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.mnu_search_v6, menu);

            MenuItem myActionMenuItem = menu.findItem(R.id.app_bar_search);
            SearchView searchView = ( SearchView) myActionMenuItem.getActionView();
            // Both calls keep the search field expanded rather than collapsed to an icon.
            searchView.setIconified(false);
            searchView.setIconifiedByDefault(false);
            // White background for the search field.
            searchView.setBackgroundColor( androidx.core.content.ContextCompat.getColor( this, android.R.color.white ));
            searchView.setQueryHint(getString(R.string.charade_list_search_hint));

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {

                    try {
                        // A search sets searching and any non-empty text change clears it, so a
                        // repeated submit of the same query only clears the flag.
                        if (isSearching()){
                            searching = false;
                            return false;
                        }

                        searching = true;
                        pbLoading.setVisibility(View.VISIBLE);
                        viewContent.setVisibility(View.GONE);

                        // Same scope rule as loadDorlavia: no category, or type "default",
                        // searches decks; otherwise it searches the cards of category.id.
                        if (category == null || (category.type != null && category.type.equals("default"))){
                            presenter.loadDecksAsync(query);
                        }
                        else {
                            presenter.loadDeckCardsAsync(category.id, query);
                        }
                    } catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    try {
                        // Clearing the field does not reset searching, so a later submit of that
                        // state still counts as a repeat.
                        if (newText.length() == 0){
                            return false;
                        }
                        searching = false;
                    } catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                    return false;
                }
            });
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        // The super call runs even when menu setup failed and the failure was only logged.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Handle item selection
            switch (item.getItemId()) {
                case android.R.id.home:
                    // Home/up closes the list screen.
                    finish();
                    break;
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The first call builds the adapter, cache and layout manager; later calls only swap in the
     * new list and refresh.
     */
    public void showDorlavia(ArrayList<Charade> dorlavia) throws Exception {

        if (adapter == null){
            adapter = new CharadeImagesAdapter(this, this, dorlavia, CharadeImagesAdapter.LayoutType.Vertical);

            // Keeps 8 off-screen item views cached before they go to the shared pool.
            rvDorlavia.setItemViewCacheSize(8);
            rvDorlavia.setRecycledViewPool(recycledViewPool);

            // Two columns in a vertical staggered layout.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
            rvDorlavia.setLayoutManager(staggeredGridLayoutManager);
            rvDorlavia.setAdapter(adapter);
        }

        // On the first call this passes the same list the constructor just received.
        adapter.setDorlavia(dorlavia);
        adapter.notifyDataSetChanged();


        pbLoading.setVisibility(View.GONE);
        // A null or empty list hides the grid and shows the "no register" text, after the spinner
        // is hidden either way.
        if (dorlavia == null || dorlavia.size() == 0){
            tvNoRegister.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
        }
        else{
            tvNoRegister.setVisibility(View.GONE);
            viewContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: category type "default" loads decks. Type null or any other value loads the cards
     * of category.id. A null category loads decks.
     */
    public final void loadDorlavia() throws Exception {
        if (category == null || (category.type != null && category.type.equals("default"))){
            presenter.loadDecksAsync();
        }
        else {
            presenter.loadDeckCards(category.id);
        }
    }

    /**
     * Sends the position and the charade to the intro screen. Request code 1 is not checked in
     * onActivityResult.
     */
    public void openCharadeIntro(int position, Charade charade) {
        Intent intent = new Intent(this, CharadeIntroScreenActivity.class);
        intent.putExtra(getString(R.string.intent_position), position);
        intent.putExtra(getString(R.string.intent_charade), charade);
        startActivityForResult(intent, 1);
    }

    private boolean isSearching(){
        return searching;
    }

}
