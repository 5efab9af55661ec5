/*
 * Connects to Google Play Billing to start purchases, restore owned products and cache store
 * prices. It writes the results into UserPrefs, the DAOs and theme settings, and reports numeric
 * codes through sendToParent. A restore runs as a chain: the subscription purchase query clears
 * and then sets the premium plan, in-app purchases are applied next, then in-app prices reload,
 * and subscription prices follow, ending with code 107. A purchase started by launchPurchase
 * returns through onPurchasesUpdated, where only the product matching pendingSku takes effect.
 * Every query needs a connected billingClient, which connectBilling provides by dispatching code
 * 101 to a callback that resumes the chosen step.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;
import app.base.PremiumPriceHelper;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import app.navigation.Navigator;

import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.dao.PriceDao;
import app.dao.ThemeDao;

import app.model.Charade;
import app.model.Price;
import app.model.Theme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorlavia.game.SoundPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ThemeUtils;

import com.google.android.gms.common.GoogleApiAvailability;

public class PurchaseModule extends PremiumPriceHelper implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    /**
     * Null until connectBilling runs, and each connectBilling call replaces it with a new client.
     * The query, launch and acknowledge methods use it directly, so they must run after a
     * successful connection.
     */
    public BillingClient billingClient;
    /**
     * Activity the purchase screen is launched from. SplashModule passes null here.
     */
    public Activity activity;
    /**
     * Product id of the purchase in progress. launchPurchase sets it, and applyPurchasesUpdate
     * clears it on the first matching product, so later products and later updates are not handled
     * again.
     */
    public String pendingSku;
    public static String moduleName = "PurchaseRN";

    public PurchaseModule(Context context, Navigator navigator, Activity app) {
        super(context, navigator);
        this.activity = app;
    }

    public static String getModuleName() {
        return moduleName;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // The handling runs through runInBackground, so this callback returns before any DAO or
        // preference write happens.
        BackgroundTaskBase.runInBackground(() -> applyPurchasesUpdate(billingResult, purchases));
    }

    // Shows the resolution dialog when the services are missing but can be fixed by the user.
    public boolean isPlayServicesAvailable(Activity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        // Zero is ConnectionResult.SUCCESS. Any other code returns false, even when the resolution
        // dialog is shown, since the dialog's outcome is not awaited here.
        if (resultCode != 0) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(activity, resultCode, 2404).show();
            }
            return false;
        }
        return true;
    }

    public static String getPreSelectedPlan(Context context) {
        // Returns "week" when the preference was never written, the same value setPreSelectedPlan
        // stores for null or empty input.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.prefs_pre_selected_plan_paywall), "week");
    }

    /**
     * Without a ready client, the purchase waits for connectBilling. Its code 101 callback then
     * calls launchPurchase on success, or forwards the failure as code 101 with false.
     */
    public void startPurchase(final String sku) {
        if (billingClient == null || !billingClient.isReady()) {
            connectBilling((callerClass, code, success, fields) ->
                    handlePurchaseCallback(sku, callerClass, code, success, fields));
        } else {
            launchPurchase(sku);
        }
    }

    public final void launchPurchase(final String sku) {
        // Recorded before the asynchronous query, so applyPurchasesUpdate can tell this product's
        // result apart from other purchase updates.
        pendingSku = sku;

        String productType = "inapp";
        // The seven plan ids, compared ignoring case, are queried as subscriptions. Every other
        // id, such as a deck or theme id, is queried as a one-time in-app product. For example,
        // "Premium_Month" resolves to subs.
        if (sku.equalsIgnoreCase("premium_week") ||
                sku.equalsIgnoreCase("premium_week_no_trial") ||
                sku.equalsIgnoreCase("premium_month") ||
                sku.equalsIgnoreCase("premium_year") ||
                sku.equalsIgnoreCase("premium_month_trial") ||
                sku.equalsIgnoreCase("premium_month_offer")||
                sku.equalsIgnoreCase("premium_year_offer")) {
            productType = "subs";
        }

        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(productType)
                .build());

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // An effectively final copy is needed because the lambda cannot capture productType, which
        // is reassigned above.
        String finalProductType = productType;
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) ->
                launchBillingFlow(finalProductType, billingResult, productDetailsList));
    }

    private void launchBillingFlow(String productType, BillingResult billingResult, QueryProductDetailsResult productDetailsList) {
        // Response code 0 is the library's OK. A failed query or an unknown product id launches
        // nothing and reports code 109 with false. Only the first returned product is used.
        if (billingResult.getResponseCode() == 0 && !productDetailsList.getProductDetailsList().isEmpty()) {
            ArrayList<BillingFlowParams.ProductDetailsParams> paramsList = new ArrayList<>();
            if (productType.equalsIgnoreCase("subs")) {
                ProductDetails productDetails = productDetailsList.getProductDetailsList().get(0);
                // Subscriptions need an offer token. The first listed offer is used, and the token
                // stays empty when the product lists none.
                String offerToken = "";
                if (productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                    offerToken = ((ProductDetails.SubscriptionOfferDetails) productDetails.getSubscriptionOfferDetails().get(0)).getOfferToken();
                }
                paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build());
            } else {
                paramsList.add(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsList.getProductDetailsList().get(0))
                        .build());
            }

            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(paramsList)
                    .build();
            // Opens the Play purchase screen on activity. The outcome arrives later in
            // onPurchasesUpdated, not here.
            billingClient.launchBillingFlow(activity, flowParams);
        } else {
            sendToParent(109, false);
        }
    }

    public void queryInAppProductsAsync() {
        BackgroundTaskBase.runInBackground(this::queryInAppProducts);
    }

    public final void startSubsQuery() {
        BackgroundTaskBase.runInBackground(this::querySubsAsync);
    }

    public void endBillingConnection() {
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * The price table is cleared before querying, so if the query fails, no in-app prices are
     * stored until subscription prices or a later load write them.
     */
    private void queryInAppProducts() {
        PriceDao priceDao = new PriceDao(context);
        priceDao.deleteAllPrices();

        // Fixed one-time product ids come first, then every deck, theme and category id the DAOs
        // return, all in a single in-app request.
        ArrayList<String> skuList = new ArrayList<>();
        // Non-consumables
        skuList.add("premium");
        skuList.add("premium_special_offer");
        skuList.add("remove_ads");
        skuList.add("unlock_custom_dorlavia");
        skuList.add("premium_year_old_price");
        // Dorlavia
        CharadeDao charadeDao = new CharadeDao(context);
        skuList.addAll(charadeDao.getSkus());
        // Themes
        ThemeDao themeDao = new ThemeDao(context);
        skuList.addAll(themeDao.getAllSkus());
        // Categories
        CategoriesDao categoriesDao = new CategoriesDao(context);
        skuList.addAll(categoriesDao.getCategorySkus());

        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String sku : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType("inapp")
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // Reports loading progress 90 before the query is sent.
        sendToParent(76, true, 90);
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) ->
                onInAppDetailsLoaded(billingResult, productDetailsList));
    }

    private void onInAppDetailsLoaded(BillingResult billingResult, QueryProductDetailsResult productDetailsList) {
        // Prices are saved only on success. Either way, the chain continues to the subscription
        // price step, so that step also runs after a failed in-app query.
        if (billingResult.getResponseCode() == 0 && productDetailsList != null
                && !productDetailsList.getProductDetailsList().isEmpty()) {
            ArrayList<Price> prices = new ArrayList<>();
            for (ProductDetails product : productDetailsList.getProductDetailsList()) {
                // Products without one-time offer details are stored with an empty price string.
                String skuValue = product.getOneTimePurchaseOfferDetails() != null ? product.getOneTimePurchaseOfferDetails().getFormattedPrice() : "";
                Price price = new Price(product.getProductId(), skuValue);
                prices.add(price);
            }
            PriceDao priceDao = new PriceDao(context);
            priceDao.savePrices(prices);
        }

        querySubsDetailsAsync();
    }

    /**
     * Builds a new client on every call, registers this module as the purchase listener and
     * enables pending one-time purchases. The setup outcome goes to the navigator argument given
     * here as code 101, true only for response 0. A later disconnect dispatches code 101 with
     * false to the same navigator.
     */
    public final void connectBilling(Navigator navigator) {
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        builder.setListener(this);
        PendingPurchasesParams.Builder pendingBuilder = PendingPurchasesParams.newBuilder();
        pendingBuilder.enableOneTimeProducts();
        builder.enablePendingPurchases(pendingBuilder.build());
        billingClient = builder.build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                getModuleName();
                boolean success = billingResult.getResponseCode() == 0;
                navigator.dispatch(PurchaseModule.class, 101, success);
            }

            @Override
            public void onBillingServiceDisconnected() {
                getModuleName();
                navigator.dispatch(PurchaseModule.class, 101, false);
            }
        });
    }

    /**
     * Resumes the in-app step of a restore, connecting first if needed. A failed connection is
     * forwarded as code 101 with false.
     */
    public void queryInAppOnConnect() {
        if (billingClient != null && billingClient.isReady()) {
            queryInAppProductsAsync();
        } else {
            connectBilling((callerClass, code, success, fields) ->
                    handleFlowCallback(callerClass, code, success, fields));
        }
    }

    /**
     * Starts a restore. With no ready client, the subscription query starts only after a
     * successful connection, and a failure is forwarded as code 101 with false.
     */
    public void refreshSubscriptions() {
        if (billingClient != null && billingClient.isReady()) {
            startSubsQuery();
        } else {
            connectBilling((callerClass, code, success, fields) ->
                    handleSubsCallback(callerClass, code, success, fields));
        }
    }

    private void querySubsAsync() {
        // Premium and plan are cleared first, so a subscription Play no longer returns stays off.
        // The two purchase callbacks then set them again from the owned products.
        UserPrefs.setPremium(context, false);
        UserPrefs.setPremiumPlan(context, "");
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("subs")
                        .build(),
                (billingResult, purchases) -> onSubsPurchasesQueried(billingResult, purchases));
    }

    private void onSubsPurchasesQueried(BillingResult billingResult, List<Purchase> purchases) {
        // Plans are checked in a fixed order, and only the first owned one is stored. For example,
        // owning both premium_month and premium_year records premium_month. Pending subscriptions
        // never count, because hasPurchasedSku requires state 1.
        if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
            if (hasPurchasedSku(purchases, "premium_week")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_week");
            } else if (hasPurchasedSku(purchases, "premium_week_no_trial")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_week_no_trial");
            } else if (hasPurchasedSku(purchases, "premium_month")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_month");
            } else if (hasPurchasedSku(purchases, "premium_year")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_year");
            } else if (hasPurchasedSku(purchases, "premium_month_trial")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_month_trial");
            } else if (hasPurchasedSku(purchases, "premium_month_offer")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_month_offer");
            }else if (hasPurchasedSku(purchases, "premium_year_offer")) {
                UserPrefs.setPremium(context, true);
                UserPrefs.setPremiumPlan(context, "premium_year_offer");
            }

            // Each returned subscription goes through acknowledgePurchase, which skips purchases
            // that are not owned or already acknowledged.
            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
            }
        }

        // This in-app query sits outside the success check, so it is sent even when the
        // subscription query failed or returned nothing.
        CharadeDao charadeDao = new CharadeDao(context);
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType("inapp")
                        .build(),
                (queryResult, inAppPurchases) -> onInAppPurchasesQueried(
                        charadeDao, queryResult, inAppPurchases));

        // Report loading progress.
        sendToParent(76, true, 70);
        // Price loading starts while the in-app purchase query above is still outstanding, and the
        // two callbacks have no fixed order.
        queryInAppOnConnect();
    }

    private void onInAppPurchasesQueried(CharadeDao charadeDao, BillingResult billingResult, List<Purchase> purchases) {
        // On a failed query nothing changes, so unlocker and no-ads keep their previous values.
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }

        // Unlocker and no-ads are reset, then rebuilt from owned products. Premium is only raised
        // here, never lowered, because querySubsAsync cleared it before this query was sent.
        UserPrefs.setUnlocker(context, false);
        UserPrefs.setNoAds(context, false);

        // Check if premium
        if (hasPurchasedSku(purchases, "premium") || hasPurchasedSku(purchases, "premium_special_offer")) {
            UserPrefs.setPremium(context, true);
        }
        if (hasPurchasedSku(purchases, "unlock_custom_dorlavia")) {
            // Check if Custom Dorlavia unlocker
            UserPrefs.setUnlocker(context, true);
        }
        if (hasPurchasedSku(purchases, "remove_ads")) {
            // Check if NoAds
            UserPrefs.setNoAds(context, true);
        }

        // Passes the ids of owned purchases only, since collectPurchasedSkus drops those not in
        // state 1.
        DeckPresenter.shareDecks(context, collectPurchasedSkus(purchases));
        if (DeckPresenter.wasShareAlreadyDone(context)) {
            DeckPresenter.markShareDone(context);
        }
        // Theme rows are rewritten to match the owned theme products.
        syncThemeUnlocks(context, purchases);

        // Mark purchases as acknowledged if required.
        for (Purchase purchase : purchases) {
            acknowledgePurchase(purchase);
        }

        // Set purchased Dorlavia.
        for (Purchase purchase : purchases) {
            // Any owned product whose id contains "ch_" marks that deck as purchased. Pending ones
            // leave the deck status as it was.
            if (!purchase.getProducts().isEmpty()) {
                for (String sku : purchase.getProducts()) {
                    if (sku.contains("ch_")
                            && purchase.getPurchaseState() == 1) {
                        charadeDao.updateStatus(sku, Charade.STATUS_PURCHASED);
                    }
                }
            }
        }
    }

    /**
     * Collects ids only from purchases in state 1. Null or empty input gives an empty list, never
     * null.
     */
    public final List<String> collectPurchasedSkus(List<Purchase> purchases) {
        ArrayList<String> skus = new ArrayList<>();
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == 1) {
                    skus.addAll(purchase.getSkus());
                }
            }
        }
        return skus;
    }

    public final void querySubsDetailsAsync() {
        BackgroundTaskBase.runInBackground(this::querySubsDetails);
    }

    /**
     * Requests all seven subscription plans in one query, and onSubsDetailsLoaded handles the
     * result.
     */
    private void querySubsDetails() {
        List<String> skuList = Arrays.asList("premium_week", "premium_week_no_trial",
                "premium_month", "premium_year", "premium_month_trial", "premium_month_offer", "premium_year_offer");
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String sku : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sku)
                    .setProductType("subs")
                    .build());
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) ->
                onSubsDetailsLoaded(billingResult, productDetailsList));
    }

    private void onSubsDetailsLoaded(BillingResult billingResult, QueryProductDetailsResult productDetailsList) {
        // Prices are saved only on success, but code 107 with true is sent afterwards in both
        // cases, closing the restore chain.
        if (billingResult.getResponseCode() == 0 && !productDetailsList.getProductDetailsList().isEmpty()) {
            ArrayList<Price> prices = new ArrayList<>();
            for (ProductDetails product : productDetailsList.getProductDetailsList()) {
                String skuValue = "";
                if (product.getSubscriptionOfferDetails() != null && !product.getSubscriptionOfferDetails().isEmpty()) {
                    ProductDetails.SubscriptionOfferDetails offerDetails = null;

                    // For the week, month and year plans, a product with more than one offer is
                    // priced from the offer at index 1 and its trial flag is set true. Otherwise
                    // index 0 is used and the flag is set false. For example, premium_month with
                    // two offers stores the second offer's price and marks the month trial
                    // available. Every other plan uses the first offer.
                    if (product.getProductId().equalsIgnoreCase("premium_week")) {
                        if (product.getSubscriptionOfferDetails().size() > 1) {
                            offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(1);
                            UserPrefs.setWeekTrialAvailable(context, true);
                        } else {
                            offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                            UserPrefs.setWeekTrialAvailable(context, false);
                        }
                    } else if (product.getProductId().equalsIgnoreCase("premium_month")) {
                        if (product.getSubscriptionOfferDetails().size() > 1) {
                            offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(1);
                            UserPrefs.setMonthTrialAvailable(context, true);
                        } else {
                            offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                            UserPrefs.setMonthTrialAvailable(context, false);
                        }
                    } else if (product.getProductId().equalsIgnoreCase("premium_year")) {
                        if (product.getSubscriptionOfferDetails().size() > 1) {
                            offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(1);
                            UserPrefs.setYearTrialAvailable(context, true);
                        } else {
                            offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                            UserPrefs.setYearTrialAvailable(context, false);
                        }
                    } else {
                        offerDetails = (ProductDetails.SubscriptionOfferDetails) product.getSubscriptionOfferDetails().get(0);
                    }

                    // The stored price is the formatted price of the chosen offer's first pricing
                    // phase. Products with no offers or no phases keep an empty price.
                    if (offerDetails != null && !offerDetails.getPricingPhases().getPricingPhaseList().isEmpty()) {
                        skuValue = ((ProductDetails.PricingPhase) offerDetails.getPricingPhases().getPricingPhaseList().get(0)).getFormattedPrice();
                    }
                }
                Price price = new Price(product.getProductId(), skuValue);
                prices.add(price);
            }
            PriceDao priceDao = new PriceDao(context);
            priceDao.savePrices(prices);
        }

        sendToParent(107, true);
    }

    /**
     * Three outcomes: OK with a list is handled per purchase, response 1 (user canceled) reports
     * code 102, and any other response reports code 104. The last two also end the billing
     * connection.
     */
    private void applyPurchasesUpdate(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            CharadeDao charadeDao = new CharadeDao(context);
            boolean needsRestart = false;
            for (int index = 0; index < purchases.size(); index++) {
                Purchase purchase = purchases.get(index);
                // Every purchase in the update is acknowledged, whether or not it matches
                // pendingSku.
                acknowledgePurchase(purchase);
                String expectedSku = pendingSku;
                // Only the product equal to pendingSku is acted on, compared case-sensitively.
                // Clearing pendingSku on the first match stops any later product from matching.
                if (expectedSku != null && !expectedSku.isEmpty() && !purchase.getProducts().isEmpty()) {
                    for (String sku : purchase.getProducts()) {
                        if (!sku.equals(pendingSku)) {
                            continue;
                        }
                        pendingSku = null;
                        int state = purchase.getPurchaseState();
                        // State 2 is pending: the user sees a message, and nothing unlocks until a
                        // later update arrives with state 1.
                        if (state == 2) {
                            showResToast(R.string.billing_buy_pendent, 0L);
                        }
                        if (state != 1) {
                            continue;
                        }
                        showResToast(R.string.billing_buy_successfully, 0L);
                        // The substring checks come first, so any id containing "ch_", "cat_" or
                        // "theme_" takes those branches before the exact-id checks below.
                        // needsRestart marks changes that restart through the splash screen
                        // instead of reporting code 106.
                        if (sku.contains("ch_")) {
                            DeckPresenter.shareDeck(context, sku);
                            charadeDao.updateStatus(sku, Charade.STATUS_PURCHASED);
                        } else if (sku.contains("cat_")) {
                            DeckPresenter.shareDeck(context, sku);
                            needsRestart = true;
                        } else if (sku.contains("theme_")) {
                            DeckPresenter.shareDeck(context, sku);
                            storeValue(context, sku);
                        } else if (sku.equalsIgnoreCase("unlock_custom_dorlavia")) {
                            UserPrefs.setUnlocker(context, true);
                        } else if (sku.equalsIgnoreCase("premium") || sku.equalsIgnoreCase("premium_special_offer")) {
                            UserPrefs.setPremium(context, true);
                            needsRestart = true;
                        } else if (sku.equalsIgnoreCase("premium_week")
                                || sku.equalsIgnoreCase("premium_week_no_trial")
                                || sku.equalsIgnoreCase("premium_month")
                                || sku.equalsIgnoreCase("premium_year")
                                || sku.equalsIgnoreCase("premium_month_trial")
                                || sku.equalsIgnoreCase("premium_month_offer")
                                || sku.equalsIgnoreCase("premium_year_offer")) {
                            UserPrefs.setPremium(context, true);
                            UserPrefs.setPremiumPlan(context, sku);
                            needsRestart = true;
                        } else if (sku.equalsIgnoreCase("remove_ads")) {
                            UserPrefs.setNoAds(context, true);
                            needsRestart = true;
                        }
                    }
                }
                // After the last purchase, close the connection and report the result.
                if (index == purchases.size() - 1) {
                    // Runs once, at the last index, after every purchase was processed. The sound
                    // and report happen even if no product matched. An empty list skips the loop,
                    // so nothing is reported and the connection stays open.
                    billingClient.endConnection();
                    SoundPlayer.getInstance().play(R.raw.sound_bought);
                    // The splash restart takes the place of the code 106 report.
                    if (needsRestart) {
                        AppSettings.startSplashActivity(context);
                    } else {
                        sendToParent(106, true);
                    }
                }
            }
        } else if (responseCode == 1) {
            billingClient.endConnection();
            sendToParent(102, false);
        } else {
            billingClient.endConnection();
            sendToParent(104, true);
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // Only owned, unacknowledged purchases are sent. The response goes to
        // onAcknowledgePurchaseResponse, which ignores it.
        if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams.Builder builder = AcknowledgePurchaseParams.newBuilder();
            builder.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams ackParams = builder.build();
            billingClient.acknowledgePurchase(ackParams, this);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }

    /**
     * Exact, case-sensitive id match, counting only purchases in state 1, so pending purchases
     * never count. The list must not be null.
     */
    public static boolean hasPurchasedSku(List<Purchase> purchases, String sku) {
        for (Purchase purchase : purchases) {
            if (!purchase.getProducts().isEmpty()) {
                for (String purchasedSKU : purchase.getProducts()) {
                    if (purchasedSKU.equals(sku)
                            && purchase.getPurchaseState() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Acts only on code 101 from connectBilling. On success it launches the deferred purchase; on
     * failure it forwards code 101 with false.
     */
    private void handlePurchaseCallback(String sku, Class callerClass, int code, boolean success, Object[] fields) {
        if (code == 101) {
            if (success) {
                launchPurchase(sku);
            } else {
                sendToParent(code, success);
            }
        }
    }

    /**
     * Same 101 handling as handlePurchaseCallback, but success resumes the in-app price load.
     */
    private void handleFlowCallback(Class callerClass, int code, boolean success, Object[] fields) {
        if (code == 101) {
            if (success) {
                queryInAppProductsAsync();
            } else {
                sendToParent(code, success);
            }
        }
    }

    /**
     * Same 101 handling, but success starts the subscription purchase query.
     */
    private void handleSubsCallback(Class callerClass, int code, boolean success, Object[] fields) {
        if (code == 101) {
            if (success) {
                startSubsQuery();
            } else {
                sendToParent(code, success);
            }
        }
    }

    public static void setPreSelectedPlan(Context context, String plan) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

        // Null or empty plans become "week", the same default getPreSelectedPlan returns.
        if (plan == null || plan.isEmpty()) {
            plan = "week";
        }

        editor.putString(context.getString(R.string.prefs_pre_selected_plan_paywall), plan);
        editor.apply();
    }

    /**
     * theme_default is always marked bought, and every other theme is bought exactly when an owned
     * purchase carries its id. If the saved theme is not owned, it switches back to theme_default.
     * For example, a saved theme_x with no owned theme_x purchase resets to default. A null theme
     * list changes nothing.
     */
    public static void syncThemeUnlocks(Context context, List<Purchase> purchases) {
        ThemeDao themeDao = new ThemeDao(context);
        List<Theme> themes = themeDao.query(null, null);
        String savedTheme = ThemeUtils.getSavedTheme(context);
        if (themes != null) {
            for (Theme theme : themes) {
                if (theme.getSku().equalsIgnoreCase("theme_default")) {
                    themeDao.setBoughtBySku(theme.getSku(), true);
                } else {
                    boolean hasSku = hasPurchasedSku(purchases, theme.getSku());
                    if (theme.getSku().equalsIgnoreCase(savedTheme) && !hasSku) {
                        ThemeUtils.saveTheme(context, "theme_default");
                    }
                    themeDao.setBoughtBySku(theme.getSku(), hasSku);
                }
            }
        }
    }

    /**
     * Marks one theme id as bought. applyPurchasesUpdate calls it after a successful theme
     * purchase.
     */
    public static void storeValue(Context context, String sku) {

        ThemeDao dao = new ThemeDao(context);
        dao.setBoughtBySku(sku, true);
    }
}
