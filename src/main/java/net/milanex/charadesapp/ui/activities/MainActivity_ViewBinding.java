/*
 * ButterKnife view binding for MainActivity. The constructor looks up each bound field by id under
 * a root view, and the required-view helpers throw when an id is missing or has the wrong type. It
 * also wires the close button of the remove-ads tutorial to onClickCloseRemoveAdsTutorial. unbind
 * clears every field and the click listener. A second unbind call throws because target is already
 * null.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.ArtgsBottomBarView;
import net.milanex.charadesapp.ui.views.BottomBarView;
import net.milanex.charadesapp.ui.views.PaywallFallbackView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public View viewBtCloseRemoveAdsTutorial;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBarView.class);
    target.tvMainLogo = Utils.findRequiredViewAsType(source, R.id.tvMainLogo, "field 'tvMainLogo'", TextView.class);
    target.rlTutorialRemoveAds = Utils.findRequiredView(source, R.id.rlTutorialRemoveAds, "field 'rlTutorialRemoveAds'");
    target.ivIconBackground = Utils.findRequiredViewAsType(source, R.id.ivIconBackground, "field 'ivIconBackground'", ImageView.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adContainerView, "field 'adContainerView'", FrameLayout.class);
    target.viewAdBorder = Utils.findRequiredView(source, R.id.viewAdBorder, "field 'viewAdBorder'");
    target.artgsBottomView = Utils.findRequiredViewAsType(source, R.id.artgsBottomView, "field 'artgsBottomView'", ArtgsBottomBarView.class);
    target.viewFallbackPaywall = Utils.findRequiredViewAsType(source, R.id.viewFallbackPaywall, "field 'viewFallbackPaywall'", PaywallFallbackView.class);
    // Kept in a field so unbind can detach the listener later.
    viewBtCloseRemoveAdsTutorial = Utils.findRequiredView(source, R.id.btCloseRemoveAdsTutorial, "method 'onClickCloseRemoveAdsTutorial'");
    // The debouncing listener drops clicks that arrive too close to the previous one, so the
    // tutorial close runs once per tap.
    viewBtCloseRemoveAdsTutorial.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCloseRemoveAdsTutorial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target shows the bindings were already cleared, which makes unbind single-use.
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

    // Removing the listener keeps the button from holding a reference back to the activity.
    viewBtCloseRemoveAdsTutorial.setOnClickListener(null);
    viewBtCloseRemoveAdsTutorial = null;
  }
}
