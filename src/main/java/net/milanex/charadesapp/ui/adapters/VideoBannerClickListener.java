/*
 * Click handler that forwards taps to the banner adapter's openDrinkOrDareApp, which launches
 * another app by a package name read from resources.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;

public final class VideoBannerClickListener implements View.OnClickListener {
  public VideoBannerClickListener(PremiumBannerPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    adapter.openDrinkOrDareApp();
  }

  private final PremiumBannerPagerAdapter adapter;
}
