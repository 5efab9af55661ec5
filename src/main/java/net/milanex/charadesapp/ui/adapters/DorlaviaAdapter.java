/*
 * Shows dorlavia (Charade items) in a RecyclerView, with taps and favorite toggles on them. The
 * constructor reads premium status, theme and colors once. onBindViewHolder fills each
 * CharadeHolder and stores the position, the charade and revertColor as view tags. A tap on the
 * row or icon sends those tags to the Navigator. A tap on the star flips the favorite flag, saves
 * it through DeckPresenter, animates the icon and broadcasts the change, and
 * FavoriteChangeReceiver reloads a matching charade when another category sends such a broadcast.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import androidx.annotation.NonNull;

import app.model.Category;
import app.model.Charade;

import app.bridge.AppSettings;
import app.bridge.DeckPresenter;
import app.bridge.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ColorPalette;
import net.milanex.charadesapp.util.ItemColors;
import net.milanex.charadesapp.util.ThemeUtils;

/**
 * Lists dorlavia in one of four layouts picked by mode. onCreateViewHolder picks the layout from
 * mode and onBindViewHolder picks icons and styling from it, so both must agree for a holder.
 */
public class DorlaviaAdapter extends RecyclerView.Adapter<DorlaviaAdapter.CharadeHolder> {

    /**
     * MODE_GRID and MODE_SMALL also switch to the white favorite icons. MODE_SMALL alone turns on
     * palette colors and text styling, and MODE_LYING alone fills the description.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_LYING = 1;
    public static final int MODE_GRID = 2;
    public static final int MODE_SMALL = 3;

    public Context context;
    public Navigator listener;
    /**
     * The favorite click removes entries from this list and the receiver replaces them, so both
     * act on the instance passed in or set by setDorlavia.
     */
    public List<Charade> dorlavia;
    public int mode;

    public DeckPresenter favorites;
    public FavoriteChangeReceiver favoriteReceiver;
    /**
     * Matches the same action string that the favorite click broadcasts.
     */
    public IntentFilter favoriteFilter;

    /**
     * Put into every favorite broadcast and compared in FavoriteChangeReceiver to skip changes
     * from the same category. Category.FAVORITES_ID also makes unfavorited rows leave the list.
     */
    public int categoryId;

    /**
     * Passed to ItemColors under the default theme and stored on each row as a tag for the click
     * dispatch.
     */
    public boolean revertColor;

    /**
     * Read once here, so a later change in premium status shows only in a new adapter.
     */
    public boolean premiumUser;

    public boolean colorEnabled;
    /**
     * Holds the result of ThemeUtils.getSavedTheme. onBindViewHolder tests it with isDefaultTheme
     * to choose between ItemColors and the other coloring rules.
     */
    public String languageCode;
    public int defaultColor;
    /**
     * Stays null unless colorEnabled was true when the adapter or list was set, and
     * onBindViewHolder checks for null before using it.
     */
    public ColorPalette colorGenerator;

    public DorlaviaAdapter(Context context, Navigator listener, List<Charade> items, int mode, int categoryId, boolean revertColor) {

        this.context = context;
        this.listener = listener;
        this.dorlavia = items;
        this.mode = mode;
        this.revertColor = revertColor;
        this.categoryId = categoryId;
        this.premiumUser = UserPrefs.isPremium(context);

        languageCode = ThemeUtils.getSavedTheme(this.context);
        defaultColor = ThemeUtils.getPrimaryColor(this.context);

        // Palette colors depend on the dark theme being active at construction, and the value is
        // not checked again.
        colorEnabled = ThemeUtils.isDarkThemeActive(context);
        if (colorEnabled) {
            // The palette is sized from the list as it is now. For example, 12 items give a
            // palette that onBindViewHolder indexes with positions 0 to 11.
            colorGenerator = new ColorPalette(context, items.size());
        }

        // Saves favorite changes and reloads charades for the receiver.
        favorites = new DeckPresenter(this.context, this.listener);
        favoriteFilter = new IntentFilter(this.context.getString(R.string.action_broadcast_favorite_status_changed));
    }

    /**
     * Starts the disappearing animation at once and the appearing one after 600 ms. The drawable
     * is swapped at 450 ms, between the two starts. The icon set follows the same mode rule as
     * onBindViewHolder.
     */
    public void updateFavoriteIcon(final boolean isFavorite, final ImageView imvFavorite) throws Exception {
        AnimationUtils.animate(context, imvFavorite, 0L, R.animator.anim_disapearing);
        AnimationUtils.animateAppearing(context, imvFavorite, 600L);

        // new Handler() uses the calling thread's looper, so this must run on a looper thread such
        // as the main thread the click handler runs on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mode == MODE_GRID || mode == MODE_SMALL) {
                    imvFavorite.setImageResource(isFavorite ? R.drawable.ic_fav_selected_white : R.drawable.ic_fav_unselected_white);
                } else {
                    imvFavorite.setImageResource(isFavorite ? 2131231013 : 2131231015);
                }
            }
        }, 450L);
    }

    /**
     * Returns null for any position outside the list, e.g. -1, or 5 in a 5-item list.
     */
    public Charade getCharade(int position){
        Charade charade = null;
        if(position >= 0 && position < dorlavia.size()) charade = dorlavia.get(position);
        return charade;
    }

    @Override
    public void onBindViewHolder(CharadeHolder holder, int position) {
        try {
            Charade charade = dorlavia.get(position);

            // Free is the label unless the status is premium, premium video, custom or reward; any
            // other status stays free.
            String charadeType = context.getString(R.string.charade_free);

            if (charade.status == Charade.TYPE_PREMIUM_VIDEO || charade.status == Charade.TYPE_PREMIUM) {
                charadeType = context.getString(R.string.charade_premium);
            } else if (charade.status == Charade.TYPE_CUSTOM) {
                charadeType = context.getString(R.string.charade_custom);
            }  else if (charade.status == Charade.TYPE_REWARD) {
                charadeType = context.getString(R.string.charade_reward);
            }

            AnimationUtils.animateAppearing(context, holder.ivIcon, 50L);

            holder.tvName.setText(charade.name);

            // Under the default theme, the icon background comes from ItemColors by position.
            // Other themes use the palette only in MODE_SMALL with colorEnabled, and the primary
            // color otherwise.
            if (ThemeUtils.isDefaultTheme(languageCode)) {
                holder.rlIconContainer.setBackgroundColor(ItemColors.getItemColor(context, position, revertColor));
            } else {
                if (colorEnabled && mode == MODE_SMALL) {
                    if (colorGenerator != null) {
                        // The palette was sized to the list when it was built, so setDorlavia must
                        // rebuild it whenever the list is replaced.
                        holder.rlIconContainer.setBackgroundColor(colorGenerator.getColor(position));
                    } else {
                        holder.rlIconContainer.setBackgroundColor(ThemeUtils.getPrimaryColor(context));
                    }
                } else {
                    holder.rlIconContainer.setBackgroundColor(ThemeUtils.getPrimaryColor(context));
                }
            }

            AssetImageLoader.loadAssetPng(context, "charadesicons/" + charade.icon, holder.ivIcon);

            // Only favorite == 1 shows the selected icon; any other value shows the unselected
            // one.
            if (mode == MODE_GRID || mode == MODE_SMALL) {
                holder.ivFavorite.setImageResource(charade.favorite == 1 ? R.drawable.ic_fav_selected_white : R.drawable.ic_fav_unselected_white);
            } else {
                holder.ivFavorite.setImageResource(charade.favorite == 1 ? 2131231013 : 2131231015);
            }

            holder.tvValue.setText(charadeType);

            // Hidden first because holders are recycled, so a row without a badge does not keep
            // one from an earlier charade.
            holder.ivValue.setVisibility(View.GONE);
            // The video or lock badge appears only for premium dorlavia when the user is not
            // premium and the charade is not unlocked.
            if ((charade.status == Charade.TYPE_PREMIUM_VIDEO || charade.status == Charade.TYPE_PREMIUM) && !premiumUser && !charade.bought) {
                holder.ivValue.setVisibility(View.VISIBLE);
                if (charade.status == Charade.TYPE_PREMIUM_VIDEO) {
                    holder.ivValue.setImageResource(R.drawable.ic_video_ad);
                } else {
                    holder.ivValue.setImageResource(R.drawable.ic_lock_white_bt);
                }
            } else if (charade.status == Charade.TYPE_CUSTOM) {
                holder.ivValue.setVisibility(View.VISIBLE);
                holder.ivValue.setImageResource(2131231001);
            }

            if (mode == MODE_SMALL && !AppSettings.isSecondLanguageGroup(context)) {
                AnimationUtils.styleText(context, holder.tvName);
            }

            // Only the lying layout fills tvDesc. Other layouts still need the view, because
            // binding requires it.
            if (mode == MODE_LYING) {
                holder.tvDesc.setText(charade.description);
            }

            // The row and icon clicks send exactly these tags, so they are reset on every bind to
            // match the current position.
            holder.container.setTag(R.string.tag_id_position, position);
            holder.container.setTag(R.string.tag_id_charade, charade);
            holder.container.setTag(R.string.tag_id_revert_color, revertColor);

            // The favorite click reads this index to find its charade in the list.
            holder.ivFavorite.setTag(position);
        } catch (Exception e) {
        }
    }

    @Override
    @NonNull
    public CharadeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CharadeHolder holder = null;

        try {
            // item_charade stays the layout for any mode outside the four constants.
            int resId = R.layout.item_charade;
            if (mode == MODE_DEFAULT) {
                resId = R.layout.item_charade;
            } else if (mode == MODE_LYING) {
                resId = R.layout.item_charade_lying;
            } else if (mode == MODE_GRID) {
                resId = R.layout.item_charade_grid_new;
            } else if (mode == MODE_SMALL) {
                resId = R.layout.item_charade_smaller;
            }

            View view = LayoutInflater.from(context).inflate(resId, parent, false);
            holder = new CharadeHolder(view);
        } catch (Exception e) {
        }

        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

    @Override
    public int getItemViewType(int position) {
        // Every row reports one view type, so any holder may be reused at any position, and the
        // layout still follows mode.
        return 290;
    }

    /**
     * No notify call is made here, so rows change on screen only after the caller notifies the
     * RecyclerView.
     */
    public void setDorlavia(ArrayList<Charade> dorlavia) {
        if (colorEnabled) {
            // The palette is rebuilt from the new size before the list is swapped in.
            colorGenerator = new ColorPalette(context, dorlavia.size());
        }
        this.dorlavia = dorlavia;
    }

    public void onDataRefreshed() throws Exception {}

    public void onDataChanged() {}

    @Override
    public int getItemCount() {
        return dorlavia.size();
    }

    /**
     * Fields are filled by DorlaviaAdapter$CharadeHolder_ViewBinding through ButterKnife.bind.
     */
    public class CharadeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        View container;
        @BindView(R.id.rlIconContainer)
        RelativeLayout rlIconContainer;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivFavorite)
        ImageView ivFavorite;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDesc)
        TextView tvDesc;
        @BindView(R.id.tvValue)
        TextView tvValue;
        @BindView(R.id.ivValue)
        ImageView ivValue;

        public CharadeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.container, R.id.ivFavorite, R.id.rlIconContainer})
        public void onClick(View view) {
            try {
                switch (view.getId()) {
                    case R.id.container:
                    case R.id.rlIconContainer:
                        // The order is position, charade, revertColor, matching the tags set in
                        // onBindViewHolder. The view id tells the Navigator whether the row or the
                        // icon was tapped.
                        Object[] data = new Object[] {
                                container.getTag(R.string.tag_id_position),
                                container.getTag(R.string.tag_id_charade),
                                container.getTag(R.string.tag_id_revert_color),
                        };
                        listener.dispatch(DorlaviaAdapter.class, view.getId(), true, data);
                        break;
                    case R.id.ivFavorite:
                        // The index comes from the bind-time tag, so it is the position as of the
                        // last bind.
                        final int position = (int) view.getTag();
                        final Charade charade = dorlavia.get(position);
                        // Turns 1 into 0 and any other value into 1.
                        charade.favorite = charade.favorite == 1 ? 0 : 1;

                        favorites.setDeckVisibility(charade.id, charade.favorite == 1);

                        updateFavoriteIcon(charade.favorite == 1, ivFavorite);

                        // The broadcast carries the charade id and this adapter's category, so
                        // receivers can tell which row changed and from where.
                        Intent intent = new Intent(context.getString(R.string.action_broadcast_favorite_status_changed));
                        intent.putExtra(context.getString(R.string.intent_charade_id), charade.id);
                        intent.putExtra(context.getString(R.string.intent_category_id), categoryId);
                        context.sendBroadcast(intent);

                        // In the favorites category an unfavorited charade leaves the list at
                        // once. For example, removing position 2 of 5 leaves 4 items, and
                        // notifyItemRangeChanged from 2 rebinds the later rows so their position
                        // tags shift down by one. If the list becomes empty, the dispatch below is
                        // skipped.
                        if (categoryId == Category.FAVORITES_ID && charade.favorite == 0) {
                            dorlavia.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, dorlavia.size());
                            if (dorlavia.size() != 0) return;
                        }

                        // Sends the new favorite state and the category id.
                        listener.dispatch(DorlaviaAdapter.class, view.getId(), charade.favorite == 1, categoryId);
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    public class FavoriteChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A missing extra reads as 0, and charade id 0 is treated as no change.
                int charadeId = intent.getIntExtra(context.getString(R.string.intent_charade_id), 0);
                int categoryId = intent.getIntExtra(context.getString(R.string.intent_category_id), 0);

                // A broadcast from the same category is skipped, because the sending adapter has
                // already updated its own row.
                if (charadeId == 0 || categoryId == DorlaviaAdapter.this.categoryId) return;

                for (int i = 0; i < dorlavia.size(); i++) {
                    if (dorlavia.get(i).id == charadeId) {
                        // The charade is reloaded in the user's current language instead of having
                        // its flag flipped, so the row shows the saved state.
                        Charade favorite = favorites.getDeckById(charadeId, UserPrefs.getLanguage(DorlaviaAdapter.this.context));
                        dorlavia.set(i, favorite);
                        notifyItemChanged(i);
                        // Only the first row with this id is replaced.
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
