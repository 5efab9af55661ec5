/*
 * Premium purchase screen. setupViews loads the banner, starts the auto-scrolling advantage pager,
 * styles the title and creates the PurchaseModule, which later reports a price through onEvent
 * that relabels the buy button. Results from other activities are forwarded to billing, a buy tap
 * starts the "premium" purchase, and onDestroy ends the billing connection.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import app.bridge.PurchaseModule;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.PremiumAdvPagerAdapter;
import net.milanex.charadesapp.ui.views.WrapContentHeightViewPager;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.PagerAutoScroller;

public class PremiumActivity extends BaseActivity {
  @BindView(R.id.vpPremiumAdv) WrapContentHeightViewPager vpPremiumAdv;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.ivBanner) ImageView ivBanner;
  @BindView(R.id.btBuy) Button btBuy;
  public PurchaseModule billing;

  @Override public void onEvent(Class origin, int type, boolean success, Object... data)
      throws Exception {
    // 69: billing event carrying a SKU price
    if(type == 69) {
      // data[0] is cast to String, so a payload of any other type throws ClassCastException out of
      // onEvent.
      String price = (String) data[0];
      if (null == price || price.isEmpty()) {
        btBuy.setText(getString(R.string.buy));
      } else {
        // The price replaces the {price} token in the template, e.g. a price of 4.99 turns "Buy
        // for {price}" into "Buy for 4.99"; a null or empty price falls back to the plain buy
        // label.
        btBuy.setText(getString(R.string.charade_intro_buy_it).replace("{price}", price));
      }
    }

  }

  @Override public int getLayoutResId() throws Exception {
    return R.layout.activity_premium;
  }

  @Override public void setupViews() throws Exception {
    AssetImageLoader.loadResourceImageSimple(this, R.drawable.bg_premium, ivBanner);
    startAutoScroll();
    AnimationUtils.applyFont(this, tvTitle);
    // billing has to exist before requestPrice runs and before any buy tap or activity result
    // arrives, since those paths use it without a null check.
    billing = new PurchaseModule(this, this, this);
    billing.requestPrice("premium");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    billing.onActivityResult(requestCode, resultCode, data);
  }

  @OnClick(R.id.rlToolbar)
  public void onClick() {
    finish();
  }

  @OnClick(R.id.btBuy)
  public void onClickBuy() {
    // The button is disabled for a while first, so a quick second tap cannot start a second
    // purchase flow.
    AnimationUtils.disableTemporarily(btBuy, 3000);
    billing.startPurchase("premium");
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Guarded because billing stays null if setupViews never ran.
    if(billing != null) {
      billing.endBillingConnection();
    }
  }

  public final void startAutoScroll() {
    // The adapter's page count is handed to the scroller so it knows how many pages to cycle
    // through.
    PremiumAdvPagerAdapter adapter = new PremiumAdvPagerAdapter(PremiumActivity.this, false, true);
    vpPremiumAdv.setAdapter(adapter);
    PagerAutoScroller autoScroller =
        new PagerAutoScroller(PremiumActivity.this, vpPremiumAdv, adapter.getCount(), 1500);
    autoScroller.start();
  }
}
