package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.ArtgsBottomBarView;
import net.milanex.charadesapp.ui.views.BottomBarView;
import net.milanex.charadesapp.ui.views.PaywallFallbackView;

import q5.c_2;
import q5.g_2;

/**
 * Binds MainActivity's views and the close-tutorial click handler. unbind clears all of them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View viewBtCloseRemoveAdsTutorial;

  @l1_2
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @l1_2
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.toolbar = g_2.f(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomBar = g_2.f(source, R.id.bottomBar, "field 'bottomBar'", BottomBarView.class);
    target.tvMainLogo = g_2.f(source, R.id.tvMainLogo, "field 'tvMainLogo'", TextView.class);
    // Bound as a plain View because the field type is View, so no cast class is passed.
    target.rlTutorialRemoveAds = g_2.e(source, R.id.rlTutorialRemoveAds, "field 'rlTutorialRemoveAds'");
    target.ivIconBackground = g_2.f(source, R.id.ivIconBackground, "field 'ivIconBackground'", ImageView.class);
    target.adContainerView = g_2.f(source, R.id.adContainerView, "field 'adContainerView'", FrameLayout.class);
    target.viewAdBorder = g_2.e(source, R.id.viewAdBorder, "field 'viewAdBorder'");
    target.artgsBottomView = g_2.f(source, R.id.artgsBottomView, "field 'artgsBottomView'", ArtgsBottomBarView.class);
    target.viewFallbackPaywall = g_2.f(source, R.id.viewFallbackPaywall, "field 'viewFallbackPaywall'", PaywallFallbackView.class);
    viewBtCloseRemoveAdsTutorial = g_2.e(source, R.id.btCloseRemoveAdsTutorial, "method 'onClickCloseRemoveAdsTutorial'");
    viewBtCloseRemoveAdsTutorial.setOnClickListener(new c_2() {
      @Override
      public void b(View clickedView) {
        target.onClickCloseRemoveAdsTutorial();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws. The target is cleared before its fields, so a repeat call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.bottomBar = null;
    target.tvMainLogo = null;
    target.rlTutorialRemoveAds = null;
    target.ivIconBackground = null;
    target.adContainerView = null;
    target.viewAdBorder = null;
    target.artgsBottomView = null;
    target.viewFallbackPaywall = null;

    // The listener is removed so the view no longer calls back into the activity.
    viewBtCloseRemoveAdsTutorial.setOnClickListener(null);
    viewBtCloseRemoveAdsTutorial = null;
  }
}
