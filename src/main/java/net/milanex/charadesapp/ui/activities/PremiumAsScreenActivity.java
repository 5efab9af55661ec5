/*
 * Full-screen host for the shop: setupViews places a MainNewShopFragment into flContent under a
 * fixed tag, and both the close button and the back key finish the activity.
 */
package net.milanex.charadesapp.ui.activities;

import butterknife.OnClick;

import app.base.BaseFragment;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.fragments.MainNewShopFragment;

public class PremiumAsScreenActivity extends BaseActivity {
  @Override public int getLayoutResId() throws Exception {
    return R.layout.activity_premium_as_screen;
  }

  @Override public void setupViews() throws Exception {
    replaceFragment(R.id.flContent, BaseFragment.instantiate(MainNewShopFragment.class), "premium_screen_fragment");
  }

  @OnClick(R.id.flClose)
  public void onClickClose() {
    finish();
  }

  /**
   * Skips the superclass handling, so back always closes the screen directly.
   */
  @Override public void onBackPressed() {
    finish();
  }
}
