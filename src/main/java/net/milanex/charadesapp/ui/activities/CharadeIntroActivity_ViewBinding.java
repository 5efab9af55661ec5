package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import g.BindingConstructor;
import g.CallSuper;

import net.milanex.charadesapp.R;

import q5.ClickListener;
import q5.ViewFinder;

/**
 * Binds the views of CharadeIntroActivity to its fields and sends clicks on five buttons and
 * ivClose to its onClick. unbind() undoes both, and works only once per instance.
 */
public class CharadeIntroActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks this binding as cleared.
   */
  public CharadeIntroActivity target;

  public View btPlayView;

  public View btBuyDeckView;

  public View btPremiumView;

  public View btEditView;

  public View btRemoveView;

  /**
   * ivClose has no field on the activity, so this is the only reference kept for removing its
   * listener.
   */
  public View ivCloseView;

  @BindingConstructor
  public CharadeIntroActivity_ViewBinding(CharadeIntroActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set,
    // or the lookups will not find these ids.
    this(target, target.getWindow().getDecorView());
  }

  @BindingConstructor
  public CharadeIntroActivity_ViewBinding(final CharadeIntroActivity target, View source) {
    this.target = target;

    target.rlImageContainer = ViewFinder.findViewAsType(source, R.id.rlImageContainer, "field 'rlImageContainer'", RelativeLayout.class);
    target.flPlayContainer = ViewFinder.findRequiredView(source, R.id.flPlayContainer, "field 'flPlayContainer'");
    target.ivIcon = ViewFinder.findViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivDesc = ViewFinder.findViewAsType(source, R.id.ivDesc, "field 'ivDesc'", ImageView.class);
    target.ivTip = ViewFinder.findViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.ivPremium = ViewFinder.findViewAsType(source, R.id.ivPremium, "field 'ivPremium'", ImageView.class);
    target.tvTitulo = ViewFinder.findViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.tvDesc = ViewFinder.findViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTip = ViewFinder.findViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvExtraCharade = ViewFinder.findViewAsType(source, R.id.tvExtraCharade, "field 'tvExtraCharade'", TextView.class);
    target.container = ViewFinder.findRequiredView(source, R.id.container, "field 'container'");
    target.llLoadingAdContainer = ViewFinder.findRequiredView(source, R.id.llLoadingAdContainer, "field 'llLoadingAdContainer'");
    target.llPremiumWarning = ViewFinder.findRequiredView(source, R.id.llPremiumWarning, "field 'llPremiumWarning'");
    target.pbLoading = ViewFinder.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    target.llButtons = ViewFinder.findRequiredView(source, R.id.llButtons, "field 'llButtons'");
    // Reused for each clickable view. The matching *View field keeps each one after this local
    // moves on.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btPlay, "field 'btPlay' and method 'onClick'");
    target.btPlay = ViewFinder.castView(view, R.id.btPlay, "field 'btPlay'", MaterialButton.class);
    btPlayView = view;
    // All click targets share target.onClick, so that method has to tell them apart by v.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btBuyDeck, "field 'btBuyDeck' and method 'onClick'");
    target.btBuyDeck = ViewFinder.castView(view, R.id.btBuyDeck, "field 'btBuyDeck'", MaterialButton.class);
    btBuyDeckView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btPremium, "field 'btPremium' and method 'onClick'");
    target.btPremium = ViewFinder.castView(view, R.id.btPremium, "field 'btPremium'", MaterialButton.class);
    btPremiumView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btEdit, "field 'btEdit' and method 'onClick'");
    target.btEdit = ViewFinder.castView(view, R.id.btEdit, "field 'btEdit'", MaterialButton.class);
    btEditView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btRemove, "field 'btRemove' and method 'onClick'");
    target.btRemove = ViewFinder.castView(view, R.id.btRemove, "field 'btRemove'", MaterialButton.class);
    btRemoveView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIsAdult = ViewFinder.findRequiredView(source, R.id.tvIsAdult, "field 'tvIsAdult'");
    target.viewUpgrade = ViewFinder.findRequiredView(source, R.id.viewUpgrade, "field 'viewUpgrade'");
    target.tvRecommended = ViewFinder.findViewAsType(source, R.id.tvRecommended, "field 'tvRecommended'", TextView.class);
    // Bound only for its click, not stored on the activity.
    view = ViewFinder.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharadeIntroActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.rlImageContainer = null;
    target.flPlayContainer = null;
    target.ivIcon = null;
    target.ivDesc = null;
    target.ivTip = null;
    target.ivPremium = null;
    target.tvTitulo = null;
    target.tvDesc = null;
    target.tvTip = null;
    target.tvExtraCharade = null;
    target.container = null;
    target.llLoadingAdContainer = null;
    target.llPremiumWarning = null;
    target.pbLoading = null;
    target.llButtons = null;
    target.btPlay = null;
    target.btBuyDeck = null;
    target.btPremium = null;
    target.btEdit = null;
    target.btRemove = null;
    target.tvIsAdult = null;
    target.viewUpgrade = null;
    target.tvRecommended = null;

    // Each listener holds target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    btPlayView.setOnClickListener(null);
    btPlayView = null;
    btBuyDeckView.setOnClickListener(null);
    btBuyDeckView = null;
    btPremiumView.setOnClickListener(null);
    btPremiumView = null;
    btEditView.setOnClickListener(null);
    btEditView = null;
    btRemoveView.setOnClickListener(null);
    btRemoveView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
