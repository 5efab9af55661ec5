/*
 * Limited-time offer screen for a premium plan. initData picks the offer SKU from the intent.
 * setupViews creates billing, starts the counter, fades the content in and requests two prices,
 * the plain plan and its offer, yearly or monthly depending on the SKU. Each price arrives through
 * onEvent, and updatePrices routes it by SKU: the plain price goes to tvOldPrice and the offer
 * price to the purchase button. A purchase tap buys the chosen SKU itself.
 */
package net.milanex.charadesapp.ui.activities;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.AppSettings;
import app.bridge.PurchaseModule;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.OfferCounterView;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.LinkOpener;

public class PremiumOfferActivity extends BaseActivity {
  @BindView(R.id.llContent) View llContent;
  @BindView(R.id.pbLoading) View pbLoading;
  @BindView(R.id.specialCounter) OfferCounterView offerCounterView;
  @BindView(R.id.tvOfferPeriod) TextView tvOfferPeriod;
  @BindView(R.id.tvOfferLabel) TextView tvOfferLabel;
  @BindView(R.id.tvOldPrice) TextView tvOldPrice;
  @BindView(R.id.btPurchase) AppCompatButton btPurchase;
  public PurchaseModule billing;
  public String sku;

  @Override public void initData() {
    // The extra's key is read from a string resource, so sender and receiver must use that same
    // resource; a missing extra falls back to the yearly offer.
    sku = getIntent().getStringExtra(getString(R.string.intent_sku));
    if (sku == null) {
      sku = "premium_year_offer";
    }
  }

  @Override public void onEvent(Class origin, int type, boolean success, Object... data)
      throws Exception {

    // Events from any other source are ignored, even when they carry the same type.
    if (PurchaseModule.class == origin) {
      // 69: billing event carrying a price and its SKU
      if (type == 69) {
        updatePrices((String) data[0], (String) data[1]);
      }
    }
  }

  @Override public int getLayoutResId() throws Exception {
    return R.layout.activity_premium_offer;
  }

  @Override public void setupViews() throws Exception {
    billing = new PurchaseModule(this, this, this);
    offerCounterView.setTimeWithMinAndStart(60);
    // Custom fonts are skipped for the second language group, which leaves those labels in their
    // default typeface.
    if (!AppSettings.isSecondLanguageGroup(this)) {
      AnimationUtils.applyFont(this, tvOfferLabel);
      AnimationUtils.applyFont(this, tvOldPrice);
      AnimationUtils.applyFont(this, btPurchase);
    }
    // Alpha is zeroed first so the views start hidden and the fade-up animators reveal them
    // instead of letting them pop in.
    llContent.setAlpha(0);
    offerCounterView.setAlpha(0);
    AnimationUtils.playAnimator(this, llContent, 500,
        R.animator.anim_fast_fadding_up);
    AnimationUtils.playAnimator(this, offerCounterView, 1000,
        R.animator.anim_fast_fadding_up);
    updatePeriodLabel();
    loadSkus();
    // The spinner shows first, and a Handler on the current thread's looper swaps it for the
    // content after 400 ms.
    showLoading();
    new Handler().postDelayed(this::showContent, 400);
  }

  public final void showContent() {
    llContent.setVisibility(View.VISIBLE);
    pbLoading.setVisibility(View.GONE);
  }

  public final void showLoading() {
    llContent.setVisibility(View.GONE);
    pbLoading.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.btPurchase)
  public void onClickPurchase() {
    AnimationUtils.disableTemporarily(btPurchase, 5000);
    billing.startPurchase(sku);
  }

  @OnClick(R.id.tvClose)
  public void onClickClose() {
    finish();
  }

  @OnClick(R.id.tvPrivacyPolice) public void onClickPrivacy() {
    LinkOpener.openUrl(this, "https://app.example/privacy.html");
  }

  @OnClick(R.id.tvTermsOfUse) public void onClickTerms() {
    LinkOpener.openUrl(this, "https://app.example/terms.html");
  }

  public void loadSkus() {
    // Uses the same test as updatePeriodLabel, so the label and the requested prices agree. A null
    // or empty SKU, or the yearly offer in any letter case, picks the yearly pair; every other
    // SKU, e.g. "premium_month_offer", picks the monthly pair.
    if (sku == null || sku.isEmpty() || sku.equalsIgnoreCase("premium_year_offer")) {
      billing.requestPrice("premium_year");
      billing.requestPrice("premium_year_offer");
    } else {
      billing.requestPrice("premium_month");
      billing.requestPrice("premium_month_offer");
    }
  }

  public void updatePeriodLabel() {
    if (sku == null || sku.isEmpty() || sku.equalsIgnoreCase("premium_year_offer")) {
      tvOfferPeriod.setText(R.string.premium_plan_year);
    } else {
      tvOfferPeriod.setText(R.string.premium_plan_month);
    }
  }

  /**
   * The sku parameter shadows the field. A SKU outside the four known ones changes nothing on
   * screen.
   */
  public final void updatePrices(String current, String sku) {
    if (sku.equalsIgnoreCase("premium_month") || sku.equalsIgnoreCase("premium_year")) {
      tvOldPrice.setText(current);
    }
    if (sku.equalsIgnoreCase("premium_month_offer") || sku.equalsIgnoreCase("premium_year_offer")) {
      btPurchase.setText(current);
    }
  }
}
