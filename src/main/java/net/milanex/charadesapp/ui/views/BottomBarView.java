/*
 * Implements the app's bottom navigation bar with five buttons and manages the tab fragments shown
 * in the host activity's container. attachActivity must run first, because it supplies the
 * FragmentManager, the container id and the activity that receives dispatch calls. A button click
 * plays a sound and goes to setSelectedItem. That method may trigger an interstitial dispatch,
 * reports the selection, then resets all tab highlights, shows or hides the toolbar, switches
 * fragments through selectTab and highlights the chosen tab. The Shop button opens PaywallActivity
 * instead of switching fragments. Tab fragments are tagged with their class name, hidden rather
 * than removed, and shown again when reselected.
 */
package net.milanex.charadesapp.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.BaseFragment;

import androidx.annotation.IdRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dorlavia.game.SoundPlayer;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.activities.PaywallActivity;
import net.milanex.charadesapp.ui.fragments.MainDorlaviaFragment;
import net.milanex.charadesapp.ui.fragments.MainCustomFragment;
import net.milanex.charadesapp.ui.fragments.MainSettingsFragment;
import net.milanex.charadesapp.ui.fragments.MainStatisticsFragment;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ThemeUtils;

/**
 * Custom View for the Bottom Bar.
 */
public class BottomBarView extends LinearLayout implements View.OnClickListener, View.OnLayoutChangeListener
{
    // =========================================================================================================
    // Constants
    // =========================================================================================================
    public static final int CUSTOM_ID = R.id.llCustom;
    /**
     * Each id is the layout id of a bar button; onClick passes it unchanged to setSelectedItem,
     * whose switch matches on these constants.
     */
    public static final int SHOP_ID = R.id.llShop;
    public static final int PLAY_ID = R.id.llPlay;
    public static final int STATISTICS_ID = R.id.llStatistics;
    public static final int SETTINGS_ID = R.id.llSettings;

    // =========================================================================================================
    // Members
    // =========================================================================================================

    /**
     * Reference to the activity attached to this view's fragments.
     */
    public BaseActivity activity;

    /**
     * Id of the container (R.id.reference).
     */
    public int containerId;

    /**
     * Fragment Manager.
     */
    public FragmentManager fragmentManager;

    /**
     * Selected index.
     */
    public int selectedIndex;

    /**
     * Click count.
     */
    public int clickCount;

    /**
     * Reference to the context.
     */
    public Context context;

    /**
     * Both colors are resolved from theme attributes in initViews. resetTabs tints every icon with
     * unselectedColor, and highlightTab applies selectedColor after a delay.
     */
    @ColorInt
    public int unselectedColor;
    @ColorInt
    public int selectedColor;

    /**
     * Buttons
     */
    public View barView;
    /**
     * The five button views get their backgrounds changed when tabs are reset or highlighted.
     */
    public View customButton;
    public View shopButton;
    public View playButton;
    public View statisticsButton;
    public View settingsButton;

    /**
     * Icons
     */
    public ImageView customIcon;
    /**
     * These icons are recolored with a SRC_IN color filter rather than swapped for other images.
     */
    public ImageView shopIcon;
    public ImageView playIcon;
    public ImageView statisticsIcon;
    public ImageView settingsIcon;

    // =========================================================================================================
    // Other Methods
    // =========================================================================================================

    /**
     * Attach an {@link BaseActivity} to this view, the activity and the container id are reference which are used to attach
     * the activity's fragments in this view's container.
     *
     * @param activity
     * @param containerId
     */
    public void attachActivity(BaseActivity activity, @IdRes int containerId)
    {
        // Until this runs, activity and fragmentManager are null, and tab selection and the
        // fragment helpers all dereference them.
        fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
        this.containerId = containerId;
    }

    /**
     * Add tab contents.
     *
     * @param tag the tag
     * @throws Exception the exception
     */
    public void addFragment(@IdRes int containerId, @NonNull BaseFragment f, @NonNull String tag) throws Exception
    {
        // This takes its container id as a parameter rather than using the field. It adds rather
        // than replaces, so earlier tab fragments stay in the manager and selectTab can find them
        // again by tag.
        fragmentManager.beginTransaction().add(containerId, f, tag).disallowAddToBackStack().commit();
    }

    /**
     * Replace fragment.
     *
     * @param tabContent tab content
     * @throws Exception the exception.
     */
    public final void replaceFragment(@NonNull BaseFragment tabContent, @NonNull String tag) throws Exception
    {
        // The fragment in the attached container is swapped out without a back-stack entry, so
        // Back will not restore the previous one.
        fragmentManager.beginTransaction().replace(containerId, tabContent, tag).disallowAddToBackStack().commit();
    }

    /**
     * Replace fragment.
     *
     * @param tab       tab content
     * @param backStack back stack tag
     * @throws Exception the exception.
     */
    public final void replaceFragmentWithBackStack(@NonNull BaseFragment tab, @NonNull String tag, @Nullable String backStack) throws Exception
    {
        // Recording the transaction under backStack lets Back undo this replace and restore the
        // fragment that was in the container.
        fragmentManager.beginTransaction().replace(containerId, tab, tag).addToBackStack(backStack).commit();
    }

    /**
     * Select tab.
     *
     * @param tabClass the fragment class of the tab.
     */
    public void selectTab(Class tabClass, Bundle... paramsBundle)
    {
        try
        {
            // Every fragment currently in the manager is hidden first, and then only the chosen
            // tab is shown or added.
            removeAllFragments();
            // Tabs are tagged with the class's full name, so a second visit finds the existing
            // instance instead of creating another one.
            BaseFragment tab = (BaseFragment) fragmentManager.findFragmentByTag(tabClass.getName());
            if (tab != null)
            {
                // This flag captures whether the tab was hidden before this show; the tab is
                // notified with a dispatch only in that case.
                boolean won = !tab.isVisible();
                fragmentManager.beginTransaction().show(tab).commit();
                if (won) tab.dispatch(getClass(), 9997, true);
            }
            else
            {
                // A new instance is created; only the first bundle is used, and a null bundle is
                // skipped.
                BaseFragment newTab = BaseFragment.instantiate(tabClass);
                if (paramsBundle != null && paramsBundle.length > 0)
                {
                    Bundle paramBundle = paramsBundle[0];
                    if (null != paramBundle)
                        newTab.setArguments(paramBundle);
                }
                addFragment(containerId, newTab, tabClass.getName());
            }
        } catch (Exception e)
        {
            // Failures are logged here and not thrown, so callers such as setSelectedItem carry on
            // and still highlight the tab.
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Push tab contents onto the backstack.
     *
     * @param tabClass the fragment class of the tab.
     */
    @SuppressLint("RestrictedApi")
    public void pushFragment(Class tabClass, Bundle... paramsBundle)
    {
        try
        {
            removeAllFragments();
            BaseFragment tab = (BaseFragment) fragmentManager.findFragmentByTag(tabClass.getName());
            // An existing fragment is only shown again, with no new back-stack entry.
            if (tab != null)
                showFragment(tab);
            else
            {
                BaseFragment newTab = BaseFragment.instantiate(tabClass);
                if (paramsBundle != null && paramsBundle.length > 0)
                {
                    // Unlike selectTab, the first bundle is passed on without a null check.
                    newTab.setArguments(paramsBundle[0]);
                }
                // The fragment's tag is the class's full name, while the back-stack entry uses the
                // short class name.
                replaceFragmentWithBackStack(newTab, tabClass.getName(), tabClass.getSimpleName());
            }
        } catch (Exception e)
        {
            ExceptionLogger.logException(e);
        }
    }

    /**
     * Remove fragments from the fragment manager.
     */
    @SuppressLint("RestrictedApi")
    public final void removeAllFragments()
    {
        // The code hides fragments rather than removing them. Each fragment gets its own hide
        // transaction and stays in the manager for selectTab to reuse.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (null != fragments)
        {
            for (Fragment fragment : fragmentManager.getFragments())
                fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }

    /**
     * Show a fragment in this view.
     *
     * @param fragment
     */
    public void showFragment(BaseFragment fragment)
    {
        fragmentManager.beginTransaction().show(fragment).commit();
    }

    // =========================================================================================================
    // Events
    // =========================================================================================================

    @Override
    public void onClick(View view)
    {
        // The click sound plays before navigation, for every button including Shop.
        SoundPlayer.getInstance().play(R.raw.sound_click);

        setSelectedItem(view.getId());
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int leftWas, int topWas, int rightWas, int bottomWas)
    {
        // The reveal animation runs once for the view, and then the listener unregisters itself so
        // later layout passes do not replay it.
        setCircularAnim(v);
        v.removeOnLayoutChangeListener(this);
    }

    /**
     * Sets the selected item, and launch functionality.
     *
     * @param itemId
     */
    public void setSelectedItem(int itemId)
    {
        // Clicks are counted only while banner ads are enabled. When the interstitial check
        // passes, the counter restarts at 0 and the activity receives a dispatch.
        if (UserPrefs.shouldShowBannerAds(getContext())) {
            clickCount++;

            if (UserPrefs.shouldShowBottomNavInterstitial(context, clickCount)) {
                clickCount = 0;
                activity.dispatch(getClass(), 60, true);
            }

        }

        // Every selection is reported to the activity with its item id before the switch runs,
        // including Shop and ids that match no case.
        activity.dispatch(getClass(), 9999, true, itemId);

        switch (itemId)
        {
            // Each tab case resets all highlights, toggles the toolbar, switches fragments and
            // highlights with index 1, 3, 4 or 5. Only Play shows the toolbar; the other tabs hide
            // it.
            case CUSTOM_ID:
                resetTabs();
                detachCurrentFragment();
                selectTab(MainCustomFragment.class);
                highlightTab(customButton, customIcon, 1);
                break;
            case SHOP_ID:
                // Shop only opens PaywallActivity, so the current highlight and selectedIndex stay
                // as they were.
                Intent shopActivity = new Intent(getContext(), PaywallActivity.class);
                context.startActivity(shopActivity);
                break;
            case PLAY_ID:
                resetTabs();
                attachCurrentFragment();
                selectTab(MainDorlaviaFragment.class);
                highlightTab(playButton, playIcon, 3);
                break;
            case STATISTICS_ID:
                resetTabs();
                detachCurrentFragment();
                selectTab(MainStatisticsFragment.class);
                highlightTab(statisticsButton, statisticsIcon, 4);
                break;
            case SETTINGS_ID:
                resetTabs();
                detachCurrentFragment();
                selectTab(MainSettingsFragment.class);
                highlightTab(settingsButton, settingsIcon, 5);
                break;
        }

    }

    // =========================================================================================================
    // Private Methods
    // =========================================================================================================

    /**
     * Initializes the view.
     *
     * @param context
     */
    public final void initViews(Context context)
    {
        try
        {
            // The context is kept in a field because setSelectedItem uses it for the interstitial
            // check and to start the Shop activity.
            this.context = context;

            // An index of 0 matches no tab, so nothing counts as highlighted until a tab is
            // selected.
            selectedIndex = 0;
            selectedColor = ThemeUtils.getThemeAttributeValue(context, R.attr.colorBottomBarIconSelected);
            unselectedColor = ThemeUtils.getThemeAttributeValue(context, R.attr.colorBottomBarIconUnselected);

            // With this view as root, the bar layout is attached here, and the buttons below are
            // then found on this view.
            barView = inflate(this.context, R.layout.view_bottom_bar, this);

            customButton = findViewById(R.id.llCustom);
            statisticsButton = findViewById(R.id.llStatistics);
            playButton = findViewById(R.id.llPlay);
            shopButton = findViewById(R.id.llShop);
            settingsButton = findViewById(R.id.llSettings);

            customIcon = (ImageView) findViewById(R.id.ivCustom);
            statisticsIcon = (ImageView) findViewById(R.id.ivStatistics);
            playIcon = (ImageView) findViewById(R.id.ivPlay);
            shopIcon = (ImageView) findViewById(R.id.ivShop);
            settingsIcon = (ImageView) findViewById(R.id.ivSettings);

            // All five buttons share this view as their listener, and onClick tells them apart by
            // view id.
            customButton.setOnClickListener(this);
            statisticsButton.setOnClickListener(this);
            playButton.setOnClickListener(this);
            shopButton.setOnClickListener(this);
            settingsButton.setOnClickListener(this);

        } catch (Exception e)
        {
            // Any failure is logged and the rest of the setup is skipped, leaving later fields
            // null.
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Initializes views and properties.
     *
     * @param context
     */
    public BottomBarView(Context context)
    {
        super(context);

        initViews(context);
    }

    public BottomBarView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);

        initViews(context);
    }

    public final void attachCurrentFragment()
    {
        // These two helpers only change toolbar visibility and do nothing when the activity has no
        // toolbar.
        if (activity.getToolbar() != null) {
            activity.showToolbar(activity.getToolbar());
        }
    }

    public final void detachCurrentFragment()
    {
        if (activity.getToolbar() != null) {
            activity.hideToolbar(activity.getToolbar());
        }
    }

    public final void highlightTab(final View tab, final ImageView icon, final int current)
    {
        // selectedIndex is set first so that the delayed tint below can tell whether a newer
        // highlight has replaced this one.
        selectedIndex = current;
        // For Arabic, the first and last tabs swap their end-cap backgrounds: index 1 gets the end
        // background and index 5 the initial one. Middle tabs always use the plain background.
        boolean arabic = AppSettings.isLanguage(getContext(), "ar");

        if (current == 1) {
            if (arabic) {
                tab.setBackgroundResource(ThemeUtils.getThemeAttributeResourceId(getContext(), R.attr.backgroundEndBottomBar));
            }
            else {
                tab.setBackgroundResource(ThemeUtils.getThemeAttributeResourceId(getContext(), R.attr.backgroundInitialBottomBar));
            }
        }
        else if (current == 5) {
            if (arabic) {
                tab.setBackgroundResource(ThemeUtils.getThemeAttributeResourceId(getContext(), R.attr.backgroundInitialBottomBar));
            }
            else {
                tab.setBackgroundResource(ThemeUtils.getThemeAttributeResourceId(getContext(), R.attr.backgroundEndBottomBar));
            }
        }
        else {
            tab.setBackgroundResource(ThemeUtils.getThemeAttributeResourceId(getContext(), R.attr.backgroundBottomBar));
        }

        setCircularAnim(tab);

        // The icon is tinted 300 ms later on the current thread's looper. For example, tapping
        // Statistics and then Settings within 300 ms sets selectedIndex to 4 and then 5. The
        // Statistics runnable then sees 5 and skips, leaving that icon in the unselected color.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (selectedIndex == current)
                    icon.setColorFilter(selectedColor, PorterDuff.Mode.SRC_IN);
            }
        }, 300);

    }

    public final void resetTabs()
    {
        // All five buttons are cleared, including Shop, so that only the tab highlighted
        // afterwards stands out.
        customButton.setBackgroundResource(android.R.color.transparent);
        shopButton.setBackgroundResource(android.R.color.transparent);
        playButton.setBackgroundResource(android.R.color.transparent);
        statisticsButton.setBackgroundResource(android.R.color.transparent);
        settingsButton.setBackgroundResource(android.R.color.transparent);

        customIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
        shopIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
        playIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
        statisticsIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
        settingsIcon.setColorFilter(unselectedColor, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Makes the menu button reveal effect when selecting a new Main.
     */
    private void setCircularAnim(final View view)
    {
        try
        {
            // The reveal runs for 400 ms, and any exception it throws is swallowed, so tab
            // switching goes on even if the animation fails.
            AnimationUtils.startCircularReveal(view, 400);
        } catch (Exception e)
        {
        }
    }
}
