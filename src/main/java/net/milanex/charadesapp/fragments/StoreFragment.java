/*
 * Builds the store screen: it loads charades for one category on a worker thread and shows them in
 * a grid under a tappable category label. onCreateView wires the views, registers the category bar
 * for a context menu and loads the "all" category. Choosing a menu item sends its title to
 * updateListView as the category name, so the query uses the localized menu text. Each load takes
 * a new latestLoad number, and only the newest result reaches the grid. GameSettings.isPremium
 * clears the grid padding and relabels the buy button, which opens PurchaseActivity only for users
 * who are not premium.
 */
package net.milanex.charadesapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.activities.PurchaseActivity;
import net.milanex.charadesapp.adapters.ListCharadeAdapter;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.model.Charade;

/**
 * Store screen: a grid of dorlavia filtered by a category picked from a context menu on the
 * category bar, plus a button that opens the purchase screen for users who are not premium.
 */
public class StoreFragment extends Fragment {

    private GridView listView;
    private TextView categoryText;
    private LinearLayout categorybar;
    /**
     * The list behind the grid adapter, replaced whole each time a load is accepted.
     */
    private List<Charade> listDorlavia;
    private LayoutInflater inflater;
    private Button buyButton;
    private CharadeDAO dao;
    /**
     * Number of the newest load request. It is incremented in updateListView and compared on the
     * UI thread before a result is shown, so stale queries are dropped.
     */
    private int latestLoad;

    /**
     * Group id shared by every item added in onCreateContextMenu.
     */
    private int ID_FRAGMENT_STORE = 3;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static StoreFragment newInstance(int sectionNumber) {
        StoreFragment fragment = new StoreFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.store_fragment_main, container, false);

        this.inflater = inflater;

        this.categoryText = (TextView) rootView.findViewById(R.id.storeCategoryText);
        // The label shows "all" right away, before the first query returns; updateListView sets it
        // again when the results arrive.
        this.categoryText.setText(getResources().getString(R.string.category_all));
        this.categorybar = (LinearLayout) rootView.findViewById(R.id.storeCategoryBar);
        this.buyButton = (Button) rootView.findViewById(R.id.storeBuyButton);
        this.listView = (GridView) rootView.findViewById(R.id.storeGridView);

        if (GameSettings.isPremium) {
            this.listView.setPadding(0, 0, 0, 0);
        }

        // Registering makes a long press open the menu built in onCreateContextMenu;
        // startEditCategoryListener makes a plain tap open it too.
        registerForContextMenu(this.categorybar);
        startEditCategoryListener();

        if(GameSettings.isPremium) {
            buyButton.setText(getResources().getString(R.string.store_upgrade_premium_already));
        }

        buyButtonListenner();
        // The DAO must exist before updateListView runs, since its worker thread reads this field.
        dao = new CharadeDAO(MainActivity.context);
        // The first load uses the same string as the "all" menu item, so it matches what picking
        // that item would send.
        updateListView(MainActivity.activity.getResources().getString(R.string.category_all));

        return rootView;
    }

    public void buyButtonListenner() {
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A premium user's tap does nothing; onCreateView has already changed the label to
                // say so.
                if(!GameSettings.isPremium) {
                    Intent i = new Intent(MainActivity.context,PurchaseActivity.class);
                    startActivity(i);
                }
            }
        });
    }

    //////////////////////////////////////////////////////////////////////////////
    // LIST VIEW
    //////////////////////////////////////////////////////////////////////////////

    public void updateListView(String category) {
        // Atualizando a listview
        final String cat = category;
        // Worked example: two quick picks take load numbers 1 and 2; if query 1 finishes last, its
        // check sees latestLoad equal to 2 and discards it.
        final int load = ++latestLoad;
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Runs on the worker thread so the database read does not block the UI.
                final List<Charade> result = dao.getAll(GameSettings.currentLanguage,cat,1);// Selecionando tudo do banco de dados
                // The refresh flag is cleared once the fetch has returned.
                GameSettings.needRefreshList = false; // Update a listview? NĹO
                final Activity activity = getActivity();
                // The fragment can be detached before the query ends; the result is then dropped,
                // because there is no UI to update.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // Only the most recent load is shown. A new adapter each time replaces the
                        // whole grid contents.
                        if (load != latestLoad) {
                            return;
                        }
                        listDorlavia = result;
                        listView.setAdapter(new ListCharadeAdapter(activity,listDorlavia));
                        // The label is set together with the adapter, so it always names the data
                        // being shown.
                        categoryText.setText(cat);
                    }
                });
            }
        }).start();
    }

    //////////////////////////////////////////////////////////////////////////////
    // CONTEXT MENU
    //////////////////////////////////////////////////////////////////////////////

    private void startEditCategoryListener() {
        categorybar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the menu through MainActivity.activity, not through getActivity.
                MainActivity.activity.openContextMenu(categorybar);
            }
        });
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The 17 items carry ids 1 to 17, all with order 0, so they appear in the order added.
        // Selection reads only the title, so each string here is also the category value passed to
        // the DAO.
        menu.add(ID_FRAGMENT_STORE, 1, 0, MainActivity.activity.getResources().getString(R.string.category_all));
        menu.add(ID_FRAGMENT_STORE, 2, 0, MainActivity.activity.getResources().getString(R.string.category_favorite));
        menu.add(ID_FRAGMENT_STORE, 3, 0, MainActivity.activity.getResources().getString(R.string.category_action));
        menu.add(ID_FRAGMENT_STORE, 4, 0, MainActivity.activity.getResources().getString(R.string.category_animes));
        menu.add(ID_FRAGMENT_STORE, 5, 0, MainActivity.activity.getResources().getString(R.string.category_cartoons));
        menu.add(ID_FRAGMENT_STORE, 6, 0, MainActivity.activity.getResources().getString(R.string.category_famous));
        menu.add(ID_FRAGMENT_STORE, 7, 0, MainActivity.activity.getResources().getString(R.string.category_games));
        menu.add(ID_FRAGMENT_STORE, 8, 0, MainActivity.activity.getResources().getString(R.string.category_internet));
        menu.add(ID_FRAGMENT_STORE, 9, 0, MainActivity.activity.getResources().getString(R.string.category_movies));
        menu.add(ID_FRAGMENT_STORE, 10, 0, MainActivity.activity.getResources().getString(R.string.category_music));
        menu.add(ID_FRAGMENT_STORE, 11, 0, MainActivity.activity.getResources().getString(R.string.category_series));
        menu.add(ID_FRAGMENT_STORE, 12, 0, MainActivity.activity.getResources().getString(R.string.category_sport));
        menu.add(ID_FRAGMENT_STORE, 13, 0, MainActivity.activity.getResources().getString(R.string.category_tv));
        menu.add(ID_FRAGMENT_STORE, 14, 0, MainActivity.activity.getResources().getString(R.string.category_to_sing));
        menu.add(ID_FRAGMENT_STORE, 15, 0, MainActivity.activity.getResources().getString(R.string.category_to_imitate));
        menu.add(ID_FRAGMENT_STORE, 16, 0, MainActivity.activity.getResources().getString(R.string.category_technology));
        menu.add(ID_FRAGMENT_STORE, 17, 0, MainActivity.activity.getResources().getString(R.string.category_others));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {

        // Each selected item reloads the grid with its title; for example, picking the movies item
        // queries the DAO for that localized string.
        updateListView(item.getTitle().toString());

        return super.onContextItemSelected(item);
    }


    /////////////////////////////////////////////////////////////////////
    // Getters and Setters
    /////////////////////////////////////////////////////////////////////

    public TextView getCategoryText() {
        // Exposes the category label so other code can read or change it.
        return categoryText;
    }
}
