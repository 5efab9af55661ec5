/*
 * Shows game history as a vertical list of days. Each row has a date line and a nested list of
 * that day's games. The holder gives its inner RecyclerView a vertical layout manager once, when
 * the row is created. onBindViewHolder then sets the date and attaches a new
 * GameHistoryItemAdapter built from the day's items. The adapter's context is passed down to every
 * holder and every inner adapter.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.GameHistoryDay;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.DateUtils;
import net.milanex.charadesapp.util.ExceptionLogger;

public class GameHistoryContainerAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GameHistoryDay> items;

    public GameHistoryContainerAdapter(Context context, List<GameHistoryDay> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * This replaces the list reference only and does not notify the RecyclerView, so the caller
     * must trigger a refresh.
     */
    public void setItems(List<GameHistoryDay> items) {
        this.items = items;
    }

    public class GameHistoryContainerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDate) TextView tvDate;
        @BindView(R.id.rvItems) RecyclerView rvItems;

        public GameHistoryContainerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Setting the layout manager here, once per holder, means recycled rows reuse it
            // instead of creating a new one on every bind.
            rvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_game_history_container, parent, false);
        return new GameHistoryContainerHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // If any step fails, such as a date that cannot be converted, the exception is logged and
        // printed. The row then keeps whatever a previous bind left in it.
        try {
            GameHistoryContainerHolder containerHolder = (GameHistoryContainerHolder) holder;
            GameHistoryDay item = items.get(position);

            containerHolder.tvDate.setText(DateUtils.convertDate("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss", item.getDate()));

            // A fresh inner adapter is created on every bind, so a recycled row shows the current
            // day's games and never the previous day's.
            GameHistoryItemAdapter adapter = new GameHistoryItemAdapter(context, item.getItems());
            containerHolder.rvItems.setAdapter(adapter);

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
