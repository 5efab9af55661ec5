/*
 * Looks up SKU prices through PriceDao on background threads and reports them to the parent: tag
 * 69 for a single SKU, tag 699 for a batch. The addSeparately flag tells whether any price was
 * found. Static helpers record purchases in ThemeDao and keep the weekly premium price in the
 * default SharedPreferences.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.dao.PriceDao;
import app.dao.ThemeDao;

import java.util.HashMap;
import java.util.Map;

import net.milanex.charadesapp.R;

import app.navigation.Navigator;

public class PremiumPriceHelper extends BackgroundTaskBase {
	
	public PremiumPriceHelper(Context context, Navigator parent) {
		super(context, parent);
	}
	
	public static void storeValue(Context context, String valueToStore) {
		ThemeDao themeDao = new ThemeDao(context);
		themeDao.setBoughtBySku(valueToStore, true);
	}
	
	public static String getPremiumWeekPrice(Context context) {
		// Returns an empty string when no price has been stored.
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getString(context.getString(R.string.prefs_premium_week_price), "");
	}
	
	public static void setPremiumWeekPrice(Context context, String weekPrice) {
		SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
		prefs.putString(context.getString(R.string.prefs_premium_week_price), weekPrice);
		// apply writes asynchronously, so the call returns before the value reaches disk.
		prefs.apply();
	}
	
	public void requestPrice(final String sku) {
		runInBackground(() -> reportPrice(sku));
	}
	
	private void reportPrice(String sku) {
		PriceDao priceDao = new PriceDao(context);
		String price = priceDao.getPrice(sku);
		// A price of null or "" gives false, but the price and the SKU are still sent.
		boolean priceExists = price != null && !price.isEmpty();
		sendToParent(69, priceExists, price, sku);
	}
	
	public void requestPrices(final String[] skuList) {
		runInBackground(() -> reportPrices(skuList));
	}
	
	
	private void reportPrices(String[] skuList) {
		PriceDao priceDao = new PriceDao(context);
		Map<String, String> prices = new HashMap<>();
		// A null or empty list yields an empty map and a false flag; a repeated SKU keeps only its
		// last lookup.
		if (skuList != null && skuList.length > 0) {
			for (String sku : skuList) {
				String price = priceDao.getPrice(sku);
				prices.put(sku, price);
			}
		}
		// The flag checks map size, not values, so {"a" -> null} still reports true.
		sendToParent(699, !prices.isEmpty(), prices);
	}
}
