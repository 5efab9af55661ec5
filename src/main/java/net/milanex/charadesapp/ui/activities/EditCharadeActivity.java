/*
 * Creates or edits a custom charade deck: a name, a description, a tip, a background picked from a
 * horizontal list and a word list, with a live preview card. initData picks the charade from the
 * intent before setupViews fills the inputs and adapters from it. Both adapters report back
 * through onEvent. The Done menu item validates the inputs, copies them into the charade and hands
 * it and its words to the DeckPresenter. The result sent back to the caller carries whether it was
 * an edit.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.model.Charade;
import app.model.CharadeBackground;

import app.bridge.DeckPresenter;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CharadeBackgroundsAdapter;
import net.milanex.charadesapp.ui.adapters.WordCharadeAdapter;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;

public class EditCharadeActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.svMainScroll)
    NestedScrollView svMainScroll;
    @BindView(R.id.cardCharade)
    View cardCharade;
    @BindView(R.id.ivCharadeImage)
    ImageView ivCharadeImage;
    @BindView(R.id.tvCharadeName)
    TextView tvCharadeName;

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
    @BindView(R.id.tvNoWords)
    TextView tvNoWords;
    @BindView(R.id.tvWordsAmount)
    TextView tvWordsAmount;

    /**
     * Created in setupViews and used both to load the deck's existing words and to save.
     */
    public DeckPresenter presenter;
    public Charade charade;

    public WordCharadeAdapter wordsAdapter;
    public CharadeBackgroundsAdapter backgroundsAdapter;

    /**
     * Defaults to true when the intent lacks the extra, in which case the charade is taken from
     * the serializable extra.
     */
    public boolean isEditing;

    /**
     * Always the background shown in the preview; showBackground updates it and
     * fillCharadeFromInputs copies it into the charade.
     */
    public CharadeBackground selectedBackground;

    @Override
    public void initData() throws Exception
    {
        isEditing = getIntent().getBooleanExtra(getString(R.string.intent_is_editing), true);

        if(isEditing)
        {
            charade = (Charade) getIntent().getSerializableExtra(getString(R.string.intent_charade));
        }
        else
        {
            charade = new Charade();
        }
    }

    @Override
    public void onEvent(Class pCallerClass, int pEventID, boolean pCondition, Object... pElements) throws Exception
    {
        // A background tap in the adapter delivers the chosen item as the first element.
        if(pCallerClass == CharadeBackgroundsAdapter.class && pEventID == 9999)
        {
            showBackground((CharadeBackground) pElements[0]);
        }
        // On this words-adapter event the empty-state view and the count are recomputed from the
        // adapter's current size.
        if(pCallerClass == WordCharadeAdapter.class && pEventID == 51)
        {
            rvWords.setVisibility(wordsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            tvNoWords.setVisibility(wordsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            tvWordsAmount.setText(getString(R.string.edit_charade_word_amount).replace("{amount}", String.valueOf(wordsAdapter.getItemCount())));
        }
    }

    @Override
    public int getLayoutResId() throws Exception
    {
        onScreenReady();
        return R.layout.activity_edit_charade;
    }

    @Override
    public void setupViews() throws Exception
    {
        presenter = new DeckPresenter(this, this);

        etName.setText(charade.name);
        etDesc.setText(charade.description);
        etTip.setText(charade.tip);

        tvCharadeName.setText(charade.name);
        // Mirrors each edit of the name field into the preview card as it is typed.
        etName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count)
            {
                tvCharadeName.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        backgroundsAdapter = new CharadeBackgroundsAdapter(this, this);
        rvBackgrounds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBackgrounds.setAdapter(backgroundsAdapter);

        // Falls back to the first background when the charade's icon matches none; every later
        // step assumes selectedBackground is non-null.
        selectedBackground = backgroundsAdapter.findBackground(charade.icon);
        if(selectedBackground == null)
        {
            selectedBackground = backgroundsAdapter.getFirstBackground();
        }
        showBackground(selectedBackground);

        // Loads the words already stored under this charade's id.
        wordsAdapter = new WordCharadeAdapter(this, this, presenter.getCardsOfDeck(charade.id, false));
        rvWords.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWords.setAdapter(wordsAdapter);
        wordsAdapter.notifyDataSetChanged();

        rvWords.setVisibility(wordsAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        tvNoWords.setVisibility(wordsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The template's {amount} placeholder is replaced by the size, so 3 words put 3 in that
        // place.
        tvWordsAmount.setText(getString(R.string.edit_charade_word_amount).replace("{amount}", String.valueOf(wordsAdapter.getItemCount())));

        // Use the theme's default text color for the inputs
        TextView tvTemp = new TextView(this, null);
        // A TextView built with no attributes takes the theme's default text color, which is then
        // used for both hint and text.
        int hintColor = tvTemp.getCurrentTextColor();

        etName.setHintTextColor(hintColor);
        etDesc.setHintTextColor(hintColor);
        etTip.setHintTextColor(hintColor);

        etName.setTextColor(hintColor);
        etDesc.setTextColor(hintColor);
        etTip.setTextColor(hintColor);
    }

    @Override
    public void afterViewsSetup() throws Exception
    {
        String title = isEditing ? getString(R.string.edit_charade_edit_charade) : getString(R.string.edit_charade_create_charade);
        // Title and its color are set before setSupportActionBar, which hands the toolbar to the
        // action bar.
        toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));

        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }

    @OnClick(R.id.btAddWord)
    public void onClick(View v)
    {
        try
        {
            // Dispatches on the clicked view's id; errors are logged rather than thrown back to
            // the click handler.
            switch(v.getId())
            {
                case R.id.btAddWord:
                    addWord();
                    break;
            }
        }
        catch(Exception ex)
        {
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.mnu_edit_charade, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        try
        {
            // Home closes without saving. True is returned for every item, including unhandled
            // ones.
            switch(item.getItemId())
            {
                case android.R.id.home:
                    finish();
                    break;
                case R.id.mnuDone:
                    saveCharade();
                    break;
            }
        }
        catch(Exception ex)
        {
            ExceptionLogger.logException(ex);
        }
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        enterImmersiveMode();

        logScreenView("C/E Custom", "Editing");
    }

    /**
     * Overwrites name, description and tip from the fields and marks the charade as custom and for
     * all languages. It also copies the image and title color from selectedBackground, which must
     * already be set.
     */
    public void fillCharadeFromInputs() throws Exception
    {
        if(charade == null)
        {
            charade = new Charade();
        }

        charade.name = etName.getText().toString();
        charade.description = etDesc.getText().toString();
        charade.tip = etTip.getText().toString();

        charade.status = Charade.SOURCE_CUSTOM;
        charade.lang = "all";

        charade.icon = selectedBackground.getImage();
        charade.titleColor = selectedBackground.getTextColor();
    }

    public void addWord() throws Exception
    {
        // Only an empty field is rejected; a word made of spaces is accepted.
        if(etWord.getText().length() == 0)
        {
            etWord.setError(getString(R.string.edit_charade_error_no_word));
            return;
        }
        wordsAdapter.addWord(etWord.getText().toString());
        // The word was appended at the end, so the inserted position is the new last index: with 4
        // words before, it is 4.
        wordsAdapter.notifyItemInserted(wordsAdapter.getItemCount() - 1);
        rvWords.smoothScrollToPosition(wordsAdapter.getItemCount() - 1);
        etWord.setText("");
        tvWordsAmount.setText(getString(R.string.edit_charade_word_amount).replace("{amount}", String.valueOf(wordsAdapter.getItemCount())));

        // Switches away from the empty state on the first word only.
        if(tvNoWords.getVisibility() == View.VISIBLE)
        {
            rvWords.setVisibility(View.VISIBLE);
            tvNoWords.setVisibility(View.GONE);
        }
    }

    public void saveCharade() throws Exception
    {
        if(!validateInput())
        {
            return;
        }

        fillCharadeFromInputs();
        // The id returned by the presenter replaces the charade's id, and the words are saved
        // under that id without waiting for completion. This path runs for both new and edited
        // charades.
        charade.id = presenter.saveNewDeck(charade);
        presenter.saveItemsAsync(charade.id, wordsAdapter.getWords());

        Toast.makeText(this, getString(R.string.edit_charade_successfully_saved).replace("{charade}", charade.name), Toast.LENGTH_SHORT).show();

        Intent intent = new Intent();
        intent.putExtra(getString(R.string.intent_is_editing), isEditing);
        // The caller receives 1002 along with the editing flag, so it can tell a created deck from
        // an edited one.
        setResult(1002, intent);
        finish();
    }

    public void showBackground(CharadeBackground background)
    {
        selectedBackground = background;
        // Images load from the charadesimages asset folder by the background's image name.
        AssetImageLoader.loadAssetPng(this, "charadesimages/" + background.getImage(), ivCharadeImage);

        String color = background.getTextColor();
        // A missing or empty text color falls back to white. Surrounding spaces are trimmed, so "
        // #FF0000 " parses as red, while any other unparseable value makes Color.parseColor throw.
        if(color == null || color.isEmpty())
        {
            color = "#FFFFFF";
        }

        color = color.trim();

        tvCharadeName.setTextColor(Color.parseColor(color));
    }

    public final boolean validateInput() throws Exception
    {
        // Checks run in order and stop at the first failure, so only one field shows an error and
        // takes focus; a name of only spaces counts as empty.
        if(etName.getText().toString().trim().length() < 1)
        {
            etName.setError(getString(R.string.edit_charade_error_no_name));
            etName.requestFocus();
            return false;
        }

        if(etDesc.getText().toString().trim().length() == 0)
        {
            etDesc.setError(getString(R.string.edit_charade_error_no_desc));
            etDesc.requestFocus();
            return false;
        }

        // At least five words are required, so with four words the error appears on the word
        // field.
        if(wordsAdapter.getItemCount() < 5)
        {
            etWord.setError(getString(R.string.edit_charade_error_less_than_five_words));
            etWord.requestFocus();
            return false;
        }

        return true;
    }
}
