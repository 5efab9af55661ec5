/*
 * Shows a bottom bar that promotes one randomly chosen game from the catalog's list and hides
 * itself after a ten-second countdown. showBar, or showOnce for the first call only, picks the
 * game, makes the bar visible and restarts a ProgressTimer. The timer drains the progress bar and
 * sets the view GONE when time runs out. Tapping the bar or its play button opens the game's link,
 * records it in preferences under its package name, hides the bar and cancels the timer.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import app.model.PromotedGame;

import app.bridge.GameCatalog;

import java.util.List;
import java.util.Random;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.LinkOpener;

import androidx.core.content.ContextCompat;

public class ArtgsBottomBarView extends LinearLayout
{
    /**
     * The total countdown is 10 000 ms; ProgressTimer also uses it to turn remaining time into a
     * percentage.
     */
    public static final long DURATION_MS = 10_000L;

    public View rootView;
    public ImageView iconView;
    public TextView nameText;
    public TextView categoriesText;
    public GameButtonView playButton;
    public RoundCornerProgressBar progressBar;

    public ProgressTimer timer;
    public PromotedGame game;
    /**
     * This flag is set by the first showOnce call and makes every later showOnce call hide the bar
     * instead.
     */
    public boolean shownOnce;

    // =====================================================================
    // Constructors
    // =====================================================================
    public ArtgsBottomBarView(Context context)
    {
        super(context);
        initViews(context);
    }

    public ArtgsBottomBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initViews(context);
    }

    // =====================================================================
    // Class
    // =====================================================================
    public class ProgressTimer extends CountDownTimer
    {
        public ProgressTimer(long millisInFuture)
        {
            // The timer ticks every 50 ms, so the progress bar updates about 200 times over the
            // full countdown.
            super(millisInFuture, 50);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // The remaining share is scaled to 0–100; for example, 2 500 ms left gives 2500 /
            // 10000 * 100 = 25.
            progressBar.setProgress((((float) millisUntilFinished) / (float) DURATION_MS) * 100);
        }

        @Override
        public void onFinish()
        {
            // When the countdown ends, the bar hides without recording any game.
            rootView.setVisibility(GONE);
        }
    }

    // =====================================================================
    // Events
    // =====================================================================
    private void onRootClick(View view)
    {
        markPlayedAndHide();
    }

    private void onPlayClick(View view)
    {
        markPlayedAndHide();
    }

    // =====================================================================
    // Methods
    // =====================================================================
    public final void initViews(Context context)
    {
        rootView = inflate(context, R.layout.view_artgs_bottom_bar, this);

        iconView = rootView.findViewById(R.id.ivIcon);
        nameText = rootView.findViewById(R.id.tvGameName);
        categoriesText = rootView.findViewById(R.id.tvGameCategories);
        playButton = rootView.findViewById(R.id.gbPlay);
        progressBar = rootView.findViewById(R.id.pbProgress);

        rootView.setOnClickListener(view -> onRootClick(view));
        playButton.setOnClickListener(view -> onPlayClick(view));
    }

    public void markPlayedAndHide()
    {
        // With no game set, a tap does nothing and the bar stays visible.
        if (game == null)
            return;

        LinkOpener.open(getContext(), game.packageName);

        // The package name is stored as a true preference flag after the link opens.
        GameCatalog.setPrefBoolean(getContext(), game.packageName, true);

        rootView.setVisibility(GONE);

        // Cancelling the timer stops later ticks from updating the progress of a bar that is
        // already hidden.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void pickRandomGame()
    {
        GameCatalog catalog = new GameCatalog(getContext(), null);
        List<PromotedGame> games = catalog.getDrinkOrDareGames();

        // A null or empty list hides the bar and leaves the current game unchanged.
        if (games == null || games.isEmpty()) {
            rootView.setVisibility(GONE);
            return;
        }

        // Each non-empty list gets a uniform pick from 0 to size - 1.
        int index = new Random().nextInt(games.size());
        setArtgsGame(games.get(index));
        rootView.setVisibility(VISIBLE);
        // The catalog's game count is reset each time a game is actually shown.
        GameCatalog.resetGameCount(getContext());
    }

    public void showBar()
    {
        pickRandomGame();

        // Any running countdown is stopped, and the timer object is created only once and reused.
        // Calling start again restarts it from the full 10 s.
        if (timer != null) {
            timer.cancel();
        }

        if (timer == null) {
            timer = new ProgressTimer(DURATION_MS);
        }

        timer.start();

    }

    public void hide()
    {
        rootView.setVisibility(GONE);
    }

    public void showOnce()
    {
        // Every call after the first just keeps the bar hidden.
        if (shownOnce) {
            rootView.setVisibility(GONE);
            return;
        }

        shownOnce = true;

        showBar();
    }

    public void setArtgsGame(PromotedGame game)
    {
        this.game = game;

        // A null game is stored, but the icon and texts keep their old values.
        if (game == null)
            return;

        Drawable d = ContextCompat.getDrawable(getContext(), this.game.iconResId);

        iconView.setImageDrawable(d);
        nameText.setText(game.title);
        categoriesText.setText(game.categoryName);
    }
}
