/*
 * Shows a list of countries in a RecyclerView, each row with a flag image and a name, and reports
 * a tap on a row to the Navigator. onCreateViewHolder inflates item_country into a CountryHolder,
 * and ButterKnife binds that holder's views. onBindViewHolder fills the views and stores the row
 * position as the container's tag, which the click handler passes on. setCountries replaces the
 * backing list and redraws every row.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import androidx.annotation.NonNull;

import app.model.Country;

import java.util.List;
import java.util.Locale;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * The adapter is declared over the raw ViewHolder type, so onBindViewHolder casts each holder back
 * to CountryHolder. That cast holds because onCreateViewHolder makes only CountryHolders.
 */
public class CountryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference: setCountries swaps the whole list, and getItemCount and getCountry always
     * read the current one.
     */
    public List<Country> countries;

    public Navigator listener;

    public CountryAdapter(Context context, Navigator listener, List<Country> items) {
        this.context = context;
        this.listener = listener;
        this.countries = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            CountryHolder holder = (CountryHolder) viewHolder;
            Country country = countries.get(position);

            // The flag asset name is the upper-cased country code. A null code shows the
            // placeholder flag instead.
            if (country.countryCode != null) {
                // Locale.ROOT keeps the result the same on every device language. For example, a
                // Turkish locale would turn "in" into "İN" and miss the asset, while ROOT gives
                // "IN".
                String flag = country.countryCode.toUpperCase(Locale.ROOT);

                AssetImageLoader.loadAssetPngWithPlaceholder(context, "flags/" + flag, holder.ivFlag, R.drawable.ic_world);
            } else {
                holder.ivFlag.setImageResource(R.drawable.ic_world);
            }

            holder.tvCountry.setText(country.countryName);
            // The tag is the adapter position at bind time. The click handler sends it back
            // unchanged, so a row stays tied to this index until it is rebound.
            holder.container.setTag(position);
        } catch (Exception e) {
            // A failure in one row is logged and does not reach the RecyclerView.
            ExceptionLogger.logException(e);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params in item_country take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
        return new CountryHolder(view);
    }

    /**
     * Throws for an out-of-range position, unlike DorlaviaAdapter.getCharade.
     */
    public Country getCountry(int position) {
        return countries.get(position);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public void setCountries(List<Country> countries) {
        this.countries = countries;
        // Every row is redrawn because no per-item difference is worked out.
        notifyDataSetChanged();
    }

    public class CountryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivFlag)
        public ImageView ivFlag;
        @BindView(R.id.tvCountry)
        public TextView tvCountry;
        @BindView(R.id.container)
        public View container;

        public CountryHolder(@NonNull View itemView) {
            super(itemView);

            // Binding fills ivFlag, tvCountry and container and connects the container click to
            // onClick.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.container})
        public void onClick() {
            // Sends the adapter class, the code 9998 and the container tag. The tag is the Integer
            // position set in onBindViewHolder.
            listener.dispatch(CountryAdapter.class, 9998, true, container.getTag());
        }
    }
}
