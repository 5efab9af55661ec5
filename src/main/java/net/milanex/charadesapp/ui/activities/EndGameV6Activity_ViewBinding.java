/*
 * Connects EndGameV6Activity's view fields to the views with matching ids under a layout root, and
 * wires the close button to onClickClose. The one-argument constructor uses the activity window's
 * decor view as that root. Every lookup is required, so a layout lacking any listed id, or holding
 * a view of the wrong class, fails at construction. unbind reverses this by nulling each bound
 * field and removing the click listener, and it may be called only once.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.ArtgsEndGameView;
import net.milanex.charadesapp.ui.views.DeckIntroView;
import net.milanex.charadesapp.ui.views.EndGamePremiumView;
import net.milanex.charadesapp.ui.views.GameButtonView;

import nl.dionsegijn.konfetti.KonfettiView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EndGameV6Activity_ViewBinding implements Unbinder {
  public EndGameV6Activity target;

  /**
   * Kept so unbind can detach the listener from the close button.
   */
  public View closeView;

  @UiThread
  public EndGameV6Activity_ViewBinding(EndGameV6Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndGameV6Activity_ViewBinding(final EndGameV6Activity target, View source) {
    this.target = target;

    // findRequiredView throws with the quoted field name when an id is absent. The AsType variant
    // also checks the view's class.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.llResult = Utils.findRequiredView(source, R.id.llResult, "field 'llResult'");
    target.viewContinueButton = Utils.findRequiredView(source, R.id.viewContinueButton, "field 'viewContinueButton'");
    target.gbtPlayAgain = Utils.findRequiredViewAsType(source, R.id.gbtPlayAgain, "field 'gbtPlayAgain'", GameButtonView.class);
    target.gbtWatchAd = Utils.findRequiredViewAsType(source, R.id.gbtWatchAd, "field 'gbtWatchAd'", GameButtonView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rvAnswers, "field 'rvAnswers'", RecyclerView.class);
    target.ivWinner = Utils.findRequiredViewAsType(source, R.id.ivWinner, "field 'ivWinner'", ImageView.class);
    target.ivWinnerBG = Utils.findRequiredViewAsType(source, R.id.ivWinnerBG, "field 'ivWinnerBG'", ImageView.class);
    target.tvGuessesCount = Utils.findRequiredViewAsType(source, R.id.tvGuessesCount, "field 'tvGuessesCount'", TextView.class);
    target.tvPassCount = Utils.findRequiredViewAsType(source, R.id.tvPassCount, "field 'tvPassCount'", TextView.class);
    target.konfettiView = Utils.findRequiredViewAsType(source, R.id.konfettiView, "field 'konfettiView'", KonfettiView.class);
    target.artgsEndGameView = Utils.findRequiredViewAsType(source, R.id.artgsView, "field 'artgsEndGameView'", ArtgsEndGameView.class);
    target.endGamePremiumView = Utils.findRequiredViewAsType(source, R.id.endGamePremiumView, "field 'endGamePremiumView'", EndGamePremiumView.class);
    target.deckIntroView = Utils.findRequiredViewAsType(source, R.id.deckIntroView, "field 'deckIntroView'", DeckIntroView.class);
    View view = Utils.findRequiredView(source, R.id.rlClose, "method 'onClickClose'");
    closeView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps closes the screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndGameV6Activity target = this.target;
    // A second unbind finds target null and throws instead of nulling fields again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared first, so any repeat call hits the check above.
    this.target = null;

    target.space = null;
    target.llResult = null;
    target.viewContinueButton = null;
    target.gbtPlayAgain = null;
    target.gbtWatchAd = null;
    target.scrollView = null;
    target.rvAnswers = null;
    target.ivWinner = null;
    target.ivWinnerBG = null;
    target.tvGuessesCount = null;
    target.tvPassCount = null;
    target.konfettiView = null;
    target.artgsEndGameView = null;
    target.endGamePremiumView = null;
    target.deckIntroView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
