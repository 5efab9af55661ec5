/*
 * Runs the custom dorlavia tab. initViews creates a DeckPresenter and a PurchaseModule, starts
 * loading custom cards and starts a purchase check, and their answers come back through
 * handleDispatch. Event 3 feeds showDorlavia and event 66 feeds updateButtons. A card added
 * through AddCustomCharadeActivity comes back through onActivityResult, which sends event 59 to
 * the host and may set a scroll to the new card. onResume hides the buttons behind a spinner again
 * until the next purchase check answers.
 */
package net.milanex.charadesapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseFragment;

import app.bridge.DeckPresenter;
import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import app.model.Category;
import app.model.Charade;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.AddCustomCharadeActivity;
import net.milanex.charadesapp.ui.activities.CharadeListActivity;
import net.milanex.charadesapp.ui.activities.MainActivity;
import net.milanex.charadesapp.ui.activities.PaywallIntroV2Activity;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Shows custom dorlavia in a two-column staggered grid, with add and premium buttons whose state
 * follows DeckPresenter event 66.
 */
public class MainCustomFragment extends BaseFragment {

    //region VIEWS
    @BindView(R.id.container)
    View container;
    @BindView(R.id.ivDeck)
    View ivDeck;
    @BindView(R.id.rvDorlavia)
    RecyclerView rvDorlavia;

    @BindView(R.id.llButtons)
    View llButtons;
    @BindView(R.id.pbLoadingButtons)
    View pbLoadingButtons;
    @BindView(R.id.mbtAddCharade)
    MaterialButton mbtAddCharade;
    @BindView(R.id.mbtPremium)
    MaterialButton mbtPremium;
    @BindView(R.id.premiumButtonContainer)
    View premiumButtonContainer;
    @BindView(R.id.tvCustomLimit)
    View tvCustomLimit;
    @BindView(R.id.pbServices)
    View pbServices;
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    //endregion

    //region VARIABLES
    public DeckPresenter dataLoader;
    /**
     * Created in initViews and closed in onDestroy; it also receives activity results that are not
     * add-card results.
     */
    public PurchaseModule actions;
    /**
     * Built on the first showDorlavia call and reused for every later list.
     */
    public CharadeImagesAdapter charadeAdapter;
    /**
     * Set when a new charade was added rather than edited. The next showDorlavia scrolls to the
     * end and clears it.
     */
    public boolean pendingScrollToEnd;
    //endregion

    //region OVERRIDDEN METHODS
    public MainCustomFragment() {

    }

    public static MainCustomFragment newInstance() {
        return new MainCustomFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            // && binds tighter than ||, so a request of 1 or 2 counts only with RESULT_OK, but
            // result code 1001 counts for any request; for example request 5 with result 1001 is
            // treated as added.
            boolean added = (requestCode == 2 || requestCode == 1) && resultCode == Activity.RESULT_OK || resultCode == 1001;
            if (added) {
                sendToHost(59, true);

                if (data != null) {
                    // A missing extra defaults to true (editing), so only an explicit false sets
                    // the scroll flag; null data never sets it.
                    boolean isEditing = data.getBooleanExtra(getString(R.string.intent_is_editing), true);
                    if (!isEditing) pendingScrollToEnd = true;
                }

                // Returning here keeps add-card results away from PurchaseModule.
                return;
            }

            actions.onActivityResult(requestCode, resultCode, data);

        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public void handleDispatch(Class sender, int event, boolean status, Object... params) throws Exception {

        if (sender == DeckPresenter.class) {

            if (event == 3) {
                // Only a successful load is shown, and params[0] must then be an ArrayList of
                // Charade.
                if (status) showDorlavia((ArrayList<Charade>) params[0]);

            } else  if(event == 66) {
                // The status flag is passed to updateButtons as whether the user is premium.
                updateButtons(status);
            }
        }


        // Event 106 with a true status from any sender asks the host for event 9997 and skips
        // every check below.
        if (event == 106 && status) {
            sendToHost(9997, true);
            return;
        }

        // Event 9997 from any sender restarts the purchase check and stops there.
        if (event == 9997) {
            refreshContent();
            return;
        }

        if (sender == CharadeImagesAdapter.class && event == 8) {
            // Adapter event 8 is passed to the host as event 58 with the same status and params.
            sendToHost(58, status, params);
        }

        if (sender == MainActivity.class && event == 55) {
            // Shows whatever dataLoader.getDeckCards returns for the custom type without calling
            // loadDeckCards.
            showDorlavia(dataLoader.getDeckCards(Category.TYPE_CUSTOM));
        }

        if (event == 59) {
            // Event 59 from any sender reloads the custom cards.
            dataLoader.loadDeckCards(Category.TYPE_CUSTOM);

        } else if (event == 108) {
            // params must hold the request code, the response code and the Intent, in that order;
            // the two codes are unboxed from Integer.
            int requestCode = (int) params[0];
            int responseCode = (int) params[1];
            Intent data = params[2] != null ? (Intent) params[2] : null;

            actions.onActivityResult(requestCode, responseCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on initViews having created actions.
        actions.endBillingConnection();
    }

    @Override
    public void onPreInit() throws Exception {

    }

    @Override
    public int getLayoutId() throws Exception {
        return R.layout.fragment_main_custom;
    }

    @Override
    public void initViews(View view) throws Exception {
        // dataLoader is created before refreshContent, which calls dataLoader.runPurchaseCheck.
        dataLoader = new DeckPresenter(getContext(), this);
        dataLoader.loadDeckCards(Category.TYPE_CUSTOM);

        actions = new PurchaseModule(getContext(), this, getActivity());
        AnimationUtils.startAnimation(getContext(), ivDeck, 0L, R.anim.anim_floating);

        refreshContent();
    }

    //endregion

    //region UI HELPERS
    public void showDorlavia(ArrayList<Charade> dorlavia) throws Exception {


        // The services spinner is hidden as soon as any list arrives, even an empty one.
        pbServices.setVisibility(View.GONE);

        // The first call sets up a two-column staggered grid; later calls only swap the data.
        if (charadeAdapter == null) {

            charadeAdapter = new CharadeImagesAdapter(getContext(), this, dorlavia, CharadeImagesAdapter.LayoutType.Vertical);
            rvDorlavia.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            rvDorlavia.setAdapter(charadeAdapter);
        }

        charadeAdapter.setDorlavia(dorlavia);
        charadeAdapter.notifyDataSetChanged();

        if (pendingScrollToEnd) {
            // Scrolls to the last index, for example position 4 when the list holds 5 cards, then
            // clears the flag so later loads keep the scroll position.
            rvDorlavia.smoothScrollToPosition(charadeAdapter.getItemCount() - 1);
            pendingScrollToEnd = false;
        }
    }

    public void openCharadeList(Category category, boolean isFavouritesSelected) {
        // The category and the flag go under intent keys read from string resources.
        Intent intent = new Intent(getContext(), CharadeListActivity.class);
        intent.putExtra(getString(R.string.intent_category), category);
        intent.putExtra(getString(R.string.intent_revert_color), isFavouritesSelected);
        startActivity(intent);
    }
    //endregion

    //region UI HELPERS
    public final void updateButtons(boolean isPremium) {

        // Swaps the loading spinner for the buttons that refreshContent hid.
        pbLoadingButtons.setVisibility(View.GONE);
        llButtons.setVisibility(View.VISIBLE);

        if (isPremium) {
            premiumButtonContainer.setVisibility(View.GONE);
            // onClick compares the add button's text with this unlocked label, so these texts also
            // decide what a tap does.
            mbtAddCharade.setText(R.string.main_custom_add_custom_button);
            tvCustomLimit.setVisibility(View.GONE);

        } else {
            premiumButtonContainer.setVisibility(View.VISIBLE);
            mbtAddCharade.setText(R.string.main_custom_add_custom_button_locked);
            tvCustomLimit.setVisibility(View.VISIBLE);
        }
    }

    public final void updateHeaderLayout(boolean isLandscape) {

        try {
            if(isLandscape) {
                Display display;
                // API 30 and above read the display from the activity; older versions use the
                // window manager's default display.
                if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    display = requireActivity().getDisplay();
                else
                    display = getActivity().getWindowManager().getDefaultDisplay();

                if(display != null) {
                    Point size = new Point();
                    try {
                        // getRealSize includes system bars; getSize is the fallback where the
                        // method is missing.
                        display.getRealSize(size);
                    } catch (NoSuchMethodError err) {
                        display.getSize(size);
                    }

                    // In landscape the header takes 80% of the display height, for example 1080 px
                    // gives 864.
                    int height = (int) (size.y * 0.8F);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                    llHeader.setLayoutParams(params);
                }
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llHeader.setLayoutParams(params);
            }

        } catch (Exception ex) {
            // Any failure falls back to the portrait wrap-content height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llHeader.setLayoutParams(params);
        }
    }
    //endregion

    //region BUTTONS
    @OnClick({R.id.mbtAddCharade, R.id.mbtPremium})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.mbtAddCharade:

                    // Premium or unlocker users open the add screen with request code 2, which
                    // onActivityResult checks for.
                    if (UserPrefs.isPremium(getContext()) || UserPrefs.hasUnlocker(getContext())) {
                        openActivityForResult(AddCustomCharadeActivity.class, 2);
                        return;
                    }

                    // Otherwise the button's text decides: the unlocked label set by
                    // updateButtons(true) also opens the add screen.
                    if (this.mbtAddCharade.getText().toString().equals(getString(R.string.main_custom_add_custom_button))) {
                        openActivityForResult(AddCustomCharadeActivity.class, 2);
                        return;
                    }

                    // Blocks the button for 3000 ms through AnimationUtils and starts the purchase
                    // with this sku.
                    AnimationUtils.blockFor(this.mbtAddCharade, 3000L);
                    actions.startPurchase("unlock_custom_dorlavia");

                    break;

                case R.id.mbtPremium:

                    openActivity(PaywallIntroV2Activity.class);

                    break;
            }

        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }
    //endregion

    public final void refreshContent() {
        // Hides the buttons behind the spinner until event 66 reaches updateButtons.
        pbLoadingButtons.setVisibility(View.VISIBLE);
        llButtons.setVisibility(View.GONE);

        dataLoader.runPurchaseCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
    }
}
