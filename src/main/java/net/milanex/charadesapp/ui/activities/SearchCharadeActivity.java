package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import app.model.Charade;

import app.bridge.DeckPresenter;
import app.bridge.UserPrefs;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.util.ExceptionLogger;

import androidx.core.content.ContextCompat;

/**
 * Search screen for dorlavia: a submitted query is handed to DeckPresenter, and its result list is
 * shown in a two-column grid.
 */
public class SearchCharadeActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.rvDorlavia) RecyclerView rvDorlavia;
    @BindView(R.id.pbLoading) ProgressBar pbLoading;
    @BindView(R.id.tvNoRegister) TextView tvNoRegister;
    @BindView(R.id.viewContent) View viewContent;

    public RecyclerView.RecycledViewPool recycledViewPool;
    public DividerItemDecoration layoutManager;
    public CharadeImagesAdapter imagesAdapter;
    public boolean searchSubmitted;

    public DeckPresenter searcher;

    @Override
    public void onEvent(Class sender, int eventId, boolean success, Object... data) throws Exception {

        if (sender == DeckPresenter.class)
        {
//          Eventos do activity

            if(eventId == 4)
            {
                // A failed load hides the progress bar and shows the "no register" text before
                // returning.
                if(success == false)
                {
                    pbLoading.setVisibility(View.GONE);
                    tvNoRegister.setVisibility(View.VISIBLE);
                    rvDorlavia.setVisibility(View.GONE);
                    return;
                }

                // For event 4 with success, data[0] carries the result list as an ArrayList of
                // Charade.
                final ArrayList<Charade> dorlavia = (ArrayList<Charade>) data[0];

                showDorlavia(dorlavia);
            }

        }

        if (sender == CharadeImagesAdapter.class)
        {
//          Eventos os adapters

            if (eventId == 8)
            {
                // For adapter event 8, data[0] is the tapped position and data[1] is the Charade
                // at that position.
                int position = (int)data[0];
                Charade charade = (Charade)data[1];

                // The paywall opens only when the user is not premium and the charade is both paid
                // and not unlocked. Every other tap goes straight to the intro.
                if (!UserPrefs.isPremium(this) && charade.isPaid() && charade.bought == false) {
                    Intent intent = new Intent(this, PaywallIntroV2Activity.class);
                    intent.putExtra(getString(R.string.intent_charade), charade);
                    startActivity(intent);
                } else {
                    openCharadeIntro(position, charade);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() throws Exception
    {
        onScreenReady();

        return R.layout.activity_search_charade;
    }

    @Override
    public void setupViews() throws Exception
    {
        // The activity serves as both the context and the event listener, so results come back
        // through onEvent.
        searcher = new DeckPresenter(this, this);

        // This field holds the divider decoration, not the layout manager. The real layout manager
        // is set in showDorlavia when the first results arrive.
        layoutManager = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rvDorlavia.addItemDecoration(layoutManager);
        // The pool is created here but is attached to the list only in showDorlavia.
        recycledViewPool = new RecyclerView.RecycledViewPool();

    }

    @Override
    public void afterViewsSetup() throws Exception
    {
        setSupportActionBar(toolbar);
    }


//region OPTIONS MENU


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        try {


            getMenuInflater().inflate(R.menu.mnu_search_v6, menu);

            final MenuItem searchItem = menu.findItem(R.id.app_bar_search);

            final SearchView searchView = (SearchView) searchItem.getActionView();

            // Both calls keep the search field expanded, so the user can type without tapping the
            // icon first.
            searchView.setIconified(false);
            searchView.setIconifiedByDefault(false);
            searchView.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

            searchView.setQueryHint(getString(R.string.charade_list_search_hint));

            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextSubmit(String query)
                {
                    try {
                        // A search sets searchSubmitted and any non-empty text change clears it,
                        // so a repeated submit of the same query only clears the flag.
                        if (query.length() == 0 || searchSubmitted == true)
                        {
                            searchSubmitted = false;
                            return false;
                        }

                        // The progress bar shows and the list hides until showDorlavia swaps them
                        // back.
                        pbLoading.setVisibility(View.VISIBLE);
                        rvDorlavia.setVisibility(View.GONE);

                        searchSubmitted = true;
                        searcher.loadDecksAsync(query);

                    }
                    catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                    // Returning false leaves SearchView to do its default submit handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    try {
                        if (newText.length() == 0)
                        {
                            return false;
                        }

                        searchSubmitted = false;
                    }
                    catch (Exception e) {
                        ExceptionLogger.logException(e);
                    }
                    return false;
                }
            });

            // Triggers the search item right away, so the screen opens with the search action
            // active.
            menu.performIdentifierAction(R.id.app_bar_search, 0);
        }
        catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Home closes the screen, and the item is still passed on to the superclass.
            if (item.getItemId() == android.R.id.home) {
                finish();
            }
        }
        catch (Exception e) {
            ExceptionLogger.logException(e);
        }
        return super.onOptionsItemSelected(item);
    }


//endregion


    public void showDorlavia (ArrayList<Charade> dorlavia) throws Exception
    {
        // Setup happens only on the first result: the adapter, a view cache of 8, the shared pool
        // and a 2-column vertical staggered grid. Later calls hand the adapter the new list.
        if(imagesAdapter == null)
        {
            imagesAdapter = new CharadeImagesAdapter(this, this, dorlavia, CharadeImagesAdapter.LayoutType.Vertical);
            rvDorlavia.setItemViewCacheSize(8);
            rvDorlavia.setRecycledViewPool(recycledViewPool);
            rvDorlavia.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rvDorlavia.setAdapter(imagesAdapter);
        }

        imagesAdapter.setDorlavia(dorlavia);
        imagesAdapter.notifyDataSetChanged();

        pbLoading.setVisibility(View.GONE);
        // A null or empty result shows the "no register" text and hides the list. Otherwise the
        // reverse.
        tvNoRegister.setVisibility(dorlavia == null || dorlavia.size() == 0 ? View.VISIBLE : View.GONE);
        rvDorlavia.setVisibility(dorlavia == null || dorlavia.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The extra keys come from string resources, and the receiving screen has to read the same
     * keys.
     */
    public void openCharadeIntro(int position, Charade charade) {
        final Intent intent = new Intent(this, CharadeIntroScreenActivity.class);
        intent.putExtra(getString(R.string.intent_position), position);
        intent.putExtra(getString(R.string.intent_charade), charade);
        startActivity(intent);
    }
}
