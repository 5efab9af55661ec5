/*
 * Shows a transparent popup that sells the single "premium" SKU. It requests that price, fades the
 * content in, rotates the background, plays a choir sound and auto-scrolls a pager of premium
 * pages. The price comes back through onEvent and becomes the buy button's label, and tapping the
 * button starts the purchase. The billing connection is closed in onDestroy, and touching outside
 * the popup closes it.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dorlavia.game.SoundPlayer;

import androidx.annotation.Nullable;

import app.bridge.PurchaseModule;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.PremiumAdvPagerAdapter;
import net.milanex.charadesapp.ui.views.WrapContentHeightViewPager;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.PagerAutoScroller;

public class PopupPremiumActivity extends BaseActivity {

    @BindView(R.id.rlContent)
    View rlContent;
    @BindView(R.id.ivBG)
    View ivBG;
    @BindView(R.id.ivIcon)
    View ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.btPremium)
    Button btPremium;
    @BindView(R.id.vpPremiumAdv)
    WrapContentHeightViewPager vpPremiumAdv;

    public PurchaseModule purchaseManager;
    public PagerAutoScroller autoScroller;

    @Override
    public int getLayoutResId() throws Exception {
        applyTransparentTheme();
        return R.layout.activity_popup_premium;
    }

    @Override
    public void setupViews() throws Exception {
        setFinishOnTouchOutside(true);

        purchaseManager = new PurchaseModule(this, this, this);
        purchaseManager.requestPrice("premium");

        rlContent.setAlpha(0);
        AnimationUtils.animateFadingUp(this, rlContent, 0, R.animator.anim_fadding_up);

        AnimationUtils.startInfiniteAnimation(this, ivBG, 0, R.anim.anim_rotate);

        SoundPlayer.getInstance().play(R.raw.sound_choir);
        AnimationUtils.startTitleAnimation(this, tvTitle);

        setupAdapter();
    }

    public final void setupAdapter() {
        PremiumAdvPagerAdapter adapter = new PremiumAdvPagerAdapter(this, false, false);
        vpPremiumAdv.setAdapter(adapter);
        // The scroller receives the adapter's page count and 1500 and is started right away.
        new PagerAutoScroller(this, vpPremiumAdv, adapter.getCount(), 1500).start();
    }

    @Override
    public void onEvent(Class source, int event, boolean success, Object... values) throws Exception {
        // Event 69 carries the price text. A null or empty price falls back to the generic buy
        // label, so the button never shows a blank.
        if (event == 69) {
            String price = (String) values[0];
            if (price == null || price.isEmpty()) {
                btPremium.setText(R.string.buy);
            } else {
                btPremium.setText(price);
            }
        }
    }

    @OnClick(R.id.btPremium)
    public void onClick() {
        // The button is disabled with a 4000 argument before startPurchase runs for the fixed
        // "premium" SKU.
        AnimationUtils.setTemporarilyDisabled(btPremium, 4000);
        purchaseManager.startPurchase("premium");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        purchaseManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and ends the billing connection of the PurchaseModule created
        // in setupViews.
        purchaseManager.endBillingConnection();
    }
}
