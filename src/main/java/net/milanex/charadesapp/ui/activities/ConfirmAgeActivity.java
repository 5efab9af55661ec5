/*
 * Collects the user's birth date on a screen whose texts fade in on a timed schedule, then stores
 * the birthday and a legal-age flag. setupViews queues the animations and wires the age picker.
 * The picker's events reach onEvent, which switches the continue button on or off. The button's
 * click handler saves the date and shows a progress view. It then either just closes or, when the
 * screen was started with the GO_TO_MAIN extra, waits one second and routes on the system
 * language. The background reveal runs from the first layout pass of rlBG.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.LanguageItem;

import app.bridge.AppSettings;
import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.views.AgePickerView;
import net.milanex.charadesapp.util.AnimationUtils;

public class ConfirmAgeActivity extends BaseActivity implements View.OnLayoutChangeListener
{
    @BindView(R.id.rlBG)
    View rlBG;
    @BindView(R.id.btContinue)
    View btContinue;
    @BindView(R.id.pbLoading)
    View pbLoading;
    @BindView(R.id.llContent)
    View llContent;
    @BindView(R.id.llSelectAge)
    View llSelectAge;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.tvRestarting)
    TextView tvRestarting;
    @BindView(R.id.agePickerView)
    AgePickerView agePickerView;

    /**
     * Read from the GO_TO_MAIN intent extra in setupViews; false makes the continue button simply
     * close the screen after saving.
     */
    public boolean goToMain = false;

    @Override
    public void onEvent(Class pCallerClass, int pEventID, boolean pCondition, Object... pElements) throws Exception
    {
        if(pCallerClass == AgePickerView.class && pEventID == 78)
        {
            // The button is enabled only while the age row is visible and the picker reports true,
            // so input made before the row shows up at 5000 ms cannot enable it.
            btContinue.setEnabled(llSelectAge.getVisibility() == View.VISIBLE && pCondition);
        }
    }

    @Override
    public int getLayoutResId() throws Exception
    {
        // Called as a side step each time the layout id is requested, before the layout is
        // returned.
        onScreenReady();
        return R.layout.activity_confirm_age_new;
    }

    @Override
    public void setupViews() throws Exception
    {
        goToMain = getIntent().getBooleanExtra("GO_TO_MAIN", false);

        agePickerView.setContact(this);
        btContinue.setEnabled(false);

        rlBG.addOnLayoutChangeListener(this);
        // Text styling is applied only outside the second language group.
        if(!AppSettings.isSecondLanguageGroup(this))
        {
            AnimationUtils.applyTextStyle(this, tvText1);
            AnimationUtils.applyTextStyle(this, tvText2);
            AnimationUtils.applyTextStyle(this, tvText3);
        }

        btContinue.setEnabled(false);
        tvText3.setVisibility(View.GONE);

        // All texts start transparent and the age row invisible, so the delayed animators below
        // fade them in from nothing.
        tvText1.setAlpha(0f);
        tvText2.setAlpha(0f);
        tvText3.setAlpha(0f);

        llSelectAge.setAlpha(0f);
        llSelectAge.setVisibility(View.INVISIBLE);

        // Timeline in ms: text 1 fades in at 1000 and text 2 at 2000. Both fade out at 4000 and
        // are gone at 5000. Text 3 appears and fades in at 5100. The age row becomes visible at
        // 5000 and fades in at 5500.
        AnimationUtils.startAnimatorDelayed(this, tvText1, 1000, R.animator.anim_fast_fadding_up);
        AnimationUtils.startAnimatorDelayed(this, tvText2, 2000, R.animator.anim_fast_fadding_up);
        AnimationUtils.startAnimatorDelayed(this, tvText1, 4000, R.animator.anim_fast_fadding_out);
        AnimationUtils.startAnimatorDelayed(this, tvText2, 4000, R.animator.anim_fast_fadding_out);

        AnimationUtils.setVisibilityDelayed(tvText1, 5000, View.GONE);
        AnimationUtils.setVisibilityDelayed(tvText2, 5000, View.GONE);

        AnimationUtils.setVisibilityDelayed(tvText3, 5100, View.VISIBLE);
        AnimationUtils.startAnimatorDelayed(this, tvText3, 5100, R.animator.anim_fast_fadding_up);

        AnimationUtils.startAnimatorDelayed(this, llSelectAge, 5500, R.animator.anim_fast_fadding_up);
        AnimationUtils.setVisibilityDelayed(llSelectAge, 5000, View.VISIBLE);
    }

    @OnClick(R.id.btContinue)
    public void onClickContinue()
    {
        // Nothing is saved or hidden until day, month and year are all chosen.
        if(!agePickerView.hasCompleteDate())
        {
            return;
        }

        UserPrefs.setUserBirthday(this, agePickerView.getSelectedDay(), agePickerView.getSelectedMonth(), agePickerView.getSelectedYear());

        btContinue.setEnabled(false);
        llContent.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        // The age is read back from the just-saved birthday, so this must follow setUserBirthday;
        // an age of exactly 18 counts as legal.
        TutorialPrefs.setLegalAge(this, UserPrefs.getUserAge(this) >= 18);
        if(!goToMain)
        {
            finish();
            return;
        }

        // Languages with a country list go to country selection; the rest get a default country
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Uses the system locale, not the app's configuration, and compares its language
                // code case-insensitively against each known language code.
                String lang = Resources.getSystem().getConfiguration().locale.getLanguage();

                boolean existsLanguage = false;
                for(LanguageItem language : TutorialPrefs.getLanguages(ConfirmAgeActivity.this))
                {
                    if(language.getCode().equalsIgnoreCase(lang))
                    {
                        existsLanguage = true;
                        break;
                    }
                }

                // Java reports Indonesian as the legacy code "in". It always gets country ID and
                // skips selection even when listed, while any unlisted language gets US.
                if(!existsLanguage || lang.equalsIgnoreCase("in"))
                {
                    if(lang.equalsIgnoreCase("in"))
                    {
                        UserPrefs.setCountry(ConfirmAgeActivity.this, "ID");
                    }
                    else
                    {
                        UserPrefs.setCountry(ConfirmAgeActivity.this, "US");
                    }

                    openActivity(TutorialActivity.class);
                }
                else
                {
                    openActivity(SelectCountryActivity.class);
                }

                // The screen closes after starting the next one in both branches.
                finish();
            }
        }, 1000);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
    {
        // Unregisters on the first call, so later layout passes never restart the 1500 ms reveal.
        v.removeOnLayoutChangeListener(this);
        AnimationUtils.reveal(rlBG, 1500);
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // Runs on every resume, not only on creation.
        enterImmersiveMode();
    }
}
