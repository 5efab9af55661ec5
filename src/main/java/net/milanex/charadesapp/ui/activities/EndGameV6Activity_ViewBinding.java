package net.milanex.charadesapp.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import g.i_2;
import g.l1_2;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.ArtgsEndGameView;
import net.milanex.charadesapp.ui.views.DeckIntroView;
import net.milanex.charadesapp.ui.views.EndGamePremiumView;
import net.milanex.charadesapp.ui.views.GameButtonView;

import nl.dionsegijn.konfetti.KonfettiView;

import q5.c_2;
import q5.g_2;

/**
 * Binds the end-game views and the close button to the activity. It also undoes both in unbind.
 */
public class EndGameV6Activity_ViewBinding implements Unbinder {
  public EndGameV6Activity target;

  public View closeView;

  @l1_2
  public EndGameV6Activity_ViewBinding(EndGameV6Activity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @l1_2
  public EndGameV6Activity_ViewBinding(final EndGameV6Activity target, View source) {
    this.target = target;

    target.space = g_2.e(source, R.id.space, "field 'space'");
    target.llResult = g_2.e(source, R.id.llResult, "field 'llResult'");
    target.viewContinueButton = g_2.e(source, R.id.viewContinueButton, "field 'viewContinueButton'");
    target.gbtPlayAgain = g_2.f(source, R.id.gbtPlayAgain, "field 'gbtPlayAgain'", GameButtonView.class);
    target.gbtWatchAd = g_2.f(source, R.id.gbtWatchAd, "field 'gbtWatchAd'", GameButtonView.class);
    target.scrollView = g_2.f(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rvAnswers = g_2.f(source, R.id.rvAnswers, "field 'rvAnswers'", RecyclerView.class);
    target.ivWinner = g_2.f(source, R.id.ivWinner, "field 'ivWinner'", ImageView.class);
    target.ivWinnerBG = g_2.f(source, R.id.ivWinnerBG, "field 'ivWinnerBG'", ImageView.class);
    target.tvGuessesCount = g_2.f(source, R.id.tvGuessesCount, "field 'tvGuessesCount'", TextView.class);
    target.tvPassCount = g_2.f(source, R.id.tvPassCount, "field 'tvPassCount'", TextView.class);
    target.konfettiView = g_2.f(source, R.id.konfettiView, "field 'konfettiView'", KonfettiView.class);
    target.artgsEndGameView = g_2.f(source, R.id.artgsView, "field 'artgsEndGameView'", ArtgsEndGameView.class);
    target.endGamePremiumView = g_2.f(source, R.id.endGamePremiumView, "field 'endGamePremiumView'", EndGamePremiumView.class);
    target.deckIntroView = g_2.f(source, R.id.deckIntroView, "field 'deckIntroView'", DeckIntroView.class);
    View view = g_2.e(source, R.id.rlClose, "method 'onClickClose'");
    // Kept so unbind can detach the click listener again.
    closeView = view;
    // A click on rlClose is forwarded to the activity's onClickClose.
    view.setOnClickListener(new c_2() {
      @Override
      public void b(View clicked) {
        target.onClickClose();
      }
    });
  }

  @Override
  @i_2
  public void unbind() {
    EndGameV6Activity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeat call detectable.
    this.target = null;

    // Nulling every view field leaves the activity holding no view references once unbound.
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
