/*
 * Transparent rate-us dialog with two buttons. Rate asks RateUsHelper for an in-app review, turns
 * the rate popup off and closes; later only closes, as does a touch outside the dialog.
 */
package net.milanex.charadesapp.ui.activities;

import butterknife.BindView;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.util.RateUsHelper;

public class RateUsNewActivity extends BaseActivity {
  @BindView(R.id.gbvRate) GameButtonView gbvRate;
  @BindView(R.id.gbvLater) GameButtonView gbvLater;

  @Override public int getLayoutResId() throws Exception {
    applyTransparentTheme();
    return R.layout.activity_rate_us_new;
  }

  @Override public void setupViews() throws Exception {
    setFinishOnTouchOutside(true);
    // Listeners are set here by hand, so the view binding only looks the buttons up and attaches
    // none.
    gbvRate.setOnClickListener((v) -> onClickRate());
    gbvLater.setOnClickListener((v) -> closeDialog());
  }

  public void onClickRate() {
    RateUsHelper.requestInAppReview(this);
    RateUsHelper.disableRatePopup(this);
    finish();
  }

  public void closeDialog() {
    finish();
  }
}
