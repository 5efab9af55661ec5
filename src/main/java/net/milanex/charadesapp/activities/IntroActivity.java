/*
 * Shows one charade's icon, name, description, category and tip, tinted with the color passed in
 * the intent, and decides which actions the user is offered. onCreate reloads the charade from the
 * database, sends analytics, fills the views and wires the back, play and tutorial buttons.
 * onResume calls setTextToButtons, which sets button labels and visibility and wires upgrade, edit
 * and delete, so that state is worked out again each time the screen comes back, for example after
 * PurchaseActivity. Opening this screen also raises GameSettings.countToShowAd, which MainActivity
 * uses to pace interstitials. Exceptions thrown in onCreate and onResume are swallowed.
 */
package net.milanex.charadesapp.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.unity3d.ads.android.UnityAds;

import java.util.Locale;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.Master.DorlaviaActivity;
import net.milanex.charadesapp.activities.custom.AddCustomActivity;
import net.milanex.charadesapp.auxilar.AnalyticsApplication;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.dao.DBHelper;
import net.milanex.charadesapp.dao.OptionsDAO;
import net.milanex.charadesapp.model.Charade;
import net.milanex.charadesapp.model.Options;

/**
 * Detail screen for one charade before play. A paid charade starts only for premium users, when
 * GameSettings.isCharadeFree is set, or through a rewarded video. Custom dorlavia can also be
 * edited or deleted here.
 */
public class IntroActivity extends DorlaviaActivity {
    /**
     * Static handle on the most recently created instance, assigned in onCreate.
     */
    public static Activity mActivity;
    private ImageButton btmBack;
    private Button btmDelete;
    private Button btmEdit;
    private Button btmPlay;
    private ImageButton btmTutorial;
    private Button btmUpgrade;
    private LinearLayout containerMain;
    private ImageView imgCharadeIcon;
    private Charade mCharade;
    private CharadeDAO mCharadeDAO;
    private Tracker mTracker;
    private TextView txtCharadeCategory;
    private TextView txtCharadeDesc;
    private TextView txtCharadeName;
    private TextView txtCharadeTip;
    private TextView txtExtraWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            requestWindowFeature(1);
            getWindow().setFlags(1024, 1024);
            FullScreencall();
            setContentView(R.layout.activity_intro);
            findViews();
            // Each opened intro counts toward the threshold of 5 that
            // MainActivity.showInterstitial checks before showing an interstitial.
            GameSettings.countToShowAd++;
            // The DAO must exist before getParamandSetData, which reads through it.
            this.mCharadeDAO = new CharadeDAO(getApplicationContext());
            mActivity = this;
            // This must run before the tracker calls and setDataOnViews, since both read mCharade.
            String customCharade = getParamandSetData();
            AnalyticsApplication application = (AnalyticsApplication) getApplication();
            this.mTracker = application.getDefaultTracker();
            this.mTracker.send(new HitBuilders.EventBuilder().setCategory(Locale.getDefault().getCountry() + ": Intro").setAction(this.mCharade.getName() + customCharade).build());
            this.mTracker.setScreenName("(Visualizando) Pais: " + Locale.getDefault().getCountry() + " - Charada: " + this.mCharade.getName());
            this.mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            setDataOnViews();
            backButtonListener();
            playButtonListener();
            tutorialButtonListener();
        } catch (Exception e) {
        }
    }

    /**
     * Reloads the passed charade from the database. Custom ones come from TABLE_CUSTOM, others
     * from the table named by GameSettings.currentLanguage. Returns the " (Custom)" suffix only
     * for custom dorlavia, to tag analytics actions.
     */
    private String getParamandSetData() {
        // The passed object serves only as the lookup key, and mCharade becomes whatever getItem
        // returns from the chosen table.
        Charade ch = (Charade) getIntent().getSerializableExtra("charade");
        String table = ch.getCategory().equals(getResources().getString(R.string.category_custom)) ? DBHelper.TABLE_CUSTOM : GameSettings.currentLanguage;
        this.mCharade = this.mCharadeDAO.getItem(ch, table);
        String customCharade = "";
        if (table.equals(DBHelper.TABLE_CUSTOM)) {
            customCharade = " (Custom)";
        }
        return customCharade;
    }

    private void findViews() {
        this.btmBack = (ImageButton) findViewById(R.id.btmBack);
        this.btmTutorial = (ImageButton) findViewById(R.id.btmTutorial);
        this.btmPlay = (Button) findViewById(R.id.btmPlay);
        this.btmUpgrade = (Button) findViewById(R.id.btmUpgrade);
        this.btmEdit = (Button) findViewById(R.id.btmEdit);
        this.btmDelete = (Button) findViewById(R.id.btmDelete);
        this.txtCharadeName = (TextView) findViewById(R.id.txtCharadeName);
        this.txtCharadeDesc = (TextView) findViewById(R.id.txtCharadeDesc);
        this.txtCharadeCategory = (TextView) findViewById(R.id.txtCharadeCategory);
        this.txtCharadeTip = (TextView) findViewById(R.id.txtCharadeTip);
        this.txtExtraWarning = (TextView) findViewById(R.id.txtExtraWarning);
        this.containerMain = (LinearLayout) findViewById(R.id.containerMain);
        this.imgCharadeIcon = (ImageView) findViewById(R.id.imgCharadeIcon);
    }

    private void setDataOnViews() {
        this.imgCharadeIcon.setImageResource(this.mCharade.getIcon());
        this.txtCharadeName.setText(this.mCharade.getName());
        this.txtCharadeDesc.setText(this.mCharade.getDesc());
        this.txtCharadeCategory.setText(getResources().getText(R.string.intro_category) + " " + this.mCharade.getCategory());
        this.txtCharadeTip.setText(getResources().getText(R.string.intro_tip) + " " + this.mCharade.getTip());
        // When the intent carries no "color", colorItemBlue is used.
        int mColor = getIntent().getIntExtra("color", getResources().getColor(R.color.colorItemBlue));
        // The blue and yellow list colors are swapped for their dedicated background shades, and
        // any other color is used as it is. For example, an item shown in colorItemBlue gives a
        // colorBackground screen.
        if (mColor == getResources().getColor(R.color.colorItemBlue)) {
            mColor = getResources().getColor(R.color.colorBackground);
        }
        if (mColor == getResources().getColor(R.color.colorItemYellow)) {
            mColor = getResources().getColor(R.color.colorItemYellowBackground);
        }
        this.containerMain.setBackgroundColor(mColor);
        // Button text takes the same color as the background, so the buttons match the item's
        // theme.
        this.btmPlay.setTextColor(mColor);
        this.btmUpgrade.setTextColor(mColor);
        this.btmEdit.setTextColor(mColor);
        this.btmDelete.setTextColor(mColor);
    }

    /**
     * Called from every onResume, so listeners may be set more than once; setOnClickListener
     * replaces the earlier listener, so repeated calls do not stack.
     */
    private void setTextToButtons() throws Exception {
        // For premium users the play button gets the plain label and the upgrade button is hidden
        // (8 is View.GONE).
        if (GameSettings.isPremium) {
            this.btmPlay.setText(getResources().getString(R.string.intro_play_button));
            this.btmUpgrade.setVisibility(8);
        } else {
            // Every non-premium user gets the upgrade listener, even when the button is hidden
            // next because the charade is free.
            buyButtonListener();
            // A price of zero hides the upgrade button, and any other price shows the warning and
            // picks the play label.
            if (this.mCharade.getPrice() == 0) {
                this.btmUpgrade.setVisibility(8);
            } else {
                // 0 is View.VISIBLE. The extra warning appears only for paid dorlavia shown to
                // non-premium users.
                this.txtExtraWarning.setVisibility(0);
                // With isCharadeFree the label leaves out the ad, which matches playButtonListener
                // skipping the video in that case.
                if (GameSettings.isCharadeFree) {
                    this.btmPlay.setText(getResources().getString(R.string.intro_play_button));
                } else {
                    this.btmPlay.setText(getResources().getString(R.string.intro_play_button_ad));
                }
            }
        }
        // Edit and delete are offered only for dorlavia in the custom category.
        if (this.mCharade.getCategory().equals(getResources().getString(R.string.category_custom))) {
            this.btmEdit.setVisibility(0);
            this.btmDelete.setVisibility(0);
            editButtonListener();
            deleteButtonListener();
        }
    }

    /**
     * Opens AddCustomActivity with the current charade and finishes this screen, so going back
     * from the editor does not land here.
     */
    private void editButtonListener() {
        this.btmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(IntroActivity.this.getApplicationContext(), AddCustomActivity.class);
                i.putExtra("charade", IntroActivity.this.mCharade);
                IntroActivity.this.startActivity(i);
                IntroActivity.this.finish();
            }
        });
    }

    private void deleteButtonListener() {
        this.btmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharadeDAO dao = new CharadeDAO(IntroActivity.this.getApplicationContext());
                // Deletion always targets TABLE_CUSTOM. That holds because this listener is
                // attached only for custom dorlavia.
                dao.delete(IntroActivity.this.mCharade, DBHelper.TABLE_CUSTOM);
                // Finishing after the delete leaves no screen showing the removed charade.
                IntroActivity.this.finish();
            }
        });
    }

    private void backButtonListener() {
        this.btmBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 21 and later the shared-element exit transition runs before the activity
                // closes, and older versions just finish.
                if (Build.VERSION.SDK_INT >= 21) {
                    IntroActivity.this.supportFinishAfterTransition();
                } else {
                    IntroActivity.this.finish();
                }
            }
        });
    }

    /**
     * The tutorial opens without finishing this screen, so back returns here.
     */
    private void tutorialButtonListener() {
        this.btmTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(IntroActivity.this.getApplicationContext(), TutorialActivity.class);
                IntroActivity.this.startActivity(i);
            }
        });
    }

    private void playButtonListener() {
        this.btmPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The free, premium and isCharadeFree conditions must stay in step with the labels
                // chosen in setTextToButtons.
                if (IntroActivity.this.mCharade.getPrice() == 0 || GameSettings.isPremium || GameSettings.isCharadeFree) {
                    // When showTutorial is set, pressing play opens the tutorial instead of the
                    // game and stores tutorial=false through OptionsDAO. The user then has to
                    // press play again to start.
                    if (GameSettings.showTutorial) {
                        IntroActivity.this.startActivity(new Intent(IntroActivity.this.getApplicationContext(), TutorialActivity.class));
                        OptionsDAO dao = new OptionsDAO(IntroActivity.this.getApplicationContext());
                        Options op = dao.getOptions();
                        op.setTutorial(false);
                        dao.setOptions(op);
                        return;
                    }
                    Intent i = new Intent(IntroActivity.this.getApplicationContext(), GameActivity.class);
                    i.putExtra("charade", IntroActivity.this.mCharade);
                    IntroActivity.this.startActivity(i);
                    // The intro finishes as the game starts, so back from the game skips this
                    // screen.
                    IntroActivity.this.finish();
                    return;
                }
                // Paid charade without premium: a rewarded video unlocks it
                try {
                    // The video plays only if UnityAds.canShow is true and the "rewardedVideo"
                    // zone can be selected. Otherwise a long toast (1 is LENGTH_LONG) says the ad
                    // is not ready, and an IllegalStateException from the SDK gets the same
                    // message.
                    if (!UnityAds.canShow() || !UnityAds.setZone("rewardedVideo")) {
                        Toast.makeText(IntroActivity.this, IntroActivity.this.getResources().getString(R.string.intro_ad_not_ready), 1).show();
                    } else {
                        try {
                            // A failure while showing the video gets its own error toast, apart
                            // from the not-ready case.
                            UnityAds.show();
                        } catch (Exception e) {
                            Toast.makeText(IntroActivity.this, IntroActivity.this.getResources().getString(R.string.intro_ad_error), 1).show();
                        }
                    }
                } catch (IllegalStateException e2) {
                    Toast.makeText(IntroActivity.this, IntroActivity.this.getResources().getString(R.string.intro_ad_not_ready), 1).show();
                }
            }
        });
    }

    /**
     * The intent is built from the static MainActivity.context, so MainActivity must have been
     * created first. The premium check runs again at click time.
     */
    public void buyButtonListener() throws Exception {
        this.btmUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!GameSettings.isPremium) {
                    Intent i = new Intent(MainActivity.context, PurchaseActivity.class);
                    IntroActivity.this.startActivity(i);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Both calls share one try, so if setTextToButtons throws, changeActivity is skipped.
            // changeActivity points Unity Ads at this activity so the rewarded video opens over
            // it.
            setTextToButtons();
            UnityAds.changeActivity(this);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Behaves the same as the back button listener.
        if (Build.VERSION.SDK_INT >= 21) {
            supportFinishAfterTransition();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
