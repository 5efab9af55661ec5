/*
 * Shows a themed popup with an icon, title, optional warning line, description and up to two
 * buttons, then finishes with RESULT_OK for continue or RESULT_CANCELED for close. Callers build
 * the launch Intent with one of the four static factories. The factories differ only in which
 * string-keyed extras they put, and initData reads the same keys back, so a key renamed in one
 * place must be renamed in the other. setupViews colours the views for a dark or light theme, and
 * WarningActivity_ViewBinding assigns the view fields and click handlers.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.DrawableRes;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.util.ThemeUtils;
import androidx.core.content.ContextCompat;

public class WarningActivity extends BaseActivity
{

  /**
   * Each id must exist in activity_warning, because the binding class looks every one up as a
   * required view and throws if it is absent.
   */
  @BindView(R.id.container)
  View         container;
  @BindView(R.id.ivIcon)
  ImageView    ivIcon;
  @BindView(R.id.tvTitle)
  TextView     tvTitle;
  @BindView(R.id.tvWarning)
  TextView     tvWarning;
  @BindView(R.id.tvDesc)
  TextView     tvDesc;
  @BindView(R.id.btContinue)
  Button       btContinue;
  @BindView(R.id.btClose)
  Button       btClose;

  /**
   * Set in initData from the ACTION extra. Only newActionIntent puts that extra, so popups built
   * by the other factories end up with the default of 1.
   */
  public int   action;

  /**
   * Builds a popup with only a continue button. SHOW_CLOSE_BUTTON and CLOSE_CLICK_OUTSIDE are not
   * put, so initData hides the close button and ignores touches outside the window. The action
   * code travels as ACTION.
   */
  public static Intent newActionIntent(final Context context,
                                       @DrawableRes final int iconId,
                                       final String title,
                                       final String desc,
                                       final String buttonContinueText,
                                       final int action)
  {
    final Intent intent = new Intent(context,
                                     WarningActivity.class);
    intent.putExtra("ICON_ID",
                    iconId);
    intent.putExtra("TITLE",
                    title);
    intent.putExtra("DESC",
                    desc);
    intent.putExtra("BUTTON_CONTINUE_TEXT",
                    buttonContinueText);
    intent.putExtra("ACTION",
                    action);
    return intent;
  }

  /**
   * Always shows the close button and lets the caller label it. No WARNING, ACTION or
   * CLOSE_CLICK_OUTSIDE extra is put, so the warning line is hidden, action becomes 1 and outside
   * touches do not close the popup.
   */
  public static Intent newCloseIntent(final Context context,
                                      @DrawableRes final int iconId,
                                      final String title,
                                      final String desc,
                                      final String buttonContinueText,
                                      final String buttonCloseText)
  {
    final Intent intent = new Intent(context,
                                     WarningActivity.class);
    intent.putExtra("ICON_ID",
                    iconId);
    intent.putExtra("TITLE",
                    title);
    intent.putExtra("DESC",
                    desc);
    intent.putExtra("BUTTON_CONTINUE_TEXT",
                    buttonContinueText);
    intent.putExtra("BUTTON_CLOSE_TEXT",
                    buttonCloseText);
    intent.putExtra("SHOW_CLOSE_BUTTON",
                    true);
    return intent;
  }

  /**
   * Only factory that puts WARNING, and even here a null or empty warning still hides the line. No
   * BUTTON_CLOSE_TEXT is put, so a visible close button shows the R.string.close text.
   */
  public static Intent newWarningIntent(final Context context,
                                        @DrawableRes final int iconId,
                                        final String title,
                                        final String warning,
                                        final String desc,
                                        final String buttonContinueText,
                                        final boolean showCloseButton,
                                        final boolean closeOnTouchOutside)
  {
    final Intent intent = new Intent(context,
                                     WarningActivity.class);
    intent.putExtra("ICON_ID",
                    iconId);
    intent.putExtra("TITLE",
                    title);
    intent.putExtra("WARNING",
                    warning);
    intent.putExtra("DESC",
                    desc);
    intent.putExtra("BUTTON_CONTINUE_TEXT",
                    buttonContinueText);
    intent.putExtra("SHOW_CLOSE_BUTTON",
                    showCloseButton);
    intent.putExtra("CLOSE_CLICK_OUTSIDE",
                    closeOnTouchOutside);
    return intent;
  }

  /**
   * Same extras as newWarningIntent minus WARNING. The warning line is therefore always hidden,
   * and the close button, when shown, uses the default close label.
   */
  public static Intent newOptionsIntent(final Context context,
                                        @DrawableRes final int iconId,
                                        final String title,
                                        final String desc,
                                        final String buttonContinueText,
                                        final boolean showCloseButton,
                                        final boolean closeOnTouchOutside)
  {
    final Intent intent = new Intent(context,
                                     WarningActivity.class);
    intent.putExtra("ICON_ID",
                    iconId);
    intent.putExtra("TITLE",
                    title);
    intent.putExtra("DESC",
                    desc);
    intent.putExtra("BUTTON_CONTINUE_TEXT",
                    buttonContinueText);
    intent.putExtra("SHOW_CLOSE_BUTTON",
                    showCloseButton);
    intent.putExtra("CLOSE_CLICK_OUTSIDE",
                    closeOnTouchOutside);
    return intent;
  }

  @Override
  public int getLayoutResId() throws Exception
  {
    // Applies the popup theme as a side effect of being asked for the layout id, before the id is
    // returned.
    applyPopupTheme();
    return R.layout.activity_warning;
  }

  @Override
  public void setupViews() throws Exception
  {

    int backgroundColor;
    int titleColor;
    int descColor;

    // The dark branch also restyles both buttons, while the light branch leaves their background
    // and text colour as the layout defines them. tvWarning is not recoloured in either branch.
    if (ThemeUtils.isDarkThemeActive(this))
    {
      backgroundColor = ContextCompat.getColor(this,
                              R.color.colorBlackThemePrimaryDark);
      titleColor = ContextCompat.getColor(this,
                             android.R.color.white);
      descColor = ContextCompat.getColor(this,
                            R.color.colorGrey2);

      btContinue.setBackgroundResource(R.drawable.intro_black_theme_button);
      btClose.setBackgroundResource(R.drawable.intro_black_theme_button);
      btContinue.setTextColor(ContextCompat.getColor(this,
                                        R.color.colorGrey6));
      btClose.setTextColor(ContextCompat.getColor(this,
                                     R.color.colorGrey6));
    }
    else
    {
      backgroundColor = ContextCompat.getColor(this,
                              R.color.colorGrey1);
      titleColor = ContextCompat.getColor(this,
                             R.color.colorGrey6);
      descColor = ContextCompat.getColor(this,
                            R.color.colorGrey5);
    }

    container.setBackgroundColor(backgroundColor);
    tvTitle.setTextColor(titleColor);
    tvDesc.setTextColor(descColor);
  }

  @Override
  public void initData() throws Exception
  {
    final Intent intent = getIntent();

    // Falls back to R.drawable.ic_boy_1 when ICON_ID is absent. Every factory here puts it, so the
    // fallback only covers intents built without them.
    ivIcon.setImageResource(intent.getIntExtra("ICON_ID",
                                               R.drawable.ic_boy_1));
    tvTitle.setText(intent.getStringExtra("TITLE"));
    tvDesc.setText(intent.getStringExtra("DESC"));
    btContinue.setText(intent.getStringExtra("BUTTON_CONTINUE_TEXT"));
    // Defaults to 1 when ACTION is missing, which holds for every factory except newActionIntent.
    action = intent.getIntExtra("ACTION",
                                1);

    final String warning = intent.getStringExtra("WARNING");
    // Null covers every intent without WARNING, which is all factories but newWarningIntent. GONE
    // takes the line out of the layout, so it leaves no blank gap.
    if ((warning == null) || (warning.isEmpty()) == true)
    {
      tvWarning.setVisibility(View.GONE);
    }
    else
    {
      tvWarning.setText(warning);
    }

    // Only newCloseIntent supplies BUTTON_CLOSE_TEXT; otherwise the localised close string is
    // used. The text is set even when the button ends up hidden.
    String closeText = intent.getStringExtra("BUTTON_CLOSE_TEXT");
    if ((closeText == null) || (closeText.isEmpty()) == true)
    {
      closeText = getString(R.string.close);
    }
    btClose.setText(closeText);
    // Hidden unless SHOW_CLOSE_BUTTON is true, so popups from newActionIntent never get a close
    // button.
    btClose.setVisibility(intent.getBooleanExtra("SHOW_CLOSE_BUTTON",
                                                 false) ? View.VISIBLE : View.GONE);

    // When true, an outside touch finishes the activity without calling setResult, so the caller
    // gets RESULT_CANCELED, the Activity default, just as it would from the close button.
    setFinishOnTouchOutside(intent.getBooleanExtra("CLOSE_CLICK_OUTSIDE",
                                                   false));
  }

  /**
   * Both handlers finish at once and attach no data Intent, so the result code is the only thing
   * the caller learns.
   */
  @OnClick(R.id.btClose)
  public void onClickClose(final View view)
  {
    setResult(RESULT_CANCELED);
    finish();
  }

  @OnClick(R.id.btContinue)
  public void onClickContinue(final View view)
  {
    setResult(RESULT_OK);
    finish();
  }
}
