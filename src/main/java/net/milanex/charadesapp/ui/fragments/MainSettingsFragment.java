/*
 * Builds the settings tab: a two-column grid of menu entries, an optional list of promoted games,
 * and tutorial and rate cards. initViews asks MenuPresenter for the menu entries, which are
 * delivered through handleDispatch with code 56 and fill the grid; the games list is read directly
 * from GameCatalog. Taps on a grid entry arrive through handleDispatch as code 9998 and are routed
 * by handleMenuItem to an activity or tab. Screens opened for a result that finish with RESULT_OK
 * make the host activity receive code 53.
 */
package net.milanex.charadesapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import app.base.BaseFragment;

import app.model.PromotedGame;

import app.bridge.GameCatalog;
import app.bridge.MenuPresenter;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.data.pojo.MenuItem;
import net.milanex.charadesapp.ui.activities.AppInfoActivity;
import net.milanex.charadesapp.ui.activities.CodderActivity;
import net.milanex.charadesapp.ui.activities.ConfirmAgeActivity;
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.activities.RemoveAdsActivity;
import net.milanex.charadesapp.ui.activities.SelectLanguageActivity;
import net.milanex.charadesapp.ui.activities.SettingsActivity;
import net.milanex.charadesapp.ui.activities.ThemesActivity;
import net.milanex.charadesapp.ui.activities.TutorialV6Activity;
import net.milanex.charadesapp.ui.adapters.ArtgsGamesAdapter;
import net.milanex.charadesapp.ui.adapters.MenuListAdapter;
import net.milanex.charadesapp.ui.views.CardInfoView;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.AnimationUtils;

public class MainSettingsFragment extends BaseFragment {

    /**
     * Request codes handed to openActivityForResult by handleMenuItem; onActivityResult reacts to
     * the SECOND and THIRD codes.
     */
    public static final int REQUEST_CODE_FIRST = 1;
    public static final int REQUEST_CODE_SECOND = 2;
    public static final int REQUEST_CODE_THIRD = 3;

    /**
     * Built anew on each showServices call; handleDispatch reads tapped entries from it by
     * position, so it must be set before any tap arrives.
     */
    public MenuListAdapter menuAdapter;
    /**
     * Replaced on each showArtgsGames call that receives a non-empty list.
     */
    public ArtgsGamesAdapter artgsGamesAdapter;

    /**
     * Created in initViews with this fragment as its callback, which posts the loaded menu entries
     * back through handleDispatch.
     */
    public MenuPresenter menuLoader;
    /**
     * These views are assigned by MainSettingsFragment_ViewBinding from the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.rvServiceList)
    RecyclerView rvServiceList;
    @BindView(R.id.rvArtgsGameList)
    RecyclerView rvArtgsGameList;
    @BindView(R.id.cvTutorial)
    CardInfoView cvTutorial;
    @BindView(R.id.cvRate)
    CardInfoView cvRate;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.pbServices)
    View pbServices;
    @BindView(R.id.llArtgsGames)
    View llArtgsGames;


    public static MainSettingsFragment newInstance() {
        return new MainSettingsFragment();
    }

    private void onTutorialClick(View view) {
        openTutorial();
    }

    /**
     * Uses the running app's own package name, so the page opened is the listing for this app.
     */
    private void onRateClick(View view) {
        try {
            LinkOpener.openStorePage(getContext(), getActivity().getPackageName());
        } catch (Exception e) {
            // failures to open the store page are ignored
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A Settings, Language or Themes screen finishing with RESULT_OK makes the host activity
        // receive code 53 with result true; cancelled results and other request codes do nothing.
        if ((requestCode == REQUEST_CODE_THIRD
                || requestCode == REQUEST_CODE_SECOND
                || requestCode == REQUEST_CODE_THIRD) && resultCode == Activity.RESULT_OK) {
            ((BaseActivity) getActivity()).dispatch(getClass(), 53, true);
        }
    }

    /**
     * Callbacks from helpers and adapters, told apart by sender class and code; pairs not matched
     * here are ignored.
     */
    @Override
    public void handleDispatch(Class sender,
                                  int code,
                                  boolean result,
                                  Object... args) throws Exception {
        if(sender == MenuPresenter.class) {
            if(code == 56) {
                // args[0] is the loaded list of menu entries.
                showServices((List<MenuItem>) args[0]);
            }
        }

        if(sender == MenuListAdapter.class){
            if(code == 9998){
                // args[0] is the tapped adapter position; the entry's icon resource value decides
                // which action runs.
                int id = (int) args[0];
                MenuItem menuItem = menuAdapter.getItem(id);
                handleMenuItem(menuItem.getIconRes());
            }
        }
    }

    @Override
    public int getLayoutId() throws Exception {
        return R.layout.fragment_main_settings;
    }

    @Override
    public void initViews(View view) throws Exception {

        // The menu entries are not returned here; they are delivered through handleDispatch with
        // code 56, which hides the spinner and fills the grid.
        menuLoader = new MenuPresenter(getContext(), this);
        menuLoader.loadMenuItems();

        GameCatalog service = new GameCatalog(getContext(), this);

        // Unlike the menu, promoted games come straight from the returned list.
        List<PromotedGame> games = service.getAllGames();
        showArtgsGames(games);

        // Only the cards' buttons get listeners; the card bodies do not react to taps.
        cvTutorial.getButton().setOnClickListener(v -> onTutorialClick(v));
        cvRate.getButton().setOnClickListener(v -> onRateClick(v));

    }

    public final void showArtgsGames(List<PromotedGame> games) {

        // A null or empty list hides the whole promoted-games section instead of showing an empty
        // list.
        if (games == null || games.isEmpty()) {
            llArtgsGames.setVisibility(View.GONE);
            return;

        }

        llArtgsGames.setVisibility(View.VISIBLE);

        // A fresh adapter and vertical layout manager are installed on each call, replacing any
        // earlier list.
        artgsGamesAdapter = new ArtgsGamesAdapter(getContext(), games);
        rvArtgsGameList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvArtgsGameList.setAdapter(artgsGamesAdapter);
        artgsGamesAdapter.notifyDataSetChanged();
    }

    public final void showServices(List<MenuItem> items) {

        // The spinner is hidden even when the list is empty, which leaves an empty grid.
        pbServices.setVisibility(View.GONE);

        menuAdapter = new MenuListAdapter(getContext(), this, items, 1);
        // Two columns stacked vertically; the decoration adds 10 dp of spacing, converted to
        // pixels for the screen density.
        rvServiceList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rvServiceList.addItemDecoration(AnimationUtils.createSpacingDecoration(getContext(), LinkOpener.dpToPx(getContext(), 10)));
        rvServiceList.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Maps an entry's icon resource value to an action: 3 and 7 open screens with code THIRD and 6
     * with code SECOND, so onActivityResult hears back from them; 2, 5 and 8 open plain
     * activities; 4 and 9 use the helpers below; 1 switches tabs. Any other value does nothing.
     */
    public final void handleMenuItem(int iconRes) {

        switch (iconRes) {
            case 5:
                openActivity(CodderActivity.class);
                break;
            case 1:
                ((MainActivity) getActivity()).getBottomBar().setSelectedItem(R.id.llShop);
                break;
            case 3:
                openActivityForResult(SettingsActivity.class, REQUEST_CODE_THIRD);
                break;
            case 7:
                openActivityForResult(SelectLanguageActivity.class, REQUEST_CODE_THIRD);
                break;
            case 4:
                openConfirmAge();
                break;
            case 9:
                openTutorial();
                break;
            case 6:
                openActivityForResult(ThemesActivity.class, REQUEST_CODE_SECOND);
                break;
            case 2:
                openActivity(AppInfoActivity.class);
                break;
            case 8:
                openActivity(RemoveAdsActivity.class);
                break;
        }
    }

    /**
     * Started without a result request, so onActivityResult is not called for this screen.
     */
    public void openConfirmAge() {
        Intent confirmAgeIntent = new Intent(getContext(), ConfirmAgeActivity.class);
        confirmAgeIntent.putExtra("CLICKED_ON_SETTINGS", true);
        startActivity(confirmAgeIntent);
    }

    /**
     * Shared by the tutorial card and menu value 9; FIRST_TIME is passed as false and no result is
     * awaited.
     */
    public void openTutorial() {
        Intent intent = new Intent(getContext(), TutorialV6Activity.class);
        intent.putExtra("FIRST_TIME", false);
        startActivity(intent);
    }
}
