/*
 * Click handler that forwards any tap on its view to the banner adapter, which launches another
 * app by a package name stored in resources.
 */
package net.milanex.charadesapp.ui.adapters;

import android.view.View;

public final class DrinkOrDareBannerClickListener implements View.OnClickListener {
  public DrinkOrDareBannerClickListener(PremiumBannerPagerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    adapter.openDrinkOrDareApp();
  }

  private final PremiumBannerPagerAdapter adapter;
}
