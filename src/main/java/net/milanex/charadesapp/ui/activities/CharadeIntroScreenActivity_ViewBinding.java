package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import annotation.CallSuper;
import annotation.BindingConstructor;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.DeckIntroView;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.SetGameTimeView;

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Binds the intro screen's views into the activity's fields and wires six click handlers. unbind()
 * undoes both the fields and the listeners.
 */
public class CharadeIntroScreenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  public CharadeIntroScreenActivity target;

  /**
   * The views that get listeners are also kept here, so unbind() can detach them. flBack,
   * viewSeeMore, flFavorite and rlTime have no field on the activity at all.
   */
  public View flDeleteView;
  public View flEditView;
  public View flBackView;
  public View viewSeeMoreView;
  public View flFavoriteView;
  public View rlTimeView;

  @BindingConstructor
  public CharadeIntroScreenActivity_ViewBinding(CharadeIntroScreenActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @BindingConstructor
  public CharadeIntroScreenActivity_ViewBinding(final CharadeIntroScreenActivity target,
      View source) {
    this.target = target;

    // Reused for each view that also gets a click listener.
    View view;
    target.viewLoading = ViewFinder.findRequiredView(source, R.ViewIds.viewLoading, "field 'viewLoading'");
    target.ivGradiant = ViewFinder.findRequiredView(source, R.ViewIds.ivGradiant, "field 'ivGradiant'");
    target.ivDrinkOrDareBG = ViewFinder.findRequiredView(source, R.ViewIds.ivDrinkOrDareBG, "field 'ivDrinkOrDareBG'");
    target.ivLogo = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ivLogo, "field 'ivLogo'", ImageView.class);
    // Every lookup here is required. A layout missing any id fails at bind time, and the
    // description string names the field or method in the error.
    view = ViewFinder.findRequiredView(source, R.ViewIds.flDelete, "field 'flDelete' and method 'onClickDelete'");
    target.flDelete = view;
    flDeleteView = view;
    // The listener captures the final target, so clicks reach the activity until unbind() removes
    // the listener.
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickDelete();
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.flEdit, "field 'flEdit' and method 'onClickEdit'");
    target.flEdit = view;
    flEditView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickEdit();
      }
    });
    target.ivFavorite = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ivFavorite, "field 'ivFavorite'", ImageView.class);
    target.tvCharadeDesc = ViewFinder.findRequiredViewAsType(source, R.ViewIds.tvCharadeDesc, "field 'tvCharadeDesc'", TextView.class);
    target.gameButtonWatchAd = ViewFinder.findRequiredViewAsType(source, R.ViewIds.gameButtonWatchAd, "field 'gameButtonWatchAd'", GameButtonView.class);
    target.gameButtonUnlock = ViewFinder.findRequiredViewAsType(source, R.ViewIds.gameButtonUnlock, "field 'gameButtonUnlock'", GameButtonView.class);
    target.gameButtonPremium = ViewFinder.findRequiredViewAsType(source, R.ViewIds.gameButtonPremium, "field 'gameButtonPremium'", GameButtonView.class);
    target.gameButtonPlay = ViewFinder.findRequiredViewAsType(source, R.ViewIds.gameButtonPlay, "field 'gameButtonPlay'", GameButtonView.class);
    target.llPlayContent = ViewFinder.findRequiredView(source, R.ViewIds.llPlayContent, "field 'llPlayContent'");
    target.rvDorlavia = ViewFinder.findRequiredViewAsType(source, R.ViewIds.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.viewMultideck = ViewFinder.findRequiredView(source, R.ViewIds.viewMultideck, "field 'viewMultideck'");
    target.viewSetGameTime = ViewFinder.findRequiredViewAsType(source, R.ViewIds.viewSetGameTime, "field 'viewSetGameTime'", SetGameTimeView.class);
    target.deckIntroView = ViewFinder.findRequiredViewAsType(source, R.ViewIds.deckIntroView, "field 'deckIntroView'", DeckIntroView.class);
    // Only a listener is bound here; the activity has no field for this view.
    view = ViewFinder.findRequiredView(source, R.ViewIds.flBack, "method 'onClickBack'");
    flBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickBack();
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.viewSeeMore, "method 'onClickSeeMore'");
    viewSeeMoreView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickSeeMore();
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.flFavorite, "method 'onClickFavorite'");
    flFavoriteView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickFavorite();
      }
    });
    view = ViewFinder.findRequiredView(source, R.ViewIds.rlTime, "method 'onClickTime'");
    rlTimeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override public void doClick(View view) {
        target.onClickTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharadeIntroScreenActivity target = this.target;
    // Makes unbind() one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call hits the guard above.
    this.target = null;

    target.viewLoading = null;
    target.ivGradiant = null;
    target.ivDrinkOrDareBG = null;
    target.ivLogo = null;
    target.flDelete = null;
    target.flEdit = null;
    target.ivFavorite = null;
    target.tvCharadeDesc = null;
    target.gameButtonWatchAd = null;
    target.gameButtonUnlock = null;
    target.gameButtonPremium = null;
    target.gameButtonPlay = null;
    target.llPlayContent = null;
    target.rvDorlavia = null;
    target.viewMultideck = null;
    target.viewSetGameTime = null;
    target.deckIntroView = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    flDeleteView.setOnClickListener(null);
    flDeleteView = null;
    flEditView.setOnClickListener(null);
    flEditView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    viewSeeMoreView.setOnClickListener(null);
    viewSeeMoreView = null;
    flFavoriteView.setOnClickListener(null);
    flFavoriteView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
