/*
 * Shows selectable languages as rows with alternating background colours. onBindViewHolder writes
 * each row's position into its container's tag. A click then sends that tag to the Navigator, so
 * the receiver gets the index of the chosen row. A receiver can turn that index back into the
 * LanguageItem with getItem, which tolerates out-of-range values.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import app.model.LanguageItem;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

public class LanguageAdapter extends RecyclerView.Adapter {

    public Context context;
    public Navigator listener;
    public List<LanguageItem> items;

    public LanguageAdapter(Context context, Navigator listener, List<LanguageItem> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) View container;
        @BindView(R.id.tvTitle) TextView tvTitle;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container)
        public void onClick() {
            // The tag is the Integer position stored in onBindViewHolder. For example, clicking
            // the third row sends 2.
            listener.dispatch(LanguageAdapter.class, 9998, true, container.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new LanguageHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            LanguageHolder cell = (LanguageHolder) holder;
            LanguageItem item = items.get(position);

            cell.tvTitle.setText(item.getName());

            // 0, 2, 4, ... : color1
            // 1, 3, 5, ... : color2

            int color;
            // Even positions get colorGrey1 and odd positions get white. For example, position 4
            // is grey and position 5 is white.
            if(position%2==0) {
                color = ContextCompat.getColor(context, R.color.colorGrey1);
            } else {
                color = ContextCompat.getColor(context, android.R.color.white);
            }

            cell.container.setBackgroundColor(color);
            // The position is written on every bind, because a recycled container otherwise still
            // carries the tag of the row it showed before.
            cell.container.setTag(position);

        } catch(Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    public LanguageItem getItem(int position) {

        // Any index outside 0..size-1, such as -1 or size, yields null instead of an exception.
        if(position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
