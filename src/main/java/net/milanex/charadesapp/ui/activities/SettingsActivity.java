/*
 * Edits game settings loaded through TutorialPrefs. Two switches and two rows of three cards
 * change values in memory, and saveSettings writes them back when the user presses back or the
 * toolbar home button. The adult-content flag is read and stored apart from GameSettings, through
 * static TutorialPrefs methods, and changing it sets RESULT_OK for the caller. The card rows keep
 * the chosen value in matchDuration and increaseAmount. Each setter repaints its row so that
 * exactly one card is highlighted.
 */
package net.milanex.charadesapp.ui.activities;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.bridge.TutorialPrefs;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.GameSettings;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.ExceptionLogger;

public class SettingsActivity extends BaseActivity {
  /**
   * Loads the settings in setupViews and stores them in saveSettings.
   */
  public TutorialPrefs settingsPresenter;
  public GameSettings settings;
  /**
   * Held apart from settings and compared with the stored flag in saveSettings to decide the
   * result code.
   */
  public boolean adultContent;

  @BindView(R.id.stSounds)
  SwitchCompat stSounds;

  @BindView(R.id.stVibrate)
  SwitchCompat stVibrate;

  @BindView(R.id.stAdult)
  SwitchCompat stAdult;

  @BindView(R.id.tvMatch60)
  TextView tvMatch60;

  @BindView(R.id.tvMatch90)
  TextView tvMatch90;

  @BindView(R.id.tvMatch120)
  TextView tvMatch120;
  /**
   * Set by every branch in setupViews; saveSettings switches on it, so it must not be null there.
   */
  public MatchDuration matchDuration;

  @BindView(R.id.cvMatch60)
  CardView cvMatch60;

  @BindView(R.id.cvMatch90)
  CardView cvMatch90;

  @BindView(R.id.cvMatch120)
  CardView cvMatch120;

  @BindView(R.id.tvIncreaseMatch0)
  TextView tvIncreaseMatch0;

  @BindView(R.id.tvIncreaseMatch5)
  TextView tvIncreaseMatch5;

  @BindView(R.id.tvIncreaseMatch10)
  TextView tvIncreaseMatch10;
  public MatchIncrease increaseAmount;

  @BindView(R.id.cvIncreaseMatch0)
  CardView cvIncreaseMatch0;

  @BindView(R.id.cvIncreaseMatch5)
  CardView cvIncreaseMatch5;

  @BindView(R.id.cvIncreaseMatch10)
  CardView cvIncreaseMatch10;

  @Override
  public int getLayoutResId() throws Exception {
    return R.layout.activity_settings;
  }

  @Override
  public void setupViews() throws Exception {
    // Load presenter to save preferences
    this.settingsPresenter = new TutorialPrefs(this, this);
    // Set preferences to the view
    this.settings = settingsPresenter.loadSettings();
    this.adultContent = TutorialPrefs.isAdultContentAllowed(this);
    // Config listeners to the switches to change the preferences
    // on memory, and then save them later
    stVibrate.setOnCheckedChangeListener((vibrateButton, isChecked) -> settings.vibrate = isChecked);
    stSounds.setOnCheckedChangeListener((soundsButton, isChecked) -> settings.sounds = isChecked);
    stAdult.setOnCheckedChangeListener((adultButton, isChecked) -> adultContent = isChecked);
    stVibrate.setChecked(settings.vibrate);
    stSounds.setChecked(settings.sounds);
    stAdult.setChecked(adultContent);

    // Check match duration
    final long seconds = settings.matchSeconds;
    // Any stored value other than 60 or 120 selects 90: a stored 45 shows the 90 card and is saved
    // as 90.
    if(seconds == 60) {
      setMatchDuration(MatchDuration.TIME_60);
    } else if(seconds == 120) {
      setMatchDuration(MatchDuration.TIME_120);
    } else {
      // Default match duration
      setMatchDuration(MatchDuration.TIME_90);
    }

    // Check seconds increase at the end of timer
    final long increaseSeconds = settings.increaseSeconds;
    // Likewise, a stored 3 selects the 0 card and is saved as 0.
    if(increaseSeconds == 5) {
      setIncreaseAmount(MatchIncrease.TIME_5);
    } else if (increaseSeconds == 10) {
      setIncreaseAmount(MatchIncrease.TIME_10);
    } else {
      // Default increase amount at the end of match
      setIncreaseAmount(MatchIncrease.TIME_0);
    }
  }

  @Override
  public void onBackPressed() {
    // Save game settings, before the screen finishes with the result they set
    saveSettings();
    // Do super on back pressed
    super.onBackPressed();
  }

  @OnClick(R.id.cvMatch60)
  public void onClickMatch60() {
    // Each card click only changes the in-memory choice; nothing is stored until saveSettings
    // runs.
    setMatchDuration(MatchDuration.TIME_60);
  }

  @OnClick(R.id.cvMatch90)
  public void onClickMatch90() {
    setMatchDuration(MatchDuration.TIME_90);
  }

  @OnClick(R.id.cvMatch120)
  public void onClickMatch120() {
    setMatchDuration(MatchDuration.TIME_120);
  }

  @OnClick(R.id.cvIncreaseMatch0)
  public void onClickIncreaseMatch0() {
    setIncreaseAmount(MatchIncrease.TIME_0);
  }

  @OnClick(R.id.cvIncreaseMatch5)
  public void onClickIncreaseMatch5() {
    setIncreaseAmount(MatchIncrease.TIME_5);
  }

  @OnClick(R.id.cvIncreaseMatch10)
  public void onClickIncreaseMatch10() {
    setIncreaseAmount(MatchIncrease.TIME_10);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try {
      // Check selected menu option
      if (item.getItemId() == android.R.id.home) {
        // Save game settings
        saveSettings();
      }
    } catch (Exception e) {
      ExceptionLogger.logException(e);
    }
    return super.onOptionsItemSelected(item);
  }

  public void saveSettings() {
    // Now set the values again to the preferences
    settings.vibrate = stVibrate.isChecked();
    settings.sounds = stSounds.isChecked();
    // Check seconds match
    int seconds = 90;
    // Switching on a null enum throws NullPointerException, so setupViews must have set
    // matchDuration and increaseAmount first.
    switch (matchDuration) {
      case TIME_60:
        seconds = 60;
        break;
      case TIME_90:
        seconds = 90;
        break;
      case TIME_120:
        seconds = 120;
        break;
    }
    // Check seconds increase at the end of timer
    int increaseSeconds = 0;
    switch (increaseAmount) {
      case TIME_0:
        increaseSeconds = 0;
        break;
      case TIME_5:
        increaseSeconds = 5;
        break;
      case TIME_10:
        increaseSeconds = 10;
        break;
    }
    // Set settings amount
    settings.matchSeconds = seconds;
    settings.increaseSeconds = increaseSeconds;
    // Save updated settings
    settingsPresenter.saveSettings(settings);
    // A changed adult setting changes the deck lists: RESULT_OK has the caller reload them
    if (adultContent != TutorialPrefs.isAdultContentAllowed(this)) setResult(RESULT_OK);
    // Stored only after the comparison above, which needs the old stored flag.
    TutorialPrefs.setAdultContentAllowed(this, adultContent);
  }

  /**
   * Stores the choice, then repaints the row so the previous highlight is cleared.
   */
  public void setMatchDuration(MatchDuration duration) {
    this.matchDuration = duration;

    // Get selected views
    CardView cardView = cvMatch90;
    // These initial picks are replaced in every case, since the switch covers all three values.
    TextView textView = tvMatch90;
    switch (duration) {
      case TIME_60:
        cardView = cvMatch60;
        textView = tvMatch60;
        break;
      case TIME_90:
        cardView = cvMatch90;
        textView = tvMatch90;
        break;
      case TIME_120:
        cardView = cvMatch120;
        textView = tvMatch120;
        break;
    }

    // Set selection config
    cvMatch60.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey2));
    cvMatch90.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey2));
    cvMatch120.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey2));
    tvMatch60.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    tvMatch90.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    tvMatch120.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    // The highlight is applied last so that it overrides the reset above.
    cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
    textView.setTextColor(ContextCompat.getColor(this, android.R.color.white));
  }

  /**
   * Same scheme as setMatchDuration, applied to the increase row.
   */
  public void setIncreaseAmount(MatchIncrease increase) {
    this.increaseAmount = increase;

    // Get selected views
    CardView cardView = cvIncreaseMatch0;
    TextView textView = tvIncreaseMatch0;
    switch (increase) {
      case TIME_0:
        cardView = cvIncreaseMatch0;
        textView = tvIncreaseMatch0;
        break;
      case TIME_5:
        cardView = cvIncreaseMatch5;
        textView = tvIncreaseMatch5;
        break;
      case TIME_10:
        cardView = cvIncreaseMatch10;
        textView = tvIncreaseMatch10;
        break;
    }

    // Set selection config
    cvIncreaseMatch0.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey2));
    cvIncreaseMatch5.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey2));
    cvIncreaseMatch10.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorGrey2));
    tvIncreaseMatch0.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    tvIncreaseMatch5.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    tvIncreaseMatch10.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
    textView.setTextColor(ContextCompat.getColor(this, android.R.color.white));
  }

  /**
   * getAllDurations builds a new array on each call, in the same order as the declaration.
   */
  public enum MatchDuration {
    TIME_60, TIME_90, TIME_120;

    public static MatchDuration[] getAllDurations() {
      return new MatchDuration[] {
        MatchDuration.TIME_60,
        MatchDuration.TIME_90,
        MatchDuration.TIME_120
      };
    }
  }

  /**
   * getAllIncreases builds a new array on each call, in declaration order.
   */
  public enum MatchIncrease {
    TIME_0, TIME_5, TIME_10;

    public static MatchIncrease[] getAllIncreases() {
      return new MatchIncrease[] {
        MatchIncrease.TIME_0,
        MatchIncrease.TIME_5,
        MatchIncrease.TIME_10
      };
    }
  }
}
