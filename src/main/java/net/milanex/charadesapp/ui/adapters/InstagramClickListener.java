/*
 * Click handler that forwards taps to the banner adapter's openInstagram, which tries the
 * Instagram app first and falls back to a generic view intent.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;

public final class InstagramClickListener implements View.OnClickListener {
  public InstagramClickListener(PremiumBannerPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    adapter.openInstagram();
  }

  private final PremiumBannerPagerAdapter adapter;
}
