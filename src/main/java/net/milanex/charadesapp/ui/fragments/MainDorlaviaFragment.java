/*
 * Builds the home list in two stages. initViews asks CategoryLoader for categories; its event 1
 * fills the horizontal category strip and then asks the DeckPresenter for the lists. DeckPresenter
 * event 5 builds a ConcatAdapter in this order: banner header, featured images, category groups, a
 * divider and the full list, all shown in a two-column grid. imagesEnd and categoryEnd mark where
 * the full-width rows sit, so resetAdapters must run before each buildAdapters. Event 59 or the
 * static reloadPending flag triggers a reload, and purchases go through PurchaseModule.
 */
package net.milanex.charadesapp.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.bridge.CategoryLoader;
import app.bridge.DeckPresenter;
import app.bridge.PurchaseModule;

import butterknife.BindView;

import androidx.annotation.Nullable;

import app.model.Category;
import app.model.CategoryGroup;
import app.model.Charade;

import java.util.ArrayList;
import java.util.List;

import widgets.SpacingDecoration;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.activities.CharadeListActivity;
import net.milanex.charadesapp.ui.adapters.CategoryAdapter;
import net.milanex.charadesapp.ui.adapters.CategoryWithDorlaviaAdapter;
import net.milanex.charadesapp.ui.adapters.CharadeImagesAdapter;
import net.milanex.charadesapp.ui.adapters.DividerAdapter;
import net.milanex.charadesapp.ui.adapters.MainBannerAdapter;
import net.milanex.charadesapp.ui.adapters.PremiumBannerPagerAdapter;
import net.milanex.charadesapp.ui.views.SharePrizeView;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.RateUsHelper;

/**
 * Home list of dorlavia. Categories load first, and the loading view gives way to the list only
 * when DeckPresenter reports event 5.
 */
public class MainDorlaviaFragment extends BaseFragment {

    //region VIEWS
    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;
    @BindView(R.id.rvDorlavia)
    RecyclerView rvDorlavia;

    @BindView(R.id.flLoadingContainer)
    FrameLayout flLoadingContainer;
    @BindView(R.id.llListContainer)
    LinearLayout llListContainer;
    //endregion

    //region VARIABLES
    public DeckPresenter loader;
    /**
     * Created in initViews and closed in onDestroy; it also receives every activity result and
     * purchase request from a category group.
     */
    public PurchaseModule actions;

    public ArrayList<Category> categories;
    public GridLayoutManager charadeLayoutManager;
    public CategoryAdapter categoryAdapter;
    /**
     * Added to rvDorlavia once in initViews; setupCharadeList does not add it again, so reloads do
     * not stack spacing.
     */
    public SpacingDecoration spacingDecoration;

    /**
     * Static, so it is shared by all instances: the next onResume of any instance clears it and
     * reloads once.
     */
    public static boolean reloadPending;
    public ConcatAdapter concatAdapter;
    /**
     * Reused by scrollToAdapter for every jump to a category group.
     */
    public RecyclerView.SmoothScroller scroller;
    public SharePrizeView sharePrizeView;

    /**
     * Global positions in the concat list that bound the full-width rows; both are -1 until
     * buildAdapters sets them.
     */
    public int imagesEnd;
    public int categoryEnd;


    //endregion

    //region OVERRIDDEN METHODS
    public MainDorlaviaFragment() {
    }


    public static MainDorlaviaFragment newInstance() {
        MainDorlaviaFragment fragment = new MainDorlaviaFragment();

        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to PurchaseModule first and then to the share prize view.
        actions.onActivityResult(requestCode, resultCode, data);
        // The share prize card shares through this fragment, so its results come here.
        sharePrizeView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleDispatch(Class type, int what, boolean status, Object... params) throws Exception {

        // A tap on the rate-us banner is recognised by its layout id.
        if (type == PremiumBannerPagerAdapter.class && what == R.layout.banner_rate_us) {
            RateUsHelper.rateApp(getActivity());
        }

        // On failure only the loading view is hidden, and the list container stays hidden as
        // initViews left it.
        if (type == CategoryLoader.class && what == 1) {

            if(!status) {
                flLoadingContainer.setVisibility(View.GONE);
                return;
            }

            // The field must be set before setupCategories, which reads it; the deck load starts
            // only after the strip exists.
            categories = (ArrayList<Category>)params[0];
            setupCategories();
            loader.loadCategoriesAsync();
        }

        if (type == DeckPresenter.class && what == 5) {

            flLoadingContainer.setVisibility(View.GONE);
            llListContainer.setVisibility(View.VISIBLE);
            // A failed load still swaps the loading view for the list container but hides the list
            // itself.
            rvDorlavia.setVisibility(status ? View.VISIBLE : View.GONE);

            if (!status) return;

            // A fresh ConcatAdapter and layout manager keep a repeated event 5 from stacking
            // adapters on the old list.
            resetAdapters();
            // params holds the featured dorlavia, the category groups and the full list, in that
            // order.
            List<Charade> featured = params[0] != null ? (List<Charade>) params[0] : null;
            // This local list of groups shadows the categories field, which keeps the strip's
            // categories.
            List<CategoryGroup> categories = params[1] != null ? (List<CategoryGroup>) params[1] : null;
            List<Charade> all = params[2] != null ? (List<Charade>) params[2] : null;

            buildAdapters(featured, categories, all);
            setupCharadeList();
        }

        if (type == CategoryAdapter.class && what == R.id.tvCategory) {
            // params[0] is the position of the tapped item in the category strip.
            int position = (int) params[0];
            Category selected = categoryAdapter.getCategory(position);
            openCategory(selected);
        }

        if (type == CharadeImagesAdapter.class && what == 8) {
            // Adapter event 8 is passed to the host as event 58 with the same status and params.
            sendToHost(58, status, params);
        }

        if (type == CategoryWithDorlaviaAdapter.class) {
            if (what == 9999) {
                // 9999 scrolls to the given group adapter, and 77 starts a purchase with the sku
                // in params[0].
                scrollToAdapter((CategoryWithDorlaviaAdapter) params[0]);
            } else if (what == 77) {

                actions.startPurchase((String) params[0]);
            }
        }

        if (what == 59) {
            // Event 59 from any sender reloads the list.
            reloadData();
        }

        // Acts only while views are bound; unbind sets rvDorlavia to null.
        if (what == 9997 && this.rvDorlavia != null) {
            rvDorlavia.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public int getLayoutId() throws Exception {
        return R.layout.fragment_main_dorlavia;
    }

    @Override
    public void initViews(View view) throws Exception {
        // loader must exist before CategoryLoader's event 1, which calls
        // loader.loadCategoriesAsync.
        loader = new DeckPresenter(getContext(), this);
        actions = new PurchaseModule(getContext(), this, getBaseActivity());

        // Sets up concatAdapter, the layout manager and the scroller before any event can use
        // them.
        resetAdapters();

        CategoryLoader dataAsyncLoader = new CategoryLoader(getContext(), this);
        dataAsyncLoader.loadCategories();

        flLoadingContainer.setVisibility(View.VISIBLE);
        llListContainer.setVisibility(View.GONE);

        spacingDecoration = new SpacingDecoration(1, 1);
        rvDorlavia.addItemDecoration(spacingDecoration);

        sharePrizeView = view.findViewById(R.id.viewSharePrize);
        sharePrizeView.setFragment(this);
        sharePrizeView.showIfEligible(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        actions.endBillingConnection();
    }

    public final void reloadData() {
        flLoadingContainer.setVisibility(View.VISIBLE);
        llListContainer.setVisibility(View.GONE);

        // A new local DeckPresenter is used instead of the loader field; it still reports to this
        // fragment, and the category strip is not reloaded.
        DeckPresenter loader = new DeckPresenter(getContext(), this);
        loader.loadCategoriesAsync();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (reloadPending) {
            // The flag is cleared before reloading, so each setting triggers one reload.
            reloadPending = false;
            reloadData();
        }
    }

    //endregion

    //region ADAPTER SETUP
    public void resetAdapters() {

        // With both values at -1 the span check matches no real position above 0, so only the
        // header spans both columns until buildAdapters runs.
        imagesEnd = -1;
        categoryEnd = -1;

        concatAdapter = new ConcatAdapter();

        charadeLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // The header and the category rows take the full width of the grid
        charadeLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header. For example, 6 featured dorlavia give imagesEnd 7
                // (header plus 6) and 3 groups give categoryEnd 10, so positions 7 to 10 inclusive
                // span both columns.
                if(position == 0 ||
                        (position >= imagesEnd && position <= categoryEnd))
                    return 2;

                return 1;
            }
        });

        // Snaps the target item to the top of the list
        scroller = new LinearSmoothScroller(getContext()) {
            @Override public int getVerticalSnapPreference() {
                return -1;
            }
        };

        List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = concatAdapter.getAdapters();
        if (adapters != null && !adapters.isEmpty()) {
            for (int i = 0; i < adapters.size(); i++)
                concatAdapter.removeAdapter((RecyclerView.Adapter) adapters.get(i));
        }
    }

    public void setupCategories() {
        // The strip scrolls horizontally and has nested scrolling disabled so it does not take
        // scroll events from the page.
        categoryAdapter = new CategoryAdapter(getContext(), this, categories);

        rvCategories.setNestedScrollingEnabled(false);
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategories.setAdapter(categoryAdapter);

        categoryAdapter.notifyDataSetChanged();
    }

    public void scrollToAdapter(CategoryWithDorlaviaAdapter adapter) {

        try {
            List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters = concatAdapter.getAdapters();

            int offset = 0;

            // offset adds up the item counts of the adapters before the match, giving its first
            // global position; for example a 1-item header and 6 featured items put the group
            // adapter at 7. If no adapter matches, nothing scrolls.
            for (int i = 0; i < adapters.size(); i++) {

                if (adapters.get(i) == adapter) {
                    scroller.setTargetPosition(offset);
                    charadeLayoutManager.startSmoothScroll(scroller);
                    break;
                }

                offset += ((RecyclerView.Adapter) adapters.get(i)).getItemCount();
            }

        } catch (Exception e) {
            e.printStackTrace();
            ExceptionLogger.logException(e);
        }
    }

    public void openCategory(Category category) {
        // Both paths open CharadeListActivity with the flag false.
        if(category.id == Category.TYPE_FAVOURITES ||
            category.id == Category.TYPE_CUSTOM ||
                category.id == Category.TYPE_RECENT ||
                category.id == Category.TYPE_PLAYED ||
                category.id == Category.TYPE_DOWNLOADED ||
                category.id == Category.TYPE_SUGGESTED) {
            openCharadeList(category, false);
            return;
        }

        openCharadeList(category, false);
    }

    public void buildAdapters(List<Charade> featured, List<CategoryGroup> categories, List<Charade> all) {

        addHeader();

        if(featured != null) {
            // The +1 counts the header at position 0, so 6 featured items give imagesEnd 7.
            imagesEnd = featured.size() + 1;
            concatAdapter.addAdapter(new CharadeImagesAdapter(getContext(), this, featured, CharadeImagesAdapter.LayoutType.Vertical));
        }

        if (categories != null) {
            concatAdapter.addAdapter(new CategoryWithDorlaviaAdapter(getContext(), this, categories));
            // categoryEnd builds on imagesEnd, so the featured list must be handled first.
            categoryEnd = imagesEnd + categories.size();
        }

        if (all != null) {
            // The divider is added only together with the full list.
            concatAdapter.addAdapter(new DividerAdapter(getContext(), getString(R.string.all_dorlavia)));
            concatAdapter.addAdapter(new CharadeImagesAdapter(getContext(), this, all, CharadeImagesAdapter.LayoutType.Vertical));
        }
    }

    public void addHeader() {
        // The span lookup and imagesEnd both treat this header as the single item at position 0.
        concatAdapter.addAdapter(new MainBannerAdapter(getContext(), this));
    }

    public void setupCharadeList() {

        // Fixed size and a 20-view cache cut layout and rebind work while scrolling the long grid.
        rvDorlavia.setHasFixedSize(true);
        rvDorlavia.setNestedScrollingEnabled(false);
        rvDorlavia.setItemViewCacheSize(20);

        // The layout manager comes from resetAdapters, so its span lookup reads the current
        // imagesEnd and categoryEnd.
        rvDorlavia.setLayoutManager(charadeLayoutManager);
        rvDorlavia.setAdapter(concatAdapter);
    }
    //endregion

    public void openCharadeList(Category category, boolean isFavouritesSelected) {
        Intent intent = new Intent(getContext(), CharadeListActivity.class);
        intent.putExtra(getString(R.string.intent_category), category);
        intent.putExtra(getString(R.string.intent_revert_color), isFavouritesSelected);
        startActivity(intent);
    }
}
