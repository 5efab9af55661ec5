/*
 * Connects the end-game layout to its activity. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches debouncing click listeners that call onClick,
 * onClickPurchase, onClickPrivacy or onClickTerms. The clickable views are also kept in this
 * object's fields, so unbind can remove their listeners and null every activity field. unbind
 * works once; a second call throws because target is already null.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.ArtgsEndGameView;

import nl.dionsegijn.konfetti.KonfettiView;

public class EndGameActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, which uses null to detect a repeated call.
   */
  public EndGameActivity target;

  /**
   * Kept only so unbind can remove the listener; the privacy and terms views are held here but
   * have no activity field.
   */
  public View playAgainView;

  public View changeThemeView;

  public View trialView;

  public View trialPlayAgainView;

  public View trialChangeThemeView;

  public View termsView;

  public View privacyView;

  @UiThread
  public EndGameActivity_ViewBinding(EndGameActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndGameActivity_ViewBinding(final EndGameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.llResult = Utils.findRequiredView(source, R.id.llResult, "field 'llResult'");
    target.llFreeContent = Utils.findRequiredView(source, R.id.llFreeContent, "field 'llFreeContent'");
    target.llPremiumContent = Utils.findRequiredView(source, R.id.llPremiumContent, "field 'llPremiumContent'");
    target.llNeedHelp = Utils.findRequiredView(source, R.id.llNeedHelp, "field 'llNeedHelp'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rvAnswers, "field 'rvAnswers'", RecyclerView.class);
    target.ivWinner = Utils.findRequiredViewAsType(source, R.id.ivWinner, "field 'ivWinner'", ImageView.class);
    target.ivWinnerBG = Utils.findRequiredViewAsType(source, R.id.ivWinnerBG, "field 'ivWinnerBG'", ImageView.class);
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.tvGuessesCount = Utils.findRequiredViewAsType(source, R.id.tvGuessesCount, "field 'tvGuessesCount'", TextView.class);
    target.tvPassCount = Utils.findRequiredViewAsType(source, R.id.tvPassCount, "field 'tvPassCount'", TextView.class);
    target.tvPremiumTitle = Utils.findRequiredViewAsType(source, R.id.tvPremiumTitle, "field 'tvPremiumTitle'", TextView.class);
    target.tvPremiumDesc = Utils.findRequiredViewAsType(source, R.id.tvPremiumDesc, "field 'tvPremiumDesc'", TextView.class);
    // Looked up once as a plain View for the listener, then cast to MaterialButton for the field;
    // castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.btPlayAgain, "field 'btPlayAgain' and method 'onClick'");
    target.btPlayAgain = Utils.castView(view, R.id.btPlayAgain, "field 'btPlayAgain'", MaterialButton.class);
    playAgainView = view;
    // The four onClick buttons all route to the same target method, which switches on the view id;
    // the debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btChangeTheme, "field 'btChangeTheme' and method 'onClick'");
    target.btChangeTheme = Utils.castView(view, R.id.btChangeTheme, "field 'btChangeTheme'", MaterialButton.class);
    changeThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btTrial calls the no-argument onClickPurchase, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.btTrial, "field 'btTrial' and method 'onClickPurchase'");
    target.btTrial = Utils.castView(view, R.id.btTrial, "field 'btTrial'", MaterialButton.class);
    trialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPurchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.btTrialPlayAgain, "field 'btTrialPlayAgain' and method 'onClick'");
    target.btTrialPlayAgain = Utils.castView(view, R.id.btTrialPlayAgain, "field 'btTrialPlayAgain'", MaterialButton.class);
    trialPlayAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btTrialChangeTheme, "field 'btTrialChangeTheme' and method 'onClick'");
    target.btTrialChangeTheme = Utils.castView(view, R.id.btTrialChangeTheme, "field 'btTrialChangeTheme'", MaterialButton.class);
    trialChangeThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.konfettiView = Utils.findRequiredViewAsType(source, R.id.konfettiView, "field 'konfettiView'", KonfettiView.class);
    target.artgsEndGameView = Utils.findRequiredViewAsType(source, R.id.artgsView, "field 'artgsEndGameView'", ArtgsEndGameView.class);
    // Privacy and terms bind only a method, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tvPrivacyPolice, "method 'onClickPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTermsOfUse, "method 'onClickTerms'");
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndGameActivity target = this.target;
    // Throws on a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity keeps no view references after unbinding.
    target.space = null;
    target.llResult = null;
    target.llFreeContent = null;
    target.llPremiumContent = null;
    target.llNeedHelp = null;
    target.scrollView = null;
    target.rvAnswers = null;
    target.ivWinner = null;
    target.ivWinnerBG = null;
    target.tvTitulo = null;
    target.tvGuessesCount = null;
    target.tvPassCount = null;
    target.tvPremiumTitle = null;
    target.tvPremiumDesc = null;
    target.btPlayAgain = null;
    target.btChangeTheme = null;
    target.btTrial = null;
    target.btTrialPlayAgain = null;
    target.btTrialChangeTheme = null;
    target.konfettiView = null;
    target.artgsEndGameView = null;

    // Each anonymous listener captures the target activity, so listeners are removed before the
    // stored views are dropped.
    playAgainView.setOnClickListener(null);
    playAgainView = null;
    changeThemeView.setOnClickListener(null);
    changeThemeView = null;
    trialView.setOnClickListener(null);
    trialView = null;
    trialPlayAgainView.setOnClickListener(null);
    trialPlayAgainView = null;
    trialChangeThemeView.setOnClickListener(null);
    trialChangeThemeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    termsView.setOnClickListener(null);
    termsView = null;
  }
}
