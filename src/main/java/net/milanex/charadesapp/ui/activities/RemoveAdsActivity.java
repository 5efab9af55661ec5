/*
 * Transparent remove-ads dialog. On setup it plays an opening sound, creates billing, requests the
 * "remove_ads" price and animates the icon. The price comes back through onEvent and is shown on
 * the purchase button. Tapping that button starts the purchase, and the close button or a touch
 * outside dismisses the dialog.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import app.bridge.PurchaseModule;

import dorlavia.game.SoundPlayer;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.AnimationUtils;

public class RemoveAdsActivity extends BaseActivity {
  @BindView(R.id.ivIcon) View ivIcon;
  @BindView(R.id.btPurchase) Button btPurchase;
  public PurchaseModule billing;

  @Override public void onEvent(Class origin, int type, boolean success, Object... data)
      throws Exception {
    if(origin == PurchaseModule.class) {
      // 69: billing event carrying a price and its SKU
      if (type == 69) {
        updatePrice((String) data[0], (String) data[1]);
      }
    }
  }

  @Override public int getLayoutResId() throws Exception {
    applyTransparentTheme();
    return R.layout.activity_remove_ads;
  }

  @Override public void setupViews() throws Exception {
    setFinishOnTouchOutside(true);
    SoundPlayer.getInstance().play(R.raw.sound_open_charade2);
    billing = new PurchaseModule(this, this, this);
    billing.requestPrice("remove_ads");
    AnimationUtils.playAnimator(this, ivIcon, 100);
  }

  @OnClick(R.id.btPurchase)
  public void onClickRate() {
    // Disabling the button first keeps repeat taps from starting a second purchase flow.
    AnimationUtils.disableTemporarily(btPurchase, 5000);
    billing.startPurchase("remove_ads");

  }

  @OnClick(R.id.btClose)
  public void onClickNo() {
    finish();
  }

  public final void updatePrice(String text, String sku) {
    // Prices for other SKUs are dropped, so only the remove_ads price reaches the button.
    if(sku.equalsIgnoreCase("remove_ads")) {
      btPurchase.setText(text);
    }
  }
}
