/*
 * Looks up the views of a CharadeIntroActivity layout by id and stores them in the activity's
 * fields, and routes clicks on six of those views to the activity's single onClick method. The
 * constructor does all lookups and listener wiring at once, and unbind later undoes them. The six
 * public View fields keep the clickable views so their listeners can be removed during unbind.
 * Call unbind at most once per binding, on the UI thread, after the constructor has finished.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import net.milanex.charadesapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CharadeIntroActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, when it is set back to null; a null value
   * therefore marks the bindings as already cleared.
   */
  public CharadeIntroActivity target;

  /**
   * This field and the five View fields after it are not used for lookups; they exist so unbind
   * can detach the click listener from each view.
   */
  public View btPlayView;

  public View btBuyDeckView;

  public View btPremiumView;

  public View btEditView;

  public View btRemoveView;

  public View ivCloseView;

  @UiThread
  public CharadeIntroActivity_ViewBinding(CharadeIntroActivity target) {
    // Using the window's decor view as the search root lets any id anywhere in the activity's
    // window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CharadeIntroActivity_ViewBinding(final CharadeIntroActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is not in the layout or the view has the
    // wrong type; the quoted text names the field in that error.
    target.rlImageContainer = Utils.findRequiredViewAsType(source, R.id.rlImageContainer, "field 'rlImageContainer'", RelativeLayout.class);
    target.flPlayContainer = Utils.findRequiredView(source, R.id.flPlayContainer, "field 'flPlayContainer'");
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.ivDesc, "field 'ivDesc'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.ivPremium = Utils.findRequiredViewAsType(source, R.id.ivPremium, "field 'ivPremium'", ImageView.class);
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tvExtraCharade = Utils.findRequiredViewAsType(source, R.id.tvExtraCharade, "field 'tvExtraCharade'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.llLoadingAdContainer = Utils.findRequiredView(source, R.id.llLoadingAdContainer, "field 'llLoadingAdContainer'");
    target.llPremiumWarning = Utils.findRequiredView(source, R.id.llPremiumWarning, "field 'llPremiumWarning'");
    target.pbLoading = Utils.findRequiredView(source, R.id.pbLoading, "field 'pbLoading'");
    target.llButtons = Utils.findRequiredView(source, R.id.llButtons, "field 'llButtons'");
    // One local variable is reused for each clickable view, because it must be remembered in a
    // field before the next lookup overwrites it.
    View view;
    // The view is found as a plain View first, kept for later listener removal, and only then cast
    // to MaterialButton for the activity's field.
    view = Utils.findRequiredView(source, R.id.btPlay, "field 'btPlay' and method 'onClick'");
    target.btPlay = Utils.castView(view, R.id.btPlay, "field 'btPlay'", MaterialButton.class);
    btPlayView = view;
    // The debouncing listener drops a second click that comes before the first one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBuyDeck, "field 'btBuyDeck' and method 'onClick'");
    target.btBuyDeck = Utils.castView(view, R.id.btBuyDeck, "field 'btBuyDeck'", MaterialButton.class);
    btBuyDeckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPremium, "field 'btPremium' and method 'onClick'");
    target.btPremium = Utils.castView(view, R.id.btPremium, "field 'btPremium'", MaterialButton.class);
    btPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEdit, "field 'btEdit' and method 'onClick'");
    target.btEdit = Utils.castView(view, R.id.btEdit, "field 'btEdit'", MaterialButton.class);
    btEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRemove, "field 'btRemove' and method 'onClick'");
    target.btRemove = Utils.castView(view, R.id.btRemove, "field 'btRemove'", MaterialButton.class);
    btRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIsAdult = Utils.findRequiredView(source, R.id.tvIsAdult, "field 'tvIsAdult'");
    target.viewUpgrade = Utils.findRequiredView(source, R.id.viewUpgrade, "field 'viewUpgrade'");
    target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tvRecommended, "field 'tvRecommended'", TextView.class);
    // The close icon gets no field on the activity; it only needs the shared click handler, so its
    // description mentions just the method.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second call to unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance field is cleared first, so the activity is no longer referenced from this
    // object even while the remaining fields are being reset.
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

    // Each listener holds the final target parameter, so removing the listeners drops the views'
    // last path back to the activity.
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
