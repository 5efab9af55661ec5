/*
 * Shows the charades for the current language in a grid, filtered by a category chosen from a
 * context menu on the category bar. Tapping the bar opens that menu, and picking an entry passes
 * its title to updateGridView, which queries the DAO on a background thread and posts the result
 * to the UI thread. Each load gets a number from latestLoad, and only the newest one is applied,
 * so overlapping selections cannot leave an older result on screen. The category label changes
 * together with the grid, not when the choice is made.
 */
package net.milanex.charadesapp.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.adapters.ListCharadeAdapter;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.model.Charade;

/**
 * Default fragment that shows all Dorlavia and the search options
 */
public class DorlaviaFragment extends Fragment {
    /**
     * Group id given to every category entry added to the context menu.
     */
    private int ID_FRAGMENT_CHARADE = 1;

    private LinearLayout categoryBar;
    private TextView categoryText;

    private GridView gridView;
    private LayoutInflater inflater;
    private List<Charade> listDorlavia = new ArrayList<>();
    private CharadeDAO dao;
    /**
     * Increased for each request in updateGridView and compared in the posted UI runnable to
     * discard results that are out of date.
     */
    private int latestLoad;

    public static DorlaviaFragment newInstance(int sectionNumber) {
        DorlaviaFragment fragment = new DorlaviaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public DorlaviaFragment() {
        //Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dorlavia_fragment_main, container, false);
        this.inflater = inflater;


        categoryBar = (LinearLayout) rootView.findViewById(R.id.charadeCategoryBar);
        categoryText = (TextView) rootView.findViewById(R.id.dorlaviaCategoryText);
        // Initial label; the first load sets the same string again when its result arrives.
        categoryText.setText(getResources().getString(R.string.category_all));

        gridView = (GridView) rootView.findViewById(R.id.gridViewDorlavia);

        if(GameSettings.isPremium) { // Check if user is premium to hide ads
            gridView.setPadding(0, 0, 0, 0);
        }

        // Registration lets both a long press and the click listener's openContextMenu build this
        // fragment's category menu.
        registerForContextMenu(categoryBar);

        startEditCategoryListener();

        dao = new CharadeDAO(MainActivity.context);
        // The category is passed as the displayed string, so the DAO receives the localized title
        // and not an id.
        updateGridView(MainActivity.activity.getResources().getString(R.string.category_all));

        return rootView;
    }

    /**
     * Convert database result into a GridView and set into DorlaviaFragment
     * @param category
     */
    public void updateGridView(final String category) {
        // Example: choosing "Movies" makes load 2 and then "Music" makes load 3; if the Movies
        // query finishes last, its runnable sees 2 != 3 and returns, so grid and label stay on
        // Music.
        final int load = ++latestLoad;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each load keeps its own list; only the most recent load is shown.
                final List<Charade> result = dao.getAll(GameSettings.currentLanguage, category, 2);

                final Activity activity = getActivity();
                // A detached fragment has no activity, so the result is dropped before any view is
                // touched.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (load != latestLoad) {
                            return;
                        }
                        // The list is replaced only on the UI thread and only by the newest load,
                        // so the grid never shows the list of a stale request.
                        listDorlavia = result;
                        gridView.setAdapter(new ListCharadeAdapter(activity, listDorlavia));
                        categoryText.setText(category);
                    }
                });
            }
        }).start();
    }

    private void startEditCategoryListener() {
        categoryBar.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening through the host activity still builds the menu in this
                        // fragment's onCreateContextMenu, because categoryBar was registered here.
                        MainActivity.activity.openContextMenu(categoryBar);
                    }
                }
        );
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The item ids 1 to 17 are not read on selection; only the title is used, so the order of
        // these calls is just the order shown in the menu.
        menu.add(ID_FRAGMENT_CHARADE, 1, 0, MainActivity.activity.getResources().getString(R.string.category_all));
        menu.add(ID_FRAGMENT_CHARADE, 2, 0, MainActivity.activity.getResources().getString(R.string.category_favorite));
        menu.add(ID_FRAGMENT_CHARADE, 3, 0, MainActivity.activity.getResources().getString(R.string.category_action));
        menu.add(ID_FRAGMENT_CHARADE, 4, 0, MainActivity.activity.getResources().getString(R.string.category_animes));
        menu.add(ID_FRAGMENT_CHARADE, 5, 0, MainActivity.activity.getResources().getString(R.string.category_cartoons));
        menu.add(ID_FRAGMENT_CHARADE, 6, 0, MainActivity.activity.getResources().getString(R.string.category_famous));
        menu.add(ID_FRAGMENT_CHARADE, 7, 0, MainActivity.activity.getResources().getString(R.string.category_games));
        menu.add(ID_FRAGMENT_CHARADE, 8, 0, MainActivity.activity.getResources().getString(R.string.category_internet));
        menu.add(ID_FRAGMENT_CHARADE, 9, 0, MainActivity.activity.getResources().getString(R.string.category_movies));
        menu.add(ID_FRAGMENT_CHARADE, 10, 0, MainActivity.activity.getResources().getString(R.string.category_music));
        menu.add(ID_FRAGMENT_CHARADE, 11, 0, MainActivity.activity.getResources().getString(R.string.category_series));
        menu.add(ID_FRAGMENT_CHARADE, 12, 0, MainActivity.activity.getResources().getString(R.string.category_sport));
        menu.add(ID_FRAGMENT_CHARADE, 13, 0, MainActivity.activity.getResources().getString(R.string.category_tv));
        menu.add(ID_FRAGMENT_CHARADE, 14, 0, MainActivity.activity.getResources().getString(R.string.category_to_sing));
        menu.add(ID_FRAGMENT_CHARADE, 15, 0, MainActivity.activity.getResources().getString(R.string.category_to_imitate));
        menu.add(ID_FRAGMENT_CHARADE, 16, 0, MainActivity.activity.getResources().getString(R.string.category_technology));
        menu.add(ID_FRAGMENT_CHARADE, 17, 0, MainActivity.activity.getResources().getString(R.string.category_others));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The chosen title becomes both the query category and, once loaded, the label text.
        updateGridView(item.getTitle().toString());

        return super.onContextItemSelected(item);
    }

    /**
     * Returns null until onCreateView has run.
     */
    public TextView getCategoryText() {
        return categoryText;
    }
}
