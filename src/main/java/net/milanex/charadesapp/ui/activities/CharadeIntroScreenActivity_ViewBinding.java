/*
 * Binds the intro screen's views into fields of CharadeIntroScreenActivity and wires six click
 * handlers, then reverses all of it in unbind. The constructor looks up each id inside source and
 * assigns the result to the matching activity field. Clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners. Each listener forwards a tap to the
 * matching onClick method on the activity. unbind may run only once; a second call throws.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.DeckIntroView;
import net.milanex.charadesapp.ui.views.GameButtonView;
import net.milanex.charadesapp.ui.views.SetGameTimeView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CharadeIntroScreenActivity_ViewBinding implements Unbinder {
  public CharadeIntroScreenActivity target;

  /**
   * References to the six clickable views, kept here so unbind can remove their listeners; flBack,
   * viewSeeMore, flFavorite and rlTime have no field in the activity, so these are their only
   * handles.
   */
  public View flDeleteView;
  public View flEditView;
  public View flBackView;
  public View viewSeeMoreView;
  public View flFavoriteView;
  public View rlTimeView;

  @UiThread
  public CharadeIntroScreenActivity_ViewBinding(CharadeIntroScreenActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharadeIntroScreenActivity_ViewBinding(final CharadeIntroScreenActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view before it is stored and given a listener.
    View view;
    // findRequiredView throws if the id is absent from source; the quoted description names the
    // field in that error.
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.ivGradiant = Utils.findRequiredView(source, R.id.ivGradiant, "field 'ivGradiant'");
    target.ivDrinkOrDareBG = Utils.findRequiredView(source, R.id.ivDrinkOrDareBG, "field 'ivDrinkOrDareBG'");
    // The typed variant also casts the found view and fails if it is not an ImageView.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flDelete, "field 'flDelete' and method 'onClickDelete'");
    // The same view object goes into the activity field and into flDeleteView; unbind clears both.
    target.flDelete = view;
    flDeleteView = view;
    // The debouncing base class drops taps that arrive in quick succession before forwarding to
    // target.onClickDelete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.flEdit, "field 'flEdit' and method 'onClickEdit'");
    target.flEdit = view;
    flEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickEdit();
      }
    });
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    target.tvCharadeDesc = Utils.findRequiredViewAsType(source, R.id.tvCharadeDesc, "field 'tvCharadeDesc'", TextView.class);
    target.gameButtonWatchAd = Utils.findRequiredViewAsType(source, R.id.gameButtonWatchAd, "field 'gameButtonWatchAd'", GameButtonView.class);
    target.gameButtonUnlock = Utils.findRequiredViewAsType(source, R.id.gameButtonUnlock, "field 'gameButtonUnlock'", GameButtonView.class);
    target.gameButtonPremium = Utils.findRequiredViewAsType(source, R.id.gameButtonPremium, "field 'gameButtonPremium'", GameButtonView.class);
    target.gameButtonPlay = Utils.findRequiredViewAsType(source, R.id.gameButtonPlay, "field 'gameButtonPlay'", GameButtonView.class);
    target.llPlayContent = Utils.findRequiredView(source, R.id.llPlayContent, "field 'llPlayContent'");
    target.rvDorlavia = Utils.findRequiredViewAsType(source, R.id.rvDorlavia, "field 'rvDorlavia'", RecyclerView.class);
    target.viewMultideck = Utils.findRequiredView(source, R.id.viewMultideck, "field 'viewMultideck'");
    target.viewSetGameTime = Utils.findRequiredViewAsType(source, R.id.viewSetGameTime, "field 'viewSetGameTime'", SetGameTimeView.class);
    target.deckIntroView = Utils.findRequiredViewAsType(source, R.id.deckIntroView, "field 'deckIntroView'", DeckIntroView.class);
    // Bound for its click method only: no activity field is set, so flBackView is the only
    // reference.
    view = Utils.findRequiredView(source, R.id.flBack, "method 'onClickBack'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSeeMore, "method 'onClickSeeMore'");
    viewSeeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickSeeMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.flFavorite, "method 'onClickFavorite'");
    flFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTime, "method 'onClickTime'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, which is why a second call throws instead of
    // clearing twice.
    CharadeIntroScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity once unbinding starts.
    this.target = null;

    // After these assignments the activity must not touch any of these view fields.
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

    // Listeners are removed through this object's references, which also cover the four views that
    // have no activity field.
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
