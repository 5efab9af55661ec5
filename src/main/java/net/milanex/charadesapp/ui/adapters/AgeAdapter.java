/*
 * Shows AgeItem entries as icon-and-label rows, with only the selected entry drawn at full
 * opacity. setSelected clears the flag on every item, marks the chosen one and redraws all rows. A
 * tap sends the row position, which is stored as the label's tag during binding, to the Navigator
 * with code 9998.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import app.model.AgeItem;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.GlideApp;

public class AgeAdapter extends RecyclerView.Adapter {

    private Context context;
    private Navigator listener;
    private List<AgeItem> items;
    private int selectedPosition;

    public AgeAdapter(Context context, Navigator listener, List<AgeItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        // -1 means nothing is selected; getSelected returns it until setSelected accepts a valid
        // position.
        selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        try {
            AgeHolder holder = (AgeHolder) viewHolder;
            AgeItem item = items.get(position);
            // Integer.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so the icon loads at
            // its source size, and DATA caches the fetched source data on disk.
            GlideApp.with(context)
                    .load(item.getIcon())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .into(holder.ivIcon);

            holder.tvAge.setText(item.getName());

            // Only the selected age is drawn fully opaque
            if (item.isSelected()) {
                holder.ivIcon.setAlpha(1f);
                holder.tvAge.setAlpha(1f);
            } else {
                holder.ivIcon.setAlpha(0.3f);
                holder.tvAge.setAlpha(0.3f);
            }

            // The tag is rewritten on every bind because recycled holders move between positions,
            // and onClick reads it back.
            holder.tvAge.setTag(position);
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_age, parent, false);
        return new AgeHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public AgeItem getItem(int pos) {
        if (pos >= 0 && pos < items.size()) {
            return items.get(pos);
        }
        return null;
    }

    public int getSelected() {
        return selectedPosition;
    }

    /**
     * Positions outside 0..size-1 are ignored. Clearing every item first leaves exactly one
     * selected, and the full redraw updates the alpha of both the old row and the new one.
     */
    public void setSelected(int position) {
        if (position >= 0 && position < items.size()) {
            for (AgeItem item : items) {
                item.setSelected(false);
            }
            selectedPosition = position;
            items.get(position).setSelected(true);
            notifyDataSetChanged();
        }
    }


    public class AgeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvAge)
        TextView tvAge;

        @BindView(R.id.ivIcon)
        ImageView ivIcon;

        AgeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container)
        public void onClick() {
            // Sends this row's position as an Integer, taken from the tag set in onBindViewHolder.
            listener.dispatch(AgeAdapter.class, 9998, true, tvAge.getTag());
        }

    }

}
