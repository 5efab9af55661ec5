/*
 * An upsell panel that depends on premium status. For a non-premium user it shows a promo pager
 * that scrolls on its own and an upgrade button; PurchaseModule reports the "premium" price
 * through dispatch as event 69, and the button then shows that price. For a premium user it shows
 * an already-premium title and hides the purchase content. Tapping upgrade disables the button for
 * a while and sends event 9999 to the contact Navigator. Results from other threads are posted to
 * the UI thread only once setActivity has supplied an activity.
 */
package net.milanex.charadesapp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bridge.PurchaseModule;
import app.bridge.UserPrefs;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.adapters.PremiumAdvPagerAdapter;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.PagerAutoScroller;
import net.milanex.charadesapp.util.ThemeUtils;

import androidx.core.content.ContextCompat;

public class PremiumView extends LinearLayout implements Navigator {
    public Activity activity;
    public Context context;
    public Navigator contact;
    public View rootView;
    public View contentView;
    public Button upgradeButton;
    public TextView titleView;
    public TextView subtitleView;
    public WrapContentHeightViewPager pager;

    public PremiumView(Context context) {
        super(context);
        initViews(context);
    }

    public PremiumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override
    public void dispatch(final Class clazz, final int id, final boolean async, final Object... args) {
        try {
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                handleEvent(clazz, id, async, args);
                            } catch (Exception e) {
                                ExceptionLogger.logException(e);
                            }
                        }
                    });
                    return;
                }
            }
            handleEvent(clazz, id, async, args);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public final void notifyContact() {
        // Sends only the class and the id, with no arguments. setContact must have been called
        // first.
        contact.dispatch(PremiumView.class, 9999, true);
    }

    private void onUpgradeClicked(View view) {
        // disableFor(3000L) keeps repeated taps from sending several events to the contact.
        AnimationUtils.disableFor(upgradeButton, 3000L);
        notifyContact();
    }

    /**
     * Acts only on event 69, whatever class sent it. args[0] is the price string, and a null or
     * empty price falls back to the generic "buy" label.
     */
    public void handleEvent(Class c, final int evt, boolean wantMainThread, final Object... args) throws Exception {
        if (evt == 69) {
            String price = (String) args[0];
            if (price != null && !price.isEmpty()) {
                upgradeButton.setText(price);
            } else {
                upgradeButton.setText(R.string.buy);
            }
        }
    }

    public final void initViews(Context context) {
        try {
            this.context = context;

            rootView = inflate(context, R.layout.view_premium_lying, this);
            pager = rootView.findViewById(R.id.vpPremiumAdv);
            upgradeButton = rootView.findViewById(R.id.btUpgrade);
            titleView = rootView.findViewById(R.id.tvTitle);
            subtitleView = rootView.findViewById(R.id.tvSubtitle);
            contentView = rootView.findViewById(R.id.llGetPremiumContent);

            // The button text is white in both themes; only the title and subtitle colours change
            // with the dark theme.
            int titleColor, subtitleColor, buttonTextColor;
            if (ThemeUtils.isDarkThemeActive(getContext())) {
                titleColor = ContextCompat.getColor(getContext(), android.R.color.white);
                subtitleColor = ContextCompat.getColor(getContext(), R.color.colorGrey4);
                buttonTextColor = ContextCompat.getColor(getContext(), android.R.color.white);
            } else {
                titleColor = ContextCompat.getColor(getContext(), R.color.colorGrey6);
                subtitleColor = ContextCompat.getColor(getContext(), R.color.colorGrey5);
                buttonTextColor = ContextCompat.getColor(getContext(), android.R.color.white);
            }
            titleView.setTextColor(titleColor);
            subtitleView.setTextColor(subtitleColor);
            upgradeButton.setBackgroundResource(R.drawable.intro_yellow_button);
            upgradeButton.setTextColor(buttonTextColor);

            upgradeButton.setOnClickListener(v -> onUpgradeClicked(v));

            // Premium users return early here, so no price is requested and the pager is never set
            // up.
            if (UserPrefs.isPremium(context)) {
                titleView.setText(R.string.main_options_already_premium_title);
                subtitleView.setText(R.string.main_options_already_premium_desc);
                contentView.setVisibility(GONE);
                return;
            } else {
                titleView.setText(R.string.main_options_not_premium_title);
                subtitleView.setText(R.string.main_options_not_premium_desc);
                contentView.setVisibility(VISIBLE);

                // The activity is passed as null because setActivity cannot have run during
                // construction. The price comes back through dispatch.
                PurchaseModule module = new PurchaseModule(context, this, null);
                module.requestPrice("premium");
            }

            setupPager();
        } catch (Exception e) {
            // A failure here is logged and printed, and the widgets after the failing step are
            // left unconfigured.
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    public final void setupPager() {
        PremiumAdvPagerAdapter adapter = new PremiumAdvPagerAdapter(getContext(), false, false);
        pager.setAdapter(adapter);
        // The scroller gets the adapter's page count and the value 1500, and it starts right away.
        PagerAutoScroller autoScroller = new PagerAutoScroller(context, pager, adapter.getCount(), 1500);
        autoScroller.start();
    }

    public Activity getActivity() {
        return activity;
    }

    public Button getBtUpgrade() {
        return upgradeButton;
    }

    public TextView getTvSubtitle() {
        return subtitleView;
    }

    public TextView getTvTitle() {
        return titleView;
    }

    /**
     * Supplies the activity that dispatch uses to move off-thread events onto the UI thread.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setContact(Navigator contact) {
        this.contact = contact;
    }
}
