/*
 * Shows statistics as rows with an icon, a name and a display value. The constructor reads two
 * colours once, one from the platform and one from the current theme attribute. onCreateViewHolder
 * inflates the statistic row, and onBindViewHolder fills it from one Statistic. For the icon, the
 * item's icon string is treated as a drawable name and resolved to a resource id.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.navigation.Navigator;

import app.model.Statistic;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ThemeUtils;

public class StatisticsAdapter extends RecyclerView.Adapter {

    public Context context;
    public Navigator listener;
    public List<Statistic> items;

    public int transparentColor;
    public int secondaryBackgroundColor;

    public StatisticsAdapter(Context context, Navigator listener, List<Statistic> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;

        this.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
        // This colour comes from a theme attribute rather than a fixed resource, so it follows
        // whichever theme the context uses.
        this.secondaryBackgroundColor = ThemeUtils.getThemeAttributeValue(this.context, R.attr.colorSecundaryBackgroundOnList);
    }

    /**
     * This swaps the reference only, and the caller must notify the adapter for the change to
     * show.
     */
    public void setItems(List<Statistic> items) {
        this.items = items;
    }

    public class StatisticsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) View container;
        @BindView(R.id.ivIcon) ImageView ivIcon;
        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvValue) TextView tvValue;

        public StatisticsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_statistic, parent, false);
        return new StatisticsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            StatisticsHolder statsHolder = (StatisticsHolder) holder;
            Statistic item = items.get(position);

            // For example, an icon value of "trophy" is resolved to the drawable with that name
            // before it is set on the ImageView.
            statsHolder.ivIcon.setImageResource(AnimationUtils.getDrawableId(context, item.getIcon()));
            statsHolder.tvName.setText(item.getName());
            statsHolder.tvValue.setText(item.getDisplayValue());

        } catch(Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
