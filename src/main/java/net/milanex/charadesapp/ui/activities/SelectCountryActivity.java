/*
 * Lets the user pick a country from a two-column grid, saves its code, and then opens the
 * tutorial, opens MainActivity or just closes. setupViews shows a progress view and starts a
 * background thread that builds the country lists through filterCountries and then dispatches
 * event -1 to this class. onEvent then reveals the list and attaches a CountryAdapter. Typing in
 * the search box replaces the adapter's list with a filtered one, and tapping an item stores the
 * country and calls navigateNext. allCountries and sortedCountries are built once, on first use,
 * and every later filter reads them.
 */
package net.milanex.charadesapp.ui.activities;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.model.Country;

import app.bridge.TutorialPrefs;
import app.bridge.UserPrefs;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.base.BaseActivity;
import net.milanex.charadesapp.ui.adapters.CountryAdapter;
import net.milanex.charadesapp.util.LinkOpener;
import net.milanex.charadesapp.util.AnimationUtils;

/**
 * The activity is its own TextWatcher for etSearch, and of the three callbacks only onTextChanged
 * does any work.
 */
public class SelectCountryActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvMainLogo) TextView tvMainLogo;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.etSearch) EditText etSearch;
    @BindView(R.id.rvCountries) RecyclerView rvCountries;
    @BindView(R.id.pbLoading) View pbLoading;
    @BindView(R.id.llList) View llList;



    public CountryAdapter countryAdapter;
    /**
     * Every country found among the available locales, in locale order, with one entry per country
     * code. Filtered searches scan this list.
     */
    public List<Country> allCountries;
    /**
     * The same countries in display order: those whose language code equals the app language come
     * first, then the rest, and then prioritizeCountries moves a fixed set of codes to the top.
     */
    public List<Country> sortedCountries;


    /**
     * Called only from the thread started in setupViews. The empty-query call fills both cached
     * lists, and the dispatched event hands control back to onEvent to show them.
     */
    private void loadCountries() {
        filterCountries("");
        dispatch(SelectCountryActivity.class, -1, true);
    }

    @Override
    public void onEvent(Class sender, int eventId, boolean success, Object... data) throws Exception {

        if(sender == SelectCountryActivity.class)
        {
            // When loading has finished, this swaps the progress view for the list and builds the
            // grid. filterCountries("") now returns the cached sortedCountries without building
            // anything again.
            if(eventId == -1)
            {
                llList.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);

                countryAdapter = new CountryAdapter(this, this, filterCountries(""));

                rvCountries.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
                rvCountries.setAdapter(countryAdapter);

            }

        }

        if(sender == CountryAdapter.class)
        {
            if(eventId == 9998)
            {
                // The position is looked up through the adapter, not through sortedCountries,
                // because after a search the adapter shows a filtered list.
                int position = (int)data[0];

                Country country = countryAdapter.getCountry(position);
                // Only the code is stored. navigateNext reads it back to decide whether a country
                // has been set.
                UserPrefs.setCountry(this, country.countryCode);

                navigateNext();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Each change filters again using the whole current text. An empty box gives back
        // sortedCountries in its priority order.
        countryAdapter.setCountries(filterCountries(s.toString()));

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int getLayoutResId() throws Exception {
        onScreenReady();

        return R.layout.activity_select_country;
    }

    @Override
    public void setupViews() throws Exception {

        // Registering the activity here sends every edit in the search box to onTextChanged.
        etSearch.addTextChangedListener(this);

        tvTitle.setText(R.string.select_country_title);

        llList.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);

        // Building the list goes through every available locale, so it runs off the UI thread. The
        // list stays hidden until event -1 arrives.
        new Thread(() -> SelectCountryActivity.this.loadCountries()).start();
    }

    @Override
    public void afterViewsSetup() {
        setSupportActionBar(toolbar);
        AnimationUtils.setupLogo(this, tvMainLogo);
    }

    @Override
    public void onBackPressed() {

        // Back does nothing until a country has been saved, so this screen cannot be left without
        // one.
        if(UserPrefs.getCountry(this).isEmpty() == false)
        {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        enterImmersiveMode();
    }


    /**
     * A case-insensitive linear scan of allCountries. While allCountries is being filled, it skips
     * locales whose region is already in the list, so the first locale seen for each country
     * decides that country's entry.
     */
    public final boolean containsCountryCode(String countryCode)
    {
        for(Country country : allCountries)
        {
            if(country.countryCode.equalsIgnoreCase(countryCode))
            {
                return true;
            }
        }

        return false;
    }

    public final void navigateNext()
    {
        // RESULT_OK is set before any branch, so the caller gets it whichever screen follows.
        setResult(RESULT_OK);

        boolean hasCountry = UserPrefs.getCountry(this).isEmpty() == false;

        // Once the tutorial was seen, a saved country just closes the screen and no country opens
        // MainActivity. Before that, it opens the tutorial.
        if(TutorialPrefs.isTutorialSeen(this))
        {
            if(hasCountry)
            {
                finish();
                return;
            }
            else
            {
                openActivity(MainActivity.class);
            }
        }
        else
        {
            openActivity(TutorialV6Activity.class);
        }

        // Reached after MainActivity or the tutorial has been opened, so this screen closes in
        // both cases.
        finish();
    }

    /**
     * Returns the list to show for query. A null or empty query gives sortedCountries. Any other
     * query gives a new list of the countries whose lowercased, normalized name contains the
     * lowercased, normalized query. That list is taken from allCountries, so it keeps locale order
     * rather than priority order. The first call of any kind also builds both cached lists.
     */
    public List<Country> filterCountries(String query) {

        String language = UserPrefs.getLanguage(this);

        if(allCountries == null)
        {
            allCountries = new ArrayList<>();

            // Sets the process-wide default locale to the app language, so that getDisplayLanguage
            // and getDisplayCountry below return names in that language. The change lasts after
            // this method returns.
            Locale.setDefault(new Locale(language));

            for (Locale locale : DateFormat.getAvailableLocales())
            {
                // Only locales with a two-letter region are kept, and a region that is already
                // present is skipped. For example, several locales with region CA collapse into
                // whichever one comes first.
                if (locale.getCountry().length() == 2 && containsCountryCode(locale.getCountry()) == false) {

                    // The es language paired with the BR region is skipped, so that pairing never
                    // becomes the entry for BR.
                    if (locale.getCountry().equalsIgnoreCase("BR") && locale.getLanguage().equalsIgnoreCase("ES")) {
                        continue;
                    }
                    // The country code is upper-cased here. This is the form that
                    // UserPrefs.setCountry stores.
                    allCountries.add(new Country(locale.getLanguage(), locale.getDisplayLanguage(), locale.getDisplayCountry(), locale.getCountry().toUpperCase()));
                }
            }


        }

        if(sortedCountries == null)
        {
            sortedCountries = new ArrayList<>();

            for(Country country : allCountries)
            {
                // The match against the app language uses case-sensitive equals, while
                // prioritizeCountries compares the language case-insensitively.
                if(country.languageCode.equals(language))
                {
                    sortedCountries.add(country);
                }
            }

            // The second pass appends every country that is not yet present, in allCountries
            // order, so the result holds each entry of allCountries.
            for(Country country : allCountries)
            {
                if(sortedCountries.contains(country) == false)
                {
                    sortedCountries.add(country);
                }
            }

            // Runs only while the lists are first being built, because sortedCountries is non-null
            // after that.
            prioritizeCountries(language);
        }

        if(query != null && query.isEmpty() == false)
        {
            List<Country> countries = new ArrayList<>();

            for (Country country : allCountries)
            {
                    // Lowercasing both sides before LinkOpener.normalize makes the substring test
                    // case-insensitive. Only the country name is searched.
                    if (LinkOpener.normalize(country.countryName.toLowerCase()).contains(LinkOpener.normalize(query.toLowerCase())))
                    {
                        countries.add(country);
                    }
            }

            return countries;
        }


        return sortedCountries;
    }

    /**
     * Removes and returns the first entry whose code matches, ignoring case. prioritizeCountries
     * puts the returned entry back at index 0. If no code matches, index stays 0, so the head is
     * removed and put straight back, and that step changes nothing.
     */
    public final Country removeCountry(String code)
    {
        int index = 0;

        for(int i = 0; i < sortedCountries.size(); i++)
        {
            if(sortedCountries.get(i).countryCode.equalsIgnoreCase(code))
            {
                index = i;
                break;
            }
        }

        // Falls back to the first entry when the code is not in the list
        return sortedCountries.remove(index);
    }

    /**
     * Starts the tutorial with the FIRST_TIME extra set to true and, unlike navigateNext, does not
     * finish this screen.
     */
    public void openTutorial() {
        final Intent intent = new Intent(this, TutorialV6Activity.class);
        intent.putExtra("FIRST_TIME", true);
        startActivity(intent);
    }





    /**
     * Moves a fixed set of codes for the given language to the top of sortedCountries. Each code
     * is removed and inserted at index 0, so the last line of a block ends up first. For en the
     * top becomes US, CA, GB, IE, AU, NZ, PH, TH, MY, followed by the rest. A language with no
     * block leaves the order unchanged.
     */
    public final void prioritizeCountries(String language)
    {
        if(language.equalsIgnoreCase("en"))
        {
            //EN
            sortedCountries.add(0, removeCountry("MY"));
            sortedCountries.add(0, removeCountry("TH"));
            sortedCountries.add(0, removeCountry("PH"));
            sortedCountries.add(0, removeCountry("NZ"));
            sortedCountries.add(0, removeCountry("AU"));
            sortedCountries.add(0, removeCountry("IE"));
            sortedCountries.add(0, removeCountry("GB"));
            sortedCountries.add(0, removeCountry("CA"));
            sortedCountries.add(0, removeCountry("US"));
        }

        else if(language.equalsIgnoreCase("es"))
        {
            //ES
            sortedCountries.add(0, removeCountry("EC"));
            sortedCountries.add(0, removeCountry("ES"));
            sortedCountries.add(0, removeCountry("VE"));
            sortedCountries.add(0, removeCountry("PE"));
            sortedCountries.add(0, removeCountry("MX"));
            sortedCountries.add(0, removeCountry("CO"));
            sortedCountries.add(0, removeCountry("CL"));
            sortedCountries.add(0, removeCountry("AR"));
        }

        else if(language.equalsIgnoreCase("pt"))
        {
            //PT
            sortedCountries.add(0, removeCountry("TL"));
            sortedCountries.add(0, removeCountry("ST"));
            sortedCountries.add(0, removeCountry("MZ"));
            sortedCountries.add(0, removeCountry("MO"));
            sortedCountries.add(0, removeCountry("GW"));
            sortedCountries.add(0, removeCountry("GQ"));
            sortedCountries.add(0, removeCountry("LU"));
            sortedCountries.add(0, removeCountry("CV"));
            sortedCountries.add(0, removeCountry("AO"));
            sortedCountries.add(0, removeCountry("CH"));
            sortedCountries.add(0, removeCountry("PT"));
            // BR is inserted last, so the pt order starts with BR, then PT, then CH.
            sortedCountries.add(0, removeCountry("BR"));
        }

        else if(language.equalsIgnoreCase("ru"))
        {

            //RU
            sortedCountries.add(0, removeCountry("BY"));
            sortedCountries.add(0, removeCountry("KG"));
            sortedCountries.add(0, removeCountry("KZ"));
            sortedCountries.add(0, removeCountry("UA"));
            sortedCountries.add(0, removeCountry("RU"));
        }

        else if(language.equalsIgnoreCase("de"))
        {
            //DE
            sortedCountries.add(0, removeCountry("AT"));
            sortedCountries.add(0, removeCountry("BE"));
            sortedCountries.add(0, removeCountry("CH"));
            sortedCountries.add(0, removeCountry("IT"));
            sortedCountries.add(0, removeCountry("LI"));
            sortedCountries.add(0, removeCountry("LU"));
            sortedCountries.add(0, removeCountry("DE"));
        }

        else if(language.equalsIgnoreCase("ms"))
        {
            //MS
            sortedCountries.add(0, removeCountry("SG"));
            sortedCountries.add(0, removeCountry("BN"));
            // The order comes out as MY, BN, SG.
            sortedCountries.add(0, removeCountry("MY"));
        }

        else if(language.equalsIgnoreCase("zh"))
        {
            //ZH
            sortedCountries.add(0, removeCountry("CN"));
            sortedCountries.add(0, removeCountry("HK"));
            sortedCountries.add(0, removeCountry("MO"));
            sortedCountries.add(0, removeCountry("SG"));
            // TW is inserted last, so it leads the zh order, and CN ends up fifth.
            sortedCountries.add(0, removeCountry("TW"));
        }

        else if(language.equalsIgnoreCase("hi"))
        {
            //HI
            sortedCountries.add(0, removeCountry("IN"));
        }

        else if(language.equalsIgnoreCase("th"))
        {

            //TH
            sortedCountries.add(0, removeCountry("TH"));
        }


        else if(language.equalsIgnoreCase("ar"))
        {
            //AR
            sortedCountries.add(0, removeCountry("YE"));
            sortedCountries.add(0, removeCountry("TN"));
            sortedCountries.add(0, removeCountry("TD"));
            sortedCountries.add(0, removeCountry("SY"));
            sortedCountries.add(0, removeCountry("SS"));
            sortedCountries.add(0, removeCountry("SO"));
            sortedCountries.add(0, removeCountry("SD"));
            sortedCountries.add(0, removeCountry("SA"));
            sortedCountries.add(0, removeCountry("QA"));
            sortedCountries.add(0, removeCountry("PS"));
            sortedCountries.add(0, removeCountry("OM"));
            sortedCountries.add(0, removeCountry("MR"));
            sortedCountries.add(0, removeCountry("MA"));
            sortedCountries.add(0, removeCountry("LY"));
            sortedCountries.add(0, removeCountry("LB"));
            sortedCountries.add(0, removeCountry("KW"));
            sortedCountries.add(0, removeCountry("KM"));
            sortedCountries.add(0, removeCountry("JO"));
            sortedCountries.add(0, removeCountry("IQ"));
            sortedCountries.add(0, removeCountry("IL"));
            sortedCountries.add(0, removeCountry("ER"));
            sortedCountries.add(0, removeCountry("EH"));
            sortedCountries.add(0, removeCountry("EG"));
            sortedCountries.add(0, removeCountry("DZ"));
            sortedCountries.add(0, removeCountry("DJ"));
            sortedCountries.add(0, removeCountry("BH"));
            // AE is inserted last, so the arabic-language block ends up in alphabetical order at
            // the top, from AE through YE.
            sortedCountries.add(0, removeCountry("AE"));

        }

        else if(language.equalsIgnoreCase("fr"))
        {
            //FR
            sortedCountries.add(0, removeCountry("CH"));
            sortedCountries.add(0, removeCountry("CA"));
            sortedCountries.add(0, removeCountry("FR"));
        }

        else if(language.equalsIgnoreCase("it"))
        {
            //IT
            sortedCountries.add(0, removeCountry("CH"));
            // IT is inserted after CH, so IT comes first.
            sortedCountries.add(0, removeCountry("IT"));
        }
    }
}
