/*
 * Runs a step-by-step wizard that creates a custom charade deck: name, description, background
 * image, then a word list, and finally saving. currentStep holds the step, and the Back and
 * Continue buttons call goToStep with currentStep minus or plus one. goToStep validates the target
 * step, hides every step panel and shows only the new step's views. Stepping below the name step
 * finishes the screen, and stepping past the words step saves. Saving copies the inputs into a
 * Charade, stores it through DeckPresenter, saves the words under the returned id and returns
 * RESULT_OK. When the user's prefs allow, a banner ad is loaded once after the first layout pass.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowMetrics;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.model.Charade;
import app.model.CharadeBackground;

import app.bridge.DeckPresenter;
import app.bridge.UserPrefs;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CharadeBackgroundsAdapter;
import net.milanex.charadesapp.ui.adapters.WordCharadeAdapter;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.LinkOpener;

/**
 * Screen used to add a charade
 */
public class AddCustomCharadeActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cardCharade)
    View cardCharade;
    @BindView(R.id.ivCharadeImage)
    ImageView ivCharadeImage;
    @BindView(R.id.tvCharadeName)
    TextView tvCharadeName;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvWordsAmount)
    TextView tvWordsAmount;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etDesc)
    EditText etDesc;
    @BindView(R.id.etTip)
    EditText etTip;
    @BindView(R.id.etWord)
    EditText etWord;
    @BindView(R.id.rvBackgrounds)
    RecyclerView rvBackgrounds;
    @BindView(R.id.rvWords)
    RecyclerView rvWords;
    @BindView(R.id.container)
    View container;

    @BindView(R.id.tvNoWords)
    View tvNoWords;
    @BindView(R.id.llAddWord)
    View llAddWord;
    @BindView(R.id.cvName)
    View cvName;
    @BindView(R.id.cvDesc)
    View cvDesc;
    @BindView(R.id.cvTip)
    View cvTip;
    @BindView(R.id.cvWords)
    View cvWords;
    @BindView(R.id.svMainScroll)
    NestedScrollView svMainScroll;
    @BindView(R.id.adContainerView)
    FrameLayout adContainerView;
    /**
     * Adapter used to keep backgrounds
     */
    public CharadeBackgroundsAdapter backgroundsAdapter;
    /**
     * Adapter used to keep words
     */
    public WordCharadeAdapter wordsAdapter;
    /**
     * Selected background
     */
    public CharadeBackground selectedBackground;
    /**
     * Flag used to know what step the user is in
     */
    public int currentStep;
    /**
     * Steps
     */
    public final int stepExit = 0;
    /**
     * The steps are consecutive integers from 0 to 5, so Back and Continue move by subtracting or
     * adding one. Reordering these values changes the wizard's order.
     */
    public final int stepName = 1;
    public final int stepDesc = 2;
    public final int stepIcon = 3;
    public final int stepWords = 4;
    public final int stepSave = 5;
    /**
     * Repository used to save data
     */
    public DeckPresenter repository;
    /**
     * Charade
     */
    public Charade charade;
    /**
     * Created only when banner ads are allowed and stays null otherwise, which onDestroy checks
     * before destroying it.
     */
    public AdView adView;
    /**
     * Holds the pending delayed ad load so onDestroy can cancel it.
     */
    private Handler adHandler;
    public AdRequest adRequest;

    /**
     * Set by the first global layout callback. The listener stays registered and fires on every
     * later layout, so this flag is what keeps the ad from being scheduled more than once.
     */
    public boolean adRequested = false;
    /**
     * Bottom padding for the scroll view in dp. It starts at 60 and becomes the chosen banner
     * height plus 5 when an ad is loaded.
     */
    public int adHeight = 60;

    /**
     * Creates the charade on the first call, then overwrites its fields from the current inputs.
     * Name and description are trimmed, and the tip is stored as typed. selectedBackground must
     * already be set, which setupViews does before any step can be shown.
     */
    public void fillCharadeFromInputs() throws Exception {
        if (charade == null) charade = new Charade();
        charade.name = etName.getText().toString().trim();
        charade.description = etDesc.getText().toString().trim();
        charade.tip = etTip.getText().toString();
        charade.status = Charade.TYPE_CUSTOM;
        charade.lang = "all";
        charade.icon = selectedBackground.getImage();
        charade.titleColor = selectedBackground.getTextColor();
    }

    /**
     * Hides every step panel so goToStep can show only the views of the new step. tvText,
     * tvNoWords and rvWords are left as they are.
     */
    public final void hideStepViews() {
        ivIcon.setVisibility(View.GONE);
        cardCharade.setVisibility(View.GONE);
        cvName.setVisibility(View.GONE);
        cvDesc.setVisibility(View.GONE);
        cvTip.setVisibility(View.GONE);
        cvWords.setVisibility(View.GONE);
        llAddWord.setVisibility(View.GONE);
        rvBackgrounds.setVisibility(View.GONE);
    }

    /**
     * Takes the window width in pixels, using WindowMetrics on Android R and later and display
     * metrics before that. It prefers the container's own width when that is non-zero, then
     * converts to dp. For example, 1080 px at density 2.75 gives 392.7, which the cast truncates
     * to 392 dp. It then asks for an anchored adaptive banner of that width in the current
     * orientation.
     */
    public final AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            width = bounds.width();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        int finalWidth = width;
        float adWidthPixels = adContainerView.getWidth();
        // A width of 0 means the container has not been measured, so the window width stands in
        // for it.
        if (adWidthPixels == 0) {
            adWidthPixels = finalWidth;
        }
        // Get ad size
        int adWidth = (int) (adWidthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();
        return R.layout.activity_add_custom_charade;
    }

    /**
     * The order matters: the first background is selected and previewed before any step can save,
     * and the word list starts empty. Because of that, the placeholder is shown and the list is
     * hidden until a word exists.
     */
    @Override
    public void setupViews() throws Exception {
        // Repository used to save the charade
        repository = new DeckPresenter(this, this);

        // Setup the adapters
        backgroundsAdapter = new CharadeBackgroundsAdapter(this, this);
        // Two rows in a horizontally scrolling grid of backgrounds.
        rvBackgrounds.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
        rvBackgrounds.setAdapter(backgroundsAdapter);

        selectedBackground = backgroundsAdapter.getFirstBackground();
        setBackground(selectedBackground);

        wordsAdapter = new WordCharadeAdapter(this, this, new ArrayList<>());
        rvWords.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWords.setAdapter(wordsAdapter);
        wordsAdapter.notifyDataSetChanged();

        rvWords.setVisibility(View.GONE);
        tvNoWords.setVisibility(View.VISIBLE);

        // Setup animations and start on the first step
        AnimationUtils.fadeIn(ivIcon, 200, 0);
        AnimationUtils.fadeIn(tvText, 400, 0);
        // stepName has no case in validateStep, so this call always passes and shows the name
        // panel.
        goToStep(stepName);

        // Setup ads
        setupAds();
    }

    @Override
    public void afterViewsSetup() throws Exception {
        // Setup the toolbar
        setSupportActionBar(toolbar);
    }

    /**
     * Any exception from changing step or adding a word is logged and swallowed, so the screen
     * stays usable on its current step.
     */
    @OnClick({R.id.btBack, R.id.btContinue, R.id.btAddWord})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.btAddWord:
                    addWord();
                    break;
                case R.id.btBack:
                    // Back from stepName gives stepExit (1 - 1 = 0), which finishes the activity.
                    goToStep(currentStep - 1);
                    break;
                case R.id.btContinue:
                    // Continue from stepWords gives stepSave, which is allowed only with at least
                    // five words and then saves.
                    goToStep(currentStep + 1);
                    break;
            }

        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        if (adHandler != null) {
            // Removing all callbacks drops an ad load that has not run yet, so it cannot touch
            // adView after it is destroyed.
            adHandler.removeCallbacksAndMessages(null);
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreenView("C/E Custom", "Creating");
        enterImmersiveMode();
    }

    /**
     * Go to a specific step
     *
     * @param step Step to go
     */
    public final void goToStep(int step) {
        // Validation runs before any state changes, so a failed check leaves currentStep and the
        // visible panel untouched.
        if (!validateStep(step)) return;
        hideStepViews();

        currentStep = step;
        switch (step) {
            case stepExit:
                finish();
                break;
            case stepName:
                ivIcon.setVisibility(View.VISIBLE);
                tvText.setText(R.string.add_charade_step_name);
                AnimationUtils.fadeIn(cvName, 200, 0);
                AnimationUtils.showKeyboard(etName, 200);
                // The container slides in only on the name step.
                LinkOpener.slideIn(this, container, 200);
                break;
            case stepDesc:
                // The preview card's title shows the trimmed name from the previous step.
                tvCharadeName.setText(etName.getText().toString().trim());
                ivIcon.setVisibility(View.VISIBLE);
                tvText.setText(R.string.add_charade_step_desc);
                AnimationUtils.fadeIn(cvDesc, 200, 0);
                AnimationUtils.showKeyboard(etDesc, 200);
                break;
            case stepIcon:
                cardCharade.setVisibility(View.VISIBLE);
                tvText.setText(R.string.add_charade_step_icon);
                AnimationUtils.fadeIn(rvBackgrounds, 200, 0);
                // The icon step has no text field, so the keyboard is hidden instead of shown.
                LinkOpener.hideKeyboard(this);
                break;
            case stepWords:
                ivIcon.setVisibility(View.VISIBLE);
                tvText.setText(R.string.add_charade_step_words);
                // The "{amount}" placeholder in the string resource is replaced with the current
                // word count, so 3 words put "3" in its place.
                tvWordsAmount.setText(getString(R.string.edit_charade_word_amount).replace("{amount}", String.valueOf(wordsAdapter.getItemCount())));
                AnimationUtils.fadeIn(cvWords, 200, 0);
                AnimationUtils.showKeyboard(etWord, 200);
                llAddWord.setVisibility(View.VISIBLE);
                break;
            case stepSave:
                // Reached only after validateStep confirmed at least five words.
                saveCharade();
                break;
        }
    }

    /**
     * Validate a step
     *
     * @param step Step
     * @return Completed
     */
    public final boolean validateStep(int step) {
        // Checks only the input that the target step depends on. Entering stepDesc needs a
        // non-blank name, entering stepIcon needs a non-blank description, and entering stepSave
        // needs at least five words. Every other step passes. On failure the offending field shows
        // an error and takes focus, so with 4 words Continue reports the error on etWord.
        switch (step) {
            case stepDesc:
                if (etName.getText().toString().trim().length() < 1) {
                    etName.setError(getString(R.string.edit_charade_error_no_name));
                    etName.requestFocus();
                    return false;
                }
                break;
            case stepIcon:
                if (etDesc.getText().toString().trim().length() == 0) {
                    etDesc.setError(getString(R.string.edit_charade_error_no_desc));
                    etDesc.requestFocus();
                    return false;
                }
                break;

            case stepSave:
                if (wordsAdapter.getItemCount() < 5) {
                    etWord.setError(getString(R.string.edit_charade_error_less_than_five_words));
                    etWord.requestFocus();
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * Add a word
     */
    public void addWord() throws Exception {
        // The check uses the raw length, so only an empty field is rejected. The word is passed on
        // as typed, without trimming.
        if (etWord.getText().length() == 0) {
            etWord.setError(getString(R.string.edit_charade_error_no_word));
        } else {
            wordsAdapter.addWord(etWord.getText().toString());
            // The insert notice and the scroll both target the last position, the index of the
            // word just added.
            wordsAdapter.notifyItemInserted(wordsAdapter.getItemCount() - 1);
            rvWords.smoothScrollToPosition(wordsAdapter.getItemCount() - 1);
            svMainScroll.fullScroll(130);
            // Clearing and refocusing the field lets the user type the next word right away.
            etWord.setText("");
            etWord.requestFocus();

            tvWordsAmount.setText(getString(R.string.edit_charade_word_amount).replace("{amount}", String.valueOf(wordsAdapter.getItemCount())));

            // The switch from the placeholder to the list happens only when the first word is
            // added. onEvent handles the reverse when the list becomes empty.
            if (tvNoWords.getVisibility() == View.VISIBLE) {
                rvWords.setVisibility(View.VISIBLE);
                tvNoWords.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Save charade items
     */
    public void saveCharade() {
        // Fills the charade and stores the deck. If the id comes back as -1 it stops with an error
        // toast. Otherwise it saves the words under the new id, shows a success toast with the
        // deck name, sets RESULT_OK and finishes. Any exception shows the same error toast and
        // keeps the screen open.
        try {
            fillCharadeFromInputs();
            charade.id = repository.saveNewDeck(charade);
            // A -1 id means the deck was not stored, so no words are saved for it.
            if (charade.id == -1) {
                Toast.makeText(this, getString(R.string.error_saving_charade), Toast.LENGTH_SHORT).show();
                return;
            }

            // The words need the deck id, so they are saved only after the deck. The activity
            // finishes without waiting for this asynchronous save.
            repository.saveItemsAsync(charade.id, wordsAdapter.getWords());
            Toast.makeText(this, getString(R.string.edit_charade_successfully_saved).replace("{charade}", charade.name), Toast.LENGTH_SHORT).show();

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.error_saving_charade), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set the background of the charade
     *
     * @param background Background
     */
    public void setBackground(CharadeBackground background) {
        selectedBackground = background;
        // The image path is relative to the "charadesimages/" asset folder.
        String path = background.getImage();
        AssetImageLoader.loadAssetPng(this, "charadesimages/" + path, ivCharadeImage);

        String backgroundColor = background.getTextColor();
        // A null or empty text colour falls back to white. The colour is trimmed before
        // Color.parseColor, which throws on a string it cannot parse.
        String color = backgroundColor == null || backgroundColor.isEmpty() ? "#FFFFFF" : backgroundColor;
        tvCharadeName.setTextColor(Color.parseColor(color.trim()));
    }

    public final void setupAds() {
        // The container is hidden and the padding cleared first, so no empty banner space shows
        // when ads are off or fail to load.
        hideAdContainer();

        if (!UserPrefs.shouldShowBannerAds(this)) return;

        adView = new AdView(this);
        adContainerView.addView(adView);
        // The ad is requested only after a layout pass, so the container has had a chance to be
        // measured for getAdSize.
        adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!adRequested) {
                            adRequested = true;
                            loadAdDelayed();
                        }
                    }
                });
    }

    public final void loadAdDelayed() {
        // The Handler is bound to the looper of the thread that creates it, here the UI thread.
        // The load therefore runs there about 1000 ms later.
        adHandler = new Handler();
        adHandler.postDelayed(new Runnable() {
            public void run() {
                try {
                    adRequest = new AdRequest.Builder().build();

                    AdSize adSize = getAdSize();
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(getString(R.string.ad_banner_custom_id));
                    adView.loadAd(adRequest);
                    // A banner 50 dp tall gives an adHeight of 55, leaving a 5 dp gap above the
                    // ad.
                    adHeight = adSize.getHeight() + 5;

                    // Reached only if every call above succeeded. On any exception the container
                    // stays hidden.
                    showAdContainer();
                } catch (Exception e) {
                    ExceptionLogger.logException(e);
                }
            }
        }, 1000);
    }


    public final void hideAdContainer() {
        adContainerView.setVisibility(View.GONE);
        svMainScroll.setPadding(0, 0, 0, 0);
    }

    /**
     * Visibility and padding change together so the scroll content always matches the banner's
     * space.
     */
    public final void showAdContainer() {
        adContainerView.setVisibility(View.VISIBLE);
        // The adHeight dp bottom padding keeps the end of the scroll content from sitting under the
        // banner.
        svMainScroll.setPadding(0, 0, 0, LinkOpener.dpToPx(this, adHeight));
    }

    @Override
    public void onEvent(Class objectClass, int eventCode, boolean success, Object... result) throws Exception {
        // A background was picked
        if (objectClass == CharadeBackgroundsAdapter.class && eventCode == 9999) {
            // result[0] carries the chosen background.
            setBackground((CharadeBackground) result[0]);
        }
        // The word list changed
        if (objectClass == WordCharadeAdapter.class && eventCode == 51) {
            // Both visibilities are recomputed from the count, so removing the last word brings
            // the placeholder back.
            rvWords.setVisibility(wordsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            tvNoWords.setVisibility(wordsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

            tvWordsAmount.setText(getString(R.string.edit_charade_word_amount).replace("{amount}", String.valueOf(wordsAdapter.getItemCount())));
        }
    }
}
