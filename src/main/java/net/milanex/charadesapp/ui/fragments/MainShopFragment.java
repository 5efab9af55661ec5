/*
 * Builds the shop screen from callbacks that arrive in handleDispatch. initViews creates the
 * PurchaseModule, asks for prices (answered with code 69) and starts a theme fetch (answered with
 * code 61). Tapping a theme applies it if owned, buys it, or starts a preview check through
 * ThemeUtils (code 64) that opens a warning screen whose result lands in onActivityResult. A
 * successful purchase (code 106) refreshes the buy buttons, reloads themes and sends code 9997 to
 * the host; activity results the fragment does not handle itself go to the billing module.
 */
package net.milanex.charadesapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseFragment;

import app.model.Theme;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import java.util.Calendar;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.activities.ThemesActivity;
import net.milanex.charadesapp.ui.activities.WarningActivity;
import net.milanex.charadesapp.ui.adapters.ThemeAdapter;
import net.milanex.charadesapp.ui.views.PremiumView;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ThemeUtils;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Shop tab. It shows the theme carousel, the premium offer and the two one-off purchases,
 * remove_ads and unlock_custom_dorlavia, with billing handled by PurchaseModule.
 */
public class MainShopFragment extends BaseFragment {

    /**
     * FIRST tags the preview-warning screen, SECOND the preview-done screen and THIRD the themes
     * screen; onActivityResult routes on these, and every code other than FIRST and THIRD, SECOND
     * included, goes to the billing module.
     */
    public static final int REQUEST_CODE_FIRST = 1;
    public static final int REQUEST_CODE_SECOND = 2;
    public static final int REQUEST_CODE_THIRD = 3;
    @BindView(R.id.ivBG)
    ImageView ivBG;
    @BindView(R.id.premiumView)
    PremiumView premiumView;
    @BindView(R.id.rvThemes)
    RecyclerView rvThemes;
    @BindView(R.id.ivUnlockerBought)
    ImageView ivUnlockerBought;
    @BindView(R.id.ivNoAdsBought)
    ImageView ivNoAdsBought;
    @BindView(R.id.btBuyUnlocker)
    Button btBuyUnlocker;
    @BindView(R.id.btBuyRemoveADs)
    Button btBuyRemoveADs;
    @BindView(R.id.cvCustomsAndAds)
    View cvCustomsAndAds;
    @BindView(R.id.cvPremium)
    View cvPremium;
    @BindView(R.id.pbThemeLoading)
    View pbThemeLoading;
    @BindView(R.id.tvGoToThemes)
    View tvGoToThemes;
    @BindView(R.id.pbUnlocker)
    View pbUnlocker;
    @BindView(R.id.pbRemoveAds)
    View pbRemoveAds;
    @BindView(R.id.flBestOffer)
    View flBestOffer;
    @BindView(R.id.svMainScroll)
    NestedScrollView svMainScroll;

    /**
     * Rebuilt by showThemes; handleDispatch resolves tapped positions through it.
     */
    public ThemeAdapter themesAdapter;
    /**
     * Created in initViews and closed in onDestroy; purchases, price requests and unhandled
     * activity results all pass through it.
     */
    public PurchaseModule billingManager;
    /**
     * Set on every theme tap and read when the preview flow reports back, so it names the theme
     * that the pending preview or purchase belongs to.
     */
    public Theme selectedTheme;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK from the preview warning saves the preview record for the chosen theme and
        // applies it; the null check covers a result arriving when no theme was tapped.
        if (requestCode == REQUEST_CODE_FIRST) {
            if (resultCode == Activity.RESULT_OK && selectedTheme != null) {
                ThemeUtils.saveRecordAsync(getContext(), selectedTheme);
                applyTheme(selectedTheme.getSku());
            }

            return;
        } else if (requestCode == REQUEST_CODE_THIRD) {
            if (resultCode == Activity.RESULT_OK) {
                ((BaseActivity) getActivity()).dispatch(getClass(), 53, true);
            }

            return;
        }

        // Reached for every other request code, SECOND from the preview-done screen included, so
        // the billing flow can read its own results.
        billingManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Branches run in order and most return, so code 9997 is handled whatever the sender, and code
     * 61 is matched from any sender not handled earlier.
     */
    @Override
    public void handleDispatch(Class sender,
                                  int code,
                                  boolean result,
                                  Object... args) throws Exception {
        if(code == 9997) {
            refreshPurchaseState();
            return;
        } else if(sender == PremiumView.class) {

            if(code == 9999) {
                //PURCHASE
                startPurchase("premium");
            }
            return;
        } else if(sender == PurchaseModule.class) {
            // args[0] is the price text and args[1] the product id.
            if(code == 69) {
                //PURCHASE
                updatePurchasePrice((String) args[0], (String) args[1]);
            } else
            if(code == 106) {
                //PURCHASE
                if(result) {
                    // On success the themes are fetched again behind their spinner, so a theme
                    // bought through startPurchase shows as owned, and the host then gets code
                    // 9997.
                    refreshPurchaseState();
                    pbThemeLoading.setVisibility(View.VISIBLE);
                    ThemeUtils.fetchThemesAsync(getContext(), this);

                    sendToHost(9997, true);
                }
            }
            return;
        } else if(code == 61) {

            // A failed fetch passes null, which showThemes treats like an empty list: the spinner
            // goes away and the carousel stays as it was.
            showThemes(result ?
                    (List<Theme>) args[0]
                    : null);
            return;
        } else if(sender == ThemeAdapter.class) {
            // args[0] is the adapter position; selectedTheme is updated for any code from the
            // adapter, even codes that trigger nothing.
            selectedTheme = themesAdapter.getTheme((int) args[0]);

            // Code 9998 on a theme not owned starts the preview check; code 63 applies an owned
            // theme or buys one that is not owned.
            if(code == 9998
                    && !selectedTheme.getBought()) {
                requestThemeUnlock();
            } else if(code == 63) {
                if(selectedTheme.getBought()) {
                    applyTheme(selectedTheme.getSku());
                } else {
                    startPurchase(selectedTheme.getSku());
                }
            }
            return;
        } else if(sender == ThemeUtils.class) {
            // Answer to requestThemeUnlock: the loader it showed is hidden first, then false leads
            // to the preview offer and true to the notice built from args[0].
            if(code == 64) {

                AnimationUtils.hideLoading();

                if (!result) {
                    showThemePreviewWarning();
                } else {
                    String millis = (String) args[0];
                    showThemePreviewDone(millis);
                }
            }
        }

        // Only reached when no branch above returned, for example from ThemeUtils or an unlisted
        // sender; args carry request code, result code and Intent for the billing module.
        if(code == 108) {
            billingManager.onActivityResult((int) args[0], (int) args[1], (Intent) args[2]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the billing connection of the PurchaseModule made in initViews.
        billingManager.endBillingConnection();
    }

    @Override
    public int getLayoutId() throws Exception {
        return R.layout.fragment_main_shop;
    }

    @Override
    public void initViews(View view) throws Exception {

        // The header image comes from the current theme's headerShopBackground attribute, so it
        // follows the applied theme.
        AssetImageLoader.loadResourceImageSimple(getContext(),
                ThemeUtils.getThemeAttributeResourceId(getContext(), R.attr.headerShopBackground),
                ivBG);

        // Created before the premium check because setPurchasePending uses it to request prices.
        billingManager = new PurchaseModule(getContext(), this, getBaseActivity());

        // Premium users see neither the purchase card nor the best-offer banner, and the scroll
        // view loses its bottom padding.
        if (UserPrefs.isPremium(getContext())) {
            cvCustomsAndAds.setVisibility(View.GONE);
            flBestOffer.setVisibility(View.GONE);
            svMainScroll.setPadding(0, 0, 0, 0);
        } else {
            flBestOffer.setVisibility(View.VISIBLE);
            premiumView.setContact(this);
            premiumView.setActivity(getActivity());
            cvCustomsAndAds.setVisibility(View.VISIBLE);
            setPurchasePending();
            // Bottom padding is dropped when ads were removed; onResume sets the padding again on
            // every resume.
            if (UserPrefs.hasNoAds(getContext())) {
                svMainScroll.setPadding(0, 0, 0, 0);
            }
        }

        // Themes are fetched for all users, and the list comes back through handleDispatch with
        // code 61.
        ThemeUtils.fetchThemesAsync(getContext(), this);
    }

    public final void startPurchase(String productId) {
        billingManager.startPurchase(productId);
    }

    /**
     * Shows a loader and asks ThemeUtils about selectedTheme; the answer arrives as code 64, where
     * the loader is hidden.
     */
    public final void requestThemeUnlock() {
        AnimationUtils.showLoading(getContext());
        ThemeUtils.fetchThemeByIdAsync(getContext(), this, selectedTheme.getId());
    }

    public final void showThemes(List<Theme> themes) {
        pbThemeLoading.setVisibility(View.GONE);
        // Null or empty input leaves rvThemes untouched, so an earlier carousel or its hidden
        // state remains.
        if (themes != null && !themes.isEmpty()) {
            themesAdapter = new ThemeAdapter(getContext(),
                    this,
                    themes,
                    1);

            rvThemes.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false));

            rvThemes.setAdapter(themesAdapter);
            rvThemes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The buy buttons stay behind spinners until updatePurchasePrice receives each price; they are
     * hidden before the requests go out so an answer can only show them.
     */
    public final void setPurchasePending() {
        pbUnlocker.setVisibility(View.VISIBLE);
        pbRemoveAds.setVisibility(View.VISIBLE);
        btBuyUnlocker.setVisibility(View.GONE);
        btBuyRemoveADs.setVisibility(View.GONE);

        billingManager.requestPrice("remove_ads");
        billingManager.requestPrice("unlock_custom_dorlavia");
    }

    public final void applyTheme(String key) {
        // The key is saved before code 53 is dispatched, so the new theme is already stored when
        // the host handles it.
        ThemeUtils.saveTheme(getContext(), key);

        ((BaseActivity) getActivity()).dispatch(getClass(),
                53,
                true);
    }

    /**
     * Opens the themes screen with code THIRD; a RESULT_OK from it reaches the host as code 53.
     */
    @OnClick(R.id.tvGoToThemes)
    public void onClick() {
        openActivityForResult(ThemesActivity.class, REQUEST_CODE_THIRD);
    }

    @OnClick(R.id.btBuyRemoveADs)
    public void onClickRemoveADs() {
        // Passes 3000 ms, that is 3 seconds, to disableTemporarily for the tapped button before
        // the remove_ads flow starts.
        AnimationUtils.disableTemporarily(btBuyRemoveADs, 3000L);
        startPurchase("remove_ads");
    }

    @OnClick(R.id.btBuyUnlocker)
    public void onClickUnlocker() {
        AnimationUtils.disableTemporarily(btBuyUnlocker, 3000L);
        startPurchase("unlock_custom_dorlavia");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Leaves 50 dp, converted to pixels, at the bottom while banner ads are shown and none
            // otherwise; this is recomputed on every resume.
            if (UserPrefs.shouldShowBannerAds(getContext())) {
                svMainScroll.setPadding(0, 0, 0, LinkOpener.dpToPx(getContext(), 50));
            } else {
                svMainScroll.setPadding(0, 0, 0, 0);
            }
        } catch (Exception e) {
            // A failure is logged and leaves the padding as it was.
            ExceptionLogger.logException(e);
        }
    }

    /**
     * The argument is parsed as an ISO date-time and seven calendar days are added, so a preview
     * that started at noon on some day ends at noon a week later; that end fills the {time}
     * placeholder.
     */
    public void showThemePreviewDone(String millis) {
        Calendar end = Calendar.getInstance();
        try {
            end.setTime(DateUtils.parseIsoDateTime(millis));
            end.add(Calendar.DATE, 7);
        } catch (Exception e) {
            System.out.println(getString(R.string.generic_error));
            return;
        }
        String endDate = DateUtils.formatCalendar(end,
                getString(R.string.main_shop_theme_warning_preview_done_date_format));
        String description = getString(R.string.main_shop_theme_warning_preview_done_warning)
                .replace("{time}", endDate);

        Intent warningIntent = WarningActivity.newWarningIntent(getContext(),
                R.drawable.ic_themes,
                getString(R.string.main_shop_theme_warning_preview_done_title),
                description,
                getString(R.string.main_shop_theme_warning_preview_done_desc),
                getString(R.string.continue_label),
                false,
                true);

        // onActivityResult has no branch for SECOND, so this screen's result is handed to the
        // billing module.
        startActivityForResult(warningIntent, REQUEST_CODE_SECOND);
    }

    /**
     * Counts seven days from now rather than from a stored start, and fills {date} in the message.
     */
    public void showThemePreviewWarning() {
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 7);

        String endDate = DateUtils.formatCalendar(end,
                getString(R.string.main_shop_theme_warning_preview_date_format));
        String description = getString(R.string.main_shop_theme_warning_preview_warning)
                .replace("{date}", endDate);

        Intent warningIntent = WarningActivity.newWarningIntent(getContext(),
                R.drawable.ic_themes,
                getString(R.string.main_shop_theme_warning_preview_title),
                description,
                getString(R.string.main_shop_theme_warning_preview_desc),
                getString(R.string.main_shop_theme_warning_preview_button_test),
                true,
                true);

        // With code FIRST, accepting this screen saves and applies selectedTheme in
        // onActivityResult.
        startActivityForResult(warningIntent, REQUEST_CODE_FIRST);
    }

    /**
     * For each product the stored flag shows either its bought icon or its buy button, never both.
     */
    public final void refreshPurchaseState() {
        ivUnlockerBought.setVisibility(UserPrefs.hasUnlocker(getContext()) ?
                View.VISIBLE
                : View.GONE);
        btBuyUnlocker.setVisibility(!UserPrefs.hasUnlocker(getContext()) ?
                View.VISIBLE
                : View.GONE);
        ivNoAdsBought.setVisibility(UserPrefs.hasNoAds(getContext()) ?
                View.VISIBLE
                : View.GONE);
        btBuyRemoveADs.setVisibility(UserPrefs.hasNoAds(getContext()) ?
                View.GONE
                : View.VISIBLE);
    }

    public final void updatePurchasePrice(String price, String productSku) {
        // A missing price falls back to the plain buy label, so the button still has text.
        if (price == null || price.isEmpty()) {
            price =  getString(R.string.buy);
        }
        // A product id other than these two changes no button but still refreshes the purchase
        // state.
        if (productSku.equals("unlock_custom_dorlavia")) {
            btBuyUnlocker.setText(price);

            pbUnlocker.setVisibility(View.GONE);
            btBuyUnlocker.setVisibility(View.VISIBLE);
        } else if (productSku.equals("remove_ads")) {
            btBuyRemoveADs.setText(price);

            pbRemoveAds.setVisibility(View.GONE);
            btBuyRemoveADs.setVisibility(View.VISIBLE);
        }
        // Runs last so that a product already owned has its buy button hidden again after the
        // price made it visible.
        refreshPurchaseState();
    }
}
