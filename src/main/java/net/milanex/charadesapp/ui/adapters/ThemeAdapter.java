/*
 * Binds a list of Theme items into rows for one of two screens, chosen by mode. In selection mode
 * a row shows a select label; in purchase mode it shows a use, price or buy button and a preview
 * label. The constructor reads the saved theme once into selectedTheme, and each bind compares a
 * theme's sku with it to mark the current theme. onCreateViewHolder picks the layout and
 * ThemeViewHolder looks up only the views that mode needs, so mode must not change after rows
 * exist. Clicks go to the Navigator with the row position taken from the container's tag.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Navigator;

import androidx.annotation.NonNull;

import app.model.Theme;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ThemeUtils;

import androidx.core.content.ContextCompat;

public class ThemeAdapter extends RecyclerView.Adapter {

    /**
     * Any mode value other than these two gets the selection layout, binds neither the select
     * label nor the action button, and still gets row striping.
     */
    public final static int MODE_PURCHASE = 1;
    public final static int MODE_SELECTION = 2;

    public Context context;
    public Navigator listener;
    public List<Theme> themes;
    public int mode;
    public int transparentColor;
    public int listBackgroundColor;

    /**
     * Sku of the saved theme, read once in the constructor, so a theme saved later shows only
     * after this field is reassigned and rows are rebound.
     */
    public String selectedTheme;

    public ThemeAdapter(Context context, Navigator listener, List<Theme> themes, int mode) {
        this.context = context;
        this.listener = listener;
        this.themes = themes;
        this.mode = mode;
        transparentColor = ContextCompat.getColor(context, android.R.color.transparent);

        listBackgroundColor = ThemeUtils.getThemeAttributeValue(context, R.attr.colorSecundaryBackgroundOnList);

        selectedTheme = ThemeUtils.getSavedTheme(context);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {

            // The cast holds because onCreateViewHolder only ever creates ThemeViewHolder
            // instances.
            final ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
            final Theme theme = themes.get(position);
            holder.titleView.setText(theme.getName());
            // The theme's icon name is loaded as a PNG from under the themes asset folder.
            AssetImageLoader.loadAssetPng(context, "themes/" + theme.getIcon(), holder.iconView);
            if(mode == MODE_SELECTION) {
                // The match ignores case, and a null selectedTheme matches no row because
                // equalsIgnoreCase returns false for null.
                if (theme.getSku().equalsIgnoreCase(selectedTheme)) {
                    holder.doneIcon.setVisibility(View.VISIBLE);
                    holder.selectLabel.setText(R.string.selected);
                    holder.selectLabel.setTextColor(ContextCompat.getColor(context, R.color.colorButtonGreenDark));
                } else {
                    holder.doneIcon.setVisibility(View.INVISIBLE);
                    holder.selectLabel.setText(R.string.select);
                    holder.selectLabel.setTextColor(ContextCompat.getColor(context, R.color.colorGameBlue));
                }
            } else if(mode == MODE_PURCHASE){
                if(theme.getBought()) {
                    holder.actionButton.setText(context.getString(R.string.use));
                    holder.previewView.setVisibility(View.GONE);

                    holder.actionButton.setBackgroundResource(ThemeUtils.getButtonDrawable(context));

                    // The primary button text colour is set only when the saved theme is dark;
                    // otherwise the colour already on the button is kept.
                    if(ThemeUtils.isDarkTheme(selectedTheme)) {
                        holder.actionButton.setTextColor(ThemeUtils.getThemeAttributeValue(context, R.attr.buttonTextColorPrimary));
                    }

                } else {
                    // A non-empty price string is shown on the button; a null or empty price falls
                    // back to the buy label.
                    holder.actionButton.setText(theme.getPrice() != null && !theme.getPrice().isEmpty() ?
                            theme.getPrice() : context.getString(R.string.buy));
                    holder.previewView.setVisibility(View.VISIBLE);

                    holder.actionButton.setBackgroundResource(R.drawable.green_button);
                    holder.actionButton.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                }

                // This check runs after the bought branch, so for the current theme it overrides
                // that branch: the button and preview are hidden and the done icon shown, whether
                // or not the theme is bought.
                if (theme.getSku().equalsIgnoreCase(selectedTheme)) {
                    holder.actionButton.setVisibility(View.GONE);
                    holder.doneIcon.setVisibility(View.VISIBLE);
                    holder.previewView.setVisibility(View.GONE);
                } else {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    holder.doneIcon.setVisibility(View.GONE);
                }

            }

            // Rows are striped by position, for example row 4 gets listBackgroundColor and row 5
            // transparent; purchase mode with a dark saved theme skips the striping.
            if(!ThemeUtils.isDarkTheme(selectedTheme) || mode != MODE_PURCHASE)
                holder.container.setBackgroundColor(position % 2 == 0 ? listBackgroundColor : transparentColor);

            // The tag holds the position from the latest bind, and onClick sends it as the row
            // index.
            holder.container.setTag(position);

        } catch (Exception e){

            // A failing bind is logged and swallowed, so the row keeps whatever state was set
            // before the failure instead of crashing the list.
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    public Theme getTheme(int position){
        // Returns null for an out-of-range position, for example -1 or themes.size().
        return (position >= 0 && position < themes.size() ? themes.get(position) : null);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        int layoutId = mode == MODE_PURCHASE ? R.layout.item_theme : R.layout.item_theme_lying;
        return new ThemeViewHolder(LayoutInflater.from(context).inflate(layoutId, viewGroup, false));
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View container;
        public TextView titleView;
        public TextView selectLabel;
        public ImageView iconView;
        public ImageView doneIcon;

        public TextView previewView;
        public Button actionButton;

        public ThemeViewHolder(@NonNull View v) {
            super(v);
            container = v.findViewById(R.id.container);
            titleView = v.findViewById(R.id.tvTitle);
            iconView = v.findViewById(R.id.ivIcon);
            doneIcon = v.findViewById(R.id.ivDone);

            // Views for the other mode stay null, which is why onBindViewHolder checks mode before
            // touching selectLabel, previewView or actionButton.
            if(mode == MODE_SELECTION) {
                selectLabel = v.findViewById(R.id.tvSelect);
                selectLabel.setOnClickListener(this);
            } else if(mode == MODE_PURCHASE){
                previewView = v.findViewById(R.id.tvPreview);
                actionButton = v.findViewById(R.id.btSelect);
                actionButton.setOnClickListener(this);
            }

            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Only the purchase button sends the first event code; taps on the container or the
            // select label send the other one. Before dispatching, the button and 2000 ms are
            // passed to AnimationUtils.disableFor.
            if(v.getId() == R.id.btSelect) {
                AnimationUtils.disableFor(actionButton, 2000L);
                listener.dispatch(ThemeAdapter.class, 63, true, container.getTag());
            } else {
                listener.dispatch(ThemeAdapter.class, 9998, true, container.getTag());
            }

        }
    }
}
