/*
 * Lists a fixed catalogue of charade backgrounds as image tiles, each entry pairing an image name
 * with a hex color string. The constructor builds the catalogue once. It also answers lookups by
 * image name and supplies a default first entry. Binding loads each image from the charadesimages
 * asset folder and stores the bound CharadeBackground as the container's tag. The holder's click
 * handler reads that tag back and forwards it to the Navigator.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import app.model.CharadeBackground;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AssetImageLoader;

public class CharadeBackgroundsAdapter extends RecyclerView.Adapter<CharadeBackgroundsAdapter.CharadeBackgroundHolder> {
    private Context context;
    private Navigator listener;
    /**
     * Built by createBackgrounds and not changed afterwards; its order fixes both the adapter
     * positions and what getFirstBackground returns.
     */
    private List<CharadeBackground> backgrounds;

    /**
     * The list is built before any binding can happen, so getItemCount is valid from the start.
     */
    public CharadeBackgroundsAdapter(Context context, Navigator listener) {
        this.context = context;
        this.listener = listener;
        backgrounds = createBackgrounds();
    }

    /**
     * Returns a new list on each call, so a caller gets its own list rather than this adapter's
     * backgrounds. Each entry's first argument is the image name, used both for asset loading and
     * by findBackground; the second is a hex color string kept on the entry. Entries are appended
     * in display order, so inserting one shifts the position of every later tile.
     */
    public List<CharadeBackground> createBackgrounds() {

        List<CharadeBackground> list = new ArrayList<>();

        // The entry added first is the one getFirstBackground returns.
        list.add(new CharadeBackground("ic_ch_act", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_act2", "#212121"));
        list.add(new CharadeBackground("ic_ch_act3", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_act_duo", "#2f4c6d"));
        list.add(new CharadeBackground("ic_ch_adults", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_adults2", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_adults_mime", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_american_football", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_american_football_players", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_animals", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_kids_animals", "#305450"));
        list.add(new CharadeBackground("ic_ch_animes", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_apps", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_body", "#f6f9f8"));
        list.add(new CharadeBackground("ic_ch_biblia", "#574e4b"));
        list.add(new CharadeBackground("ic_ch_book_writer", "#7e323e"));
        list.add(new CharadeBackground("ic_ch_books", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_brands", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_cars", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_cartoon_op", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_cartoon", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_chaves", "#7d7b7a"));
        list.add(new CharadeBackground("ic_ch_children_games", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_classic_characters", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_clothes", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_comic_books", "#3c3434"));
        list.add(new CharadeBackground("ic_ch_colors", "#cf434c"));
        list.add(new CharadeBackground("ic_ch_countries_capitals", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_countries", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_custom", "#fff1ef"));
        list.add(new CharadeBackground("ic_ch_db", "#bd3c10"));
        list.add(new CharadeBackground("ic_ch_disney_characters", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_disney", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_disney_movies", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_dogs", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_dragon", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_drinks", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_fairy_tales", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_facial", "#383126"));
        list.add(new CharadeBackground("ic_ch_famous", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_finish_lyrics_90", "#694c48"));
        list.add(new CharadeBackground("ic_ch_finish_lyrics_hits", "#ebe6c6"));
        list.add(new CharadeBackground("ic_ch_food", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_football_players", "#283f69"));
        list.add(new CharadeBackground("ic_ch_football_teams", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_football", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_friends", "#6d49b1"));
        list.add(new CharadeBackground("ic_ch_fruits", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_fiction_characters", "#f4eddd"));
        list.add(new CharadeBackground("ic_ch_games", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_misc", "#8d4a44"));
        list.add(new CharadeBackground("ic_ch_misc2", "#796e63"));
        list.add(new CharadeBackground("ic_ch_heroes", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_horror", "#352b55"));
        list.add(new CharadeBackground("ic_ch_house", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_jobs", "#3b4448"));
        list.add(new CharadeBackground("ic_ch_kids", "#eefdff"));
        list.add(new CharadeBackground("ic_ch_kitchen", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_kpop", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_la_casa_de_papel", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_marvel", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_monsters", "#5626b3"));
        list.add(new CharadeBackground("ic_ch_movies_of_today", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_movies_kids", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_movies", "#fedeaa"));
        list.add(new CharadeBackground("ic_ch_music", "#f1cb8b"));
        list.add(new CharadeBackground("ic_ch_music_rock", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_naruto", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_nba_players", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_netflix", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_new_year", "#736a4b"));
        list.add(new CharadeBackground("ic_ch_nhl", "#5251a8"));
        list.add(new CharadeBackground("ic_ch_objects", "#533e3b"));
        list.add(new CharadeBackground("ic_ch_orange", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_pirates", "#fffbea"));
        list.add(new CharadeBackground("ic_ch_pokemon", "#292929"));
        list.add(new CharadeBackground("ic_ch_ps3", "#383636"));
        list.add(new CharadeBackground("ic_ch_ps4", "#434b84"));
        list.add(new CharadeBackground("ic_ch_school", "#414247"));
        list.add(new CharadeBackground("ic_ch_sertanejo", "#642910"));
        list.add(new CharadeBackground("ic_ch_sign", "#dabd54"));
        list.add(new CharadeBackground("ic_ch_singers", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_simpsons", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_snes", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_sounds", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_spider_man", "#fdfdfd"));
        list.add(new CharadeBackground("ic_ch_sports", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_street", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_summer", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_supernatural", "#cec3c3"));
        list.add(new CharadeBackground("ic_ch_superpower", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_super", "#1b1818"));
        list.add(new CharadeBackground("ic_ch_teen", "#535d78"));
        list.add(new CharadeBackground("ic_ch_talent", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_tools", "#434c5a"));
        list.add(new CharadeBackground("ic_ch_toys", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_novels", "#222221"));
        list.add(new CharadeBackground("ic_ch_tv_shows", "#6d6565"));
        list.add(new CharadeBackground("ic_ch_tv", "#6b4a67"));
        list.add(new CharadeBackground("ic_ch_villains", "#fff5d1"));
        list.add(new CharadeBackground("ic_ch_wednesday", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_xmas", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_winter", "#ffffff"));
        list.add(new CharadeBackground("ic_ch_90", "#58569a"));
        list.add(new CharadeBackground("ic_ch_2000", "#d880b0"));
        list.add(new CharadeBackground("ic_ch_accents", "#ffffff"));

        return list;
    }

    /**
     * Compares each entry's getImage() ignoring case, so "IC_CH_ACT" finds the entry built from
     * "ic_ch_act". The first match in list order wins. A null imgName matches nothing, because
     * equalsIgnoreCase returns false for null; the method then returns null.
     */
    public CharadeBackground findBackground(String imgName) {
        for (CharadeBackground background : backgrounds) {
            if (background.getImage().equalsIgnoreCase(imgName)) {
                return background;
            }
        }
        return null;
    }

    /**
     * Cannot fail on an empty list, because createBackgrounds always adds entries; it returns the
     * entry built from "ic_ch_act".
     */
    public CharadeBackground getFirstBackground() {
        return backgrounds.get(0);
    }

    @NonNull
    @Override
    public CharadeBackgroundHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_charade_background, parent, false);
        return new CharadeBackgroundHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CharadeBackgroundHolder holder, int position) {
        final CharadeBackground background = backgrounds.get(position);
        // Example: the entry at position 0 is loaded from the asset path
        // "charadesimages/ic_ch_act"; this code adds no file extension itself.
        AssetImageLoader.loadAssetPng(context, "charadesimages/" + background.getImage(), holder.ivBackground);
        // Tagging the container on every bind keeps the tag matched to the row's current entry
        // when the holder is recycled for another position.
        holder.container.setTag(background);
    }

    @Override
    public int getItemCount() {
        // Always the length of the built catalogue, since nothing adds or removes entries.
        return backgrounds.size();
    }

    public class CharadeBackgroundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.container)
        View container;

        public CharadeBackgroundHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivBackground and container and attaches the click listener; the holder's
            // fields are null before this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the image is clickable; the container is bound just to carry the tag.
         */
        @OnClick(R.id.ivBackground)
        public void onClick() {
            if (listener != null) {
                // Reads the entry stored by onBindViewHolder instead of a position, so the
                // dispatched object is whichever background the row last showed.
                final Object background = container.getTag();
                listener.dispatch(CharadeBackgroundsAdapter.class, 9999, true, background);
            }
        }
    }
}
