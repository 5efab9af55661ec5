/*
 * Builds the category lists for the language stored in UserPrefs. loadCategories works on a new
 * thread, mixes five built-in entries with the stored categories and reports back through
 * sendToParent with code 1, a flag and the list. buildCategoryList runs on the caller's thread and
 * pairs each stored category with its charades. It sets each category's lock state from the
 * purchase data, and for non-premium users it puts free and watch-ad groups in front.
 */
package app.bridge;

import android.content.Context;

import app.base.BackgroundTaskBase;
import app.dao.BoughtItemsDao;
import app.dao.CategoriesDao;
import app.dao.CharadeDao;
import app.model.Category;
import app.model.CategoryGroup;
import app.model.Charade;
import app.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

public class CategoryLoader extends BackgroundTaskBase {

    public CategoryLoader(Context context, Navigator engineHandle) {
        super(context, engineHandle);
    }

    public int countItems(String language) throws Exception {
        return 0;
    }

    /**
     * Returns at once after starting the thread. Exceptions in the thread body are caught inside
     * run and never reach this caller.
     */
    public void loadCategories() throws Exception {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null if anything fails before the list is created, and that is the only
                // case that makes the flag in the finally block false.
                List<Category> categories = null;
                try {
                    CategoriesDao dao = new CategoriesDao(context);

                    List<Category> customCategories = new ArrayList<>();
                    customCategories.add(new Category(
                            Category.ID_FAVORITES,
                            getString(R.string.category_favorites),
                            "all"
                    ));
                    customCategories.add(new Category(
                            Category.ID_FREE,
                            getString(R.string.category_free),
                            "all"
                    ));
                    customCategories.add(new Category(
                            Category.ID_PREMIUM,
                            getString(R.string.category_premium),
                            "all"
                    ));
                    customCategories.add(new Category(
                            Category.ID_CUSTOM,
                            getString(R.string.category_custom),
                            "all"
                    ));
                    customCategories.add(new Category(
                            Category.ID_PURCHASED,
                            getString(R.string.category_purchased),
                            "all"
                    ));

                    // Built-in categories go after the stored ones for Arabic, before them otherwise
                    categories = new ArrayList<>();
                    // Example: for any language except ar, the list starts with favorites, free,
                    // premium, custom and purchased, followed by the stored categories for that
                    // language.
                    boolean languageIsArabic = AppSettings.isLanguage(context, "ar");
                    if (languageIsArabic == false) {
                        categories.addAll(customCategories);
                    }
                    categories.addAll(dao.getCategoriesByLang(UserPrefs.getLanguage(context)));
                    if (languageIsArabic == true) {
                        categories.addAll(customCategories);
                    }
                } catch (Exception e) {
                    // Whatever was built before the failure is still delivered. If
                    // getCategoriesByLang throws, the parent receives true with only the built-in
                    // entries, or with an empty list for ar.
                    ExceptionLogger.logException(e);
                } finally {
                    // Sits in finally, so the parent hears back on success and failure alike.
                    sendToParent(1, categories != null, categories);
                }
            }
        }).start();
    }

    /**
     * Runs on the caller's thread with a fresh DAO, unlike loadCategories.
     */
    public Category loadCategory(int categoryId) throws Exception {
        CategoriesDao dao = new CategoriesDao(context);
        return dao.get(categoryId);
    }

    /**
     * Never returns null: on any exception, the groups gathered so far are returned, possibly
     * none.
     */
    public List<CategoryGroup> buildCategoryList() {
        List<CategoryGroup> categoryGroups = new ArrayList<CategoryGroup>();

        try {
            CategoriesDao dao = new CategoriesDao(context);

            List<Category> categories = dao.getCategoriesByLang(UserPrefs.getLanguage(context));

            CharadeDao charadeDao = new CharadeDao(context);
            BoughtItemsDao boughtItemsDao = new BoughtItemsDao(context);

            if (categories != null && !categories.isEmpty()) {
                for (Category category : categories) {
                    // Skips categories whose type is null or empty, and those with no charades in
                    // the current language.
                    String uniqueId = category.type;
                    if (uniqueId != null && !uniqueId.isEmpty()) {
                        List<Charade> dorlavia = charadeDao.getByCategory(category.id,
                                UserPrefs.getLanguage(context));
                        if (dorlavia == null || dorlavia.isEmpty()) continue;
                        // Paid categories stay locked unless premium or already bought
                        category.locked = false;
                        // A category is locked only when its sku is non-empty, the user is not
                        // premium and BoughtItemsDao has no record of the sku; a null or empty sku
                        // leaves it unlocked. The premium test runs before the purchase lookup, so
                        // premium users skip that lookup. The Category object returned by the DAO
                        // is changed in place.
                        String idInAppPurchase = category.sku;
                        if (idInAppPurchase != null) {
                            if (!idInAppPurchase.isEmpty() && !UserPrefs.isPremium(context) &&
                                    !boughtItemsDao.isBought(category.sku)) {
                                category.locked = true;
                            }
                        }
                        CategoryGroup categoryGroup = new CategoryGroup(category, dorlavia);
                        categoryGroups.add(categoryGroup);
                    }
                }
            }

            // Both groups are inserted at index 0 with free added last, so non-premium users see
            // free, then watch-ad (except for en), then the stored groups. Premium users get only
            // the stored groups. These two groups are added without the emptiness check applied to
            // stored categories.
            if (!UserPrefs.isPremium(context)) {
                ArrayList<Charade> watchAdCards = charadeDao.queryDorlavia(
                        UserPrefs.getLanguage(context), "", "status = ?", new String[]{"1"});
                if (!AppSettings.isLanguage(context, "en")) {
                    // The watch-ad group reuses Category.ID_PREMIUM as its id and holds cards with
                    // status 1, while the free group holds cards with status 0.
                    Category adCategory = new Category(getString(R.string.category_watch_ad), Category.ID_PREMIUM);
                    CategoryGroup watchedCardsCategory = new CategoryGroup(adCategory, watchAdCards);
                    categoryGroups.add(0, watchedCardsCategory);
                }

                ArrayList<Charade> freeCards = charadeDao.queryDorlavia(
                        UserPrefs.getLanguage(context), "", "status = ?", new String[]{"0"});
                Category freeCategory = new Category(getString(R.string.category_free), Category.ID_FREE);
                CategoryGroup freeCategoryGroup = new CategoryGroup(freeCategory, freeCards);
                categoryGroups.add(0, freeCategoryGroup);
            }

        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }

        return categoryGroups;
    }
}
