/*
 * Shows an end-of-game panel that promotes one randomly chosen game from the catalog's available
 * games. A stored endgame preference gates it: when the preference is off, initViews and
 * pickRandomGame both leave the view GONE. refresh picks a new game, and tapping the game row or
 * play button opens its link and records it in preferences under its package name. The "don't see"
 * text, when visible and tapped, turns the preference off and hides the panel.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.PromotedGame;

import app.bridge.GameCatalog;

import java.util.List;
import java.util.Random;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.LinkOpener;

import androidx.core.content.ContextCompat;

public class ArtgsEndGameView extends LinearLayout
{
    public View rootView;
    public ImageView iconView;
    public TextView titleText;
    public TextView subtitleText;
    public TextView nameText;
    public TextView categoriesText;
    public TextView dontSeeText;
    public View gameContainer;
    public GameButtonView playButton;

    public PromotedGame game;

    //========================================================================================================================
    // region Constructors, etc
    //========================================================================================================================

    public ArtgsEndGameView(Context context)
    {
        super(context);
        initViews(context);
    }

    //endregion

    //========================================================================================================================
    // region Events
    //========================================================================================================================

    private void onGameClick(View view)
    {
        launchGame();
    }

    private void onPlayClick(View view)
    {
        launchGame();
    }

    private void onDontSeeClick(View view)
    {
        // The preference is written before hiding, so later refresh calls keep the panel hidden
        // too.
        GameCatalog.setCanShowEndgame(getContext(), false);
        rootView.setVisibility(GONE);
    }

    //endregion

    //========================================================================================================================
    // region Methods, etc
    //========================================================================================================================
    public final void initViews(Context context)
    {
        rootView = inflate(context, R.layout.view_artgs_endgame, this);

        // When the endgame preference is off, the method returns before finding any child views,
        // so those fields stay null. pickRandomGame checks the same flag first and returns before
        // touching them.
        if (!GameCatalog.canShowEndgame(getContext())) {
            rootView.setVisibility(GONE);
            return;
        }

        iconView = rootView.findViewById(R.id.ivIcon);
        titleText = rootView.findViewById(R.id.tvTitle);
        subtitleText = rootView.findViewById(R.id.tvSubtitle);
        nameText = rootView.findViewById(R.id.tvGameName);
        categoriesText = rootView.findViewById(R.id.tvGameCategories);
        dontSeeText = rootView.findViewById(R.id.tvDontSee);
        gameContainer = rootView.findViewById(R.id.containerGame);
        playButton = rootView.findViewById(R.id.gbPlay);

        gameContainer.setOnClickListener(view -> onGameClick(view));
        playButton.setOnClickListener(view -> onPlayClick(view));

        // The opt-out text starts hidden, but its click handler is wired below, so it works once
        // the text is made visible.
        dontSeeText.setVisibility(GONE);

        dontSeeText.setOnClickListener(view -> onDontSeeClick(view));
    }

    public void launchGame()
    {
        // With no game picked yet, a tap does nothing. Unlike the bottom bar, a successful launch
        // does not hide the panel.
        if (game == null)
            return;

        LinkOpener.open(getContext(), game.packageName);
        GameCatalog.setPrefBoolean(getContext(), game.packageName, true);
    }

    public void refresh()
    {
        pickRandomGame();
    }

    public void pickRandomGame()
    {
        // The preference is checked again on each refresh, so turning it off takes effect the next
        // time a game is picked.
        if (!GameCatalog.canShowEndgame(getContext())) {
            rootView.setVisibility(GONE);
            return;
        }

        GameCatalog catalog = new GameCatalog(getContext(), null);
        List<PromotedGame> games = catalog.getAvailableGames();

        // A null or empty list hides the panel and leaves the previous game stored.
        if (games == null || games.isEmpty()) {
            rootView.setVisibility(GONE);
            return;
        }

        int index = new Random().nextInt(games.size());
        setArtgsGame(games.get(index));
        rootView.setVisibility(VISIBLE);
        // The catalog's game count is reset only when a game is actually shown.
        GameCatalog.resetGameCount(getContext());
    }

    public void setArtgsGame(PromotedGame game)
    {
        this.game = game;

        // A null game is stored, but the views keep showing the previous game.
        if (game == null)
            return;

        Drawable d = ContextCompat.getDrawable(getContext(), this.game.iconResId);

        iconView.setImageDrawable(d);
        nameText.setText(game.title);
        categoriesText.setText(game.categoryName);
    }

    //endregion
    public ArtgsEndGameView(Context context, AttributeSet attrs) {
        // Inflation from XML goes through this constructor; like the one-argument form, it runs
        // initViews right after super.
        super(context, attrs);
        initViews(context);
    }
}
