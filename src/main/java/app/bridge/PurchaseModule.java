package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.base.BackgroundTaskBase;
import app.base.PremiumPriceHelper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.l_2;
import com.android.billingclient.api.o_2;

import dj.Navigator;

import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.dao.PriceDao;
import app.dao.ThemeDao;

import g.q0_2;

import gj.Charade;
import gj.Price;
import gj.Theme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dorlavia.game.SoundPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ThemeUtils;

import y9.g_2;

public class PurchaseModule extends PremiumPriceHelper implements g0_2, com.android.billingclient.api.c_2 {

    public h_2 billingClient;
    public Activity activity;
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
    public void e(com.android.billingclient.api.p_2 billingResult, @q0_2 List<Purchase> purchases) {
        BackgroundTaskBase.runInBackground(() -> onPurchasesUpdated(billingResult, purchases));
    }

    // Shows the resolution dialog when the services are missing but can be fixed by the user.
    public boolean isPlayServicesAvailable(Activity activity) {
        g_2 apiAvailability = g_2.x();
        int resultCode = apiAvailability.j(activity);
        if (resultCode != 0) {
            if (apiAvailability.o(resultCode)) {
                apiAvailability.s(activity, resultCode, 2404).show();
            }
            return false;
        }
        return true;
    }

    public static String getPreSelectedPlan(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.prefs_pre_selected_plan_paywall), "week");
    }

    public void startPurchase(final String sku) {
        if (billingClient == null || !billingClient.k()) {
            connectBilling((callerClass, code, success, fields) ->
                    handlePurchaseCallback(sku, callerClass, code, success, fields));
        } else {
            launchPurchase(sku);
        }
    }

    public final void launchPurchase(final String sku) {
        pendingSku = sku;

        String productType = "inapp";
        if (sku.equalsIgnoreCase("premium_week") ||
                sku.equalsIgnoreCase("premium_week_no_trial") ||
                sku.equalsIgnoreCase("premium_month") ||
                sku.equalsIgnoreCase("premium_year") ||
                sku.equalsIgnoreCase("premium_month_trial") ||
                sku.equalsIgnoreCase("premium_month_offer")||
                sku.equalsIgnoreCase("premium_year_offer")) {
            productType = "subs";
        }

        ArrayList<h0_2.b_2> productList = new ArrayList<>();
        productList.add(h0_2.b_2.a()
                .b(sku)
                .c(productType)
                .a());

        h0_2 params = h0_2.a()
                .b(productList)
                .a();

        String finalProductType = productType;
        billingClient.n(params, (billingResult, productDetailsList) ->
                launchBillingFlow(finalProductType, billingResult, productDetailsList));
    }

    private void launchBillingFlow(String productType, com.android.billingclient.api.p_2 billingResult, i0_2 productDetailsList) {
        if (billingResult.a == 0 && !productDetailsList.a.isEmpty()) {
            ArrayList<o_2.b_2> paramsList = new ArrayList<>();
            if (productType.equalsIgnoreCase("subs")) {
                c0_2 productDetails = productDetailsList.a.get(0);
                String offerToken = "";
                if (productDetails.j != null && !productDetails.j.isEmpty()) {
                    offerToken = ((c0_2.f_2) productDetails.j.get(0)).c;
                }
                paramsList.add(o_2.b_2.a()
                        .c(productDetails)
                        .b(offerToken)
                        .a());
            } else {
                paramsList.add(o_2.b_2.a()
                        .c(productDetailsList.a.get(0))
                        .a());
            }

            o_2 flowParams = o_2.a()
                    .e(paramsList)
                    .a();
            billingClient.l(activity, flowParams);
        } else {
            dispatch(PurchaseModule.class, 109, false);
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
            billingClient.e();
        }
    }

    private void queryInAppProducts() {
        PriceDao priceDao = new PriceDao(context);
        priceDao.deleteAllPrices();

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

        ArrayList<h0_2.b_2> productList = new ArrayList<>();
        for (String sku : skuList) {
            productList.add(h0_2.b_2.a()
                    .b(sku)
                    .c("inapp")
                    .a());
        }

        h0_2 params = h0_2.a()
                .b(productList)
                .a();

        sendToParent(76, true, 90);
        billingClient.n(params, (billingResult, productDetailsList) ->
                onInAppDetailsLoaded(billingResult, productDetailsList));
    }

    private void onInAppDetailsLoaded(com.android.billingclient.api.p_2 billingResult, i0_2 productDetailsList) {
        if (billingResult.a == 0 && productDetailsList != null
                && !productDetailsList.a.isEmpty()) {
            ArrayList<Price> prices = new ArrayList<>();
            for (c0_2 product : productDetailsList.a) {
                String skuValue = product.c() != null ? product.c().a : "";
                Price price = new Price(product.c, skuValue);
                prices.add(price);
            }
            PriceDao priceDao = new PriceDao(context);
            priceDao.savePrices(prices);
        }

        querySubsDetailsAsync();
    }

    public final void connectBilling(Navigator navigator) {
        h_2.b_2 builder = h_2.m(context);
        builder.d = this;
        com.android.billingclient.api.a0_2.a_2 pendingBuilder = com.android.billingclient.api.a0_2.c();
        pendingBuilder.a = true;
        builder.b = pendingBuilder.a();
        billingClient = builder.a();
        billingClient.s(new l_2() {
            @Override
            public void b(com.android.billingclient.api.p_2 billingResult) {
                getModuleName();
                boolean success = billingResult.a == 0;
                navigator.dispatch(PurchaseModule.class, 101, success);
            }

            @Override
            public void c() {
                getModuleName();
                navigator.dispatch(PurchaseModule.class, 101, false);
            }
        });
    }

    public void queryInAppOnConnect() {
        if (billingClient != null && billingClient.k()) {
            queryInAppProductsAsync();
        } else {
            connectBilling((callerClass, code, success, fields) ->
                    handleFlowCallback(callerClass, code, success, fields));
        }
    }

    public void refreshSubscriptions() {
        if (billingClient != null && billingClient.k()) {
            startSubsQuery();
        } else {
            connectBilling((callerClass, code, success, fields) ->
                    handleSubsCallback(callerClass, code, success, fields));
        }
    }

    private void querySubsAsync() {
        UserPrefs.setPremium(context, false);
        UserPrefs.setPremiumPlan(context, "");
        billingClient.o(
                com.android.billingclient.api.k0_2.a()
                        .b("subs")
                        .a(),
                (billingResult, purchases) -> onSubsPurchasesQueried(billingResult, purchases));
    }

    private void onSubsPurchasesQueried(com.android.billingclient.api.p_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a == 0 && !purchases.isEmpty()) {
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

            for (Purchase purchase : purchases) {
                acknowledgePurchase(purchase);
            }
        }

        CharadeDao charadeDao = new CharadeDao(context);
        billingClient.o(
                com.android.billingclient.api.k0_2.a()
                        .b("inapp")
                        .a(),
                (queryResult, inAppPurchases) -> onInAppPurchasesQueried(
                        charadeDao, queryResult, inAppPurchases));

        // Report loading progress.
        sendToParent(76, true, 70);
        queryInAppOnConnect();
    }

    private void onInAppPurchasesQueried(CharadeDao charadeDao, com.android.billingclient.api.p_2 billingResult, List<Purchase> purchases) {
        if (billingResult.a != 0 || purchases == null) {
            return;
        }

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

        DeckPresenter.shareDecks(context, collectPurchasedSkus(purchases));
        if (DeckPresenter.wasShareAlreadyDone(context)) {
            DeckPresenter.resetShareStatus(context);
        }

        // Mark purchases as acknowledged if required.
        for (Purchase purchase : purchases) {
            acknowledgePurchase(purchase);
        }

        // Set purchased Dorlavia.
        for (Purchase purchase : purchases) {
            if (!purchase.g().isEmpty()) {
                for (String sku : purchase.g()) {
                    if (sku.contains("ch_")
                            && purchase.h() == 1) {
                        charadeDao.updateStatus(sku, Charade.STATUS_PURCHASED);
                    }
                }
            }
        }
    }

    public final List<String> collectPurchasedSkus(List<Purchase> purchases) {
        ArrayList<String> skus = new ArrayList<>();
        if (purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                if (purchase.h() == 1) {
                    skus.addAll(purchase.m());
                }
            }
        }
        return skus;
    }

    public final void querySubsDetailsAsync() {
        BackgroundTaskBase.runInBackground(this::querySubsDetails);
    }

    private void querySubsDetails() {
        List<String> skuList = Arrays.asList("premium_week", "premium_week_no_trial",
                "premium_month", "premium_year", "premium_month_trial", "premium_month_offer", "premium_year_offer");
        ArrayList<h0_2.b_2> productList = new ArrayList<>();
        for (String sku : skuList) {
            productList.add(h0_2.b_2.a()
                    .b(sku)
                    .c("subs")
                    .a());
        }

        h0_2 params = h0_2.a()
                .b(productList)
                .a();

        billingClient.n(params, (billingResult, productDetailsList) ->
                onSubsDetailsLoaded(billingResult, productDetailsList));
    }

    private void onSubsDetailsLoaded(com.android.billingclient.api.p_2 billingResult, i0_2 productDetailsList) {
        if (billingResult.a == 0 && !productDetailsList.a.isEmpty()) {
            ArrayList<Price> prices = new ArrayList<>();
            for (c0_2 product : productDetailsList.a) {
                String skuValue = "";
                if (product.j != null && !product.j.isEmpty()) {
                    c0_2.f_2 offerDetails = null;

                    if (product.c.equalsIgnoreCase("premium_week")) {
                        if (product.j.size() > 1) {
                            offerDetails = (c0_2.f_2) product.j.get(1);
                            UserPrefs.setWeekTrialAvailable(context, true);
                        } else {
                            offerDetails = (c0_2.f_2) product.j.get(0);
                            UserPrefs.setWeekTrialAvailable(context, false);
                        }
                    } else if (product.c.equalsIgnoreCase("premium_month")) {
                        if (product.j.size() > 1) {
                            offerDetails = (c0_2.f_2) product.j.get(1);
                            UserPrefs.setMonthTrialAvailable(context, true);
                        } else {
                            offerDetails = (c0_2.f_2) product.j.get(0);
                            UserPrefs.setMonthTrialAvailable(context, false);
                        }
                    } else if (product.c.equalsIgnoreCase("premium_year")) {
                        if (product.j.size() > 1) {
                            offerDetails = (c0_2.f_2) product.j.get(1);
                            UserPrefs.setYearTrialAvailable(context, true);
                        } else {
                            offerDetails = (c0_2.f_2) product.j.get(0);
                            UserPrefs.setYearTrialAvailable(context, false);
                        }
                    } else {
                        offerDetails = (c0_2.f_2) product.j.get(0);
                    }

                    if (offerDetails != null && !offerDetails.d.a().isEmpty()) {
                        skuValue = ((c0_2.c_2) offerDetails.d.a().get(0)).a;
                    }
                }
                Price price = new Price(product.c, skuValue);
                prices.add(price);
            }
            PriceDao priceDao = new PriceDao(context);
            priceDao.savePrices(prices);
        }

        sendToParent(107, true);
    }

    private void onPurchasesUpdated(com.android.billingclient.api.p_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            CharadeDao charadeDao = new CharadeDao(context);
            boolean needsRestart = false;
            for (int index = 0; index < purchases.size(); index++) {
                Purchase purchase = purchases.get(index);
                acknowledgePurchase(purchase);
                String expectedSku = pendingSku;
                if (expectedSku != null && !expectedSku.isEmpty() && !purchase.g().isEmpty()) {
                    for (String sku : purchase.g()) {
                        if (!sku.equals(pendingSku)) {
                            continue;
                        }
                        pendingSku = null;
                        int state = purchase.h();
                        if (state == 2) {
                            showMessage(R.string.billing_buy_pendent, 0L);
                        }
                        if (state != 1) {
                            continue;
                        }
                        showMessage(R.string.billing_buy_successfully, 0L);
                        if (sku.contains("ch_")) {
                            DeckPresenter.addPurchasedSku(context, sku);
                            charadeDao.updateStatus(sku, Charade.STATUS_PURCHASED);
                        } else if (sku.contains("cat_")) {
                            DeckPresenter.addPurchasedSku(context, sku);
                            needsRestart = true;
                        } else if (sku.contains("theme_")) {
                            DeckPresenter.addPurchasedSku(context, sku);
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
                    billingClient.e();
                    SoundPlayer.playSound(context, R.raw.sound_bought);
                    if (needsRestart) {
                        ThemeUtils.restartApp(context);
                    } else {
                        sendToParent(106, true);
                    }
                }
            }
        } else if (responseCode == 1) {
            billingClient.e();
            sendToParent(102, false);
        } else {
            billingClient.e();
            sendToParent(104, true);
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        if (purchase.h() == 1 && !purchase.n()) {
            com.android.billingclient.api.b_2.a_2 builder = com.android.billingclient.api.b_2.b();
            builder.a = purchase.j();
            com.android.billingclient.api.b_2 ackParams = builder.a();
            billingClient.a(ackParams, this);
        }
    }

    @Override
    public void f(com.android.billingclient.api.p_2 billingResult) {
    }

    public static boolean hasPurchasedSku(List<Purchase> purchases, String sku) {
        for (Purchase purchase : purchases) {
            if (!purchase.g().isEmpty()) {
                for (String purchasedSKU : purchase.g()) {
                    if (purchasedSKU.equals(sku)
                            && purchase.h() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void handlePurchaseCallback(String sku, Class callerClass, int code, boolean success, Object[] fields) {
        if (code == 101) {
            if (success) {
                launchPurchase(sku);
            } else {
                sendToParent(code, success);
            }
        }
    }

    private void handleFlowCallback(Class callerClass, int code, boolean success, Object[] fields) {
        if (code == 101) {
            if (success) {
                queryInAppProductsAsync();
            } else {
                sendToParent(code, success);
            }
        }
    }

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

        if (plan == null || plan.isEmpty()) {
            plan = "week";
        }

        editor.putString(context.getString(R.string.prefs_pre_selected_plan_paywall), plan);
        editor.apply();
    }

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

    public static void storeValue(Context context, String sku) {

        ThemeDao dao = new ThemeDao(context);
        dao.setBoughtBySku(sku, true);
    }
}
