/*
 * Lists the games of one history day, one row per GameHistory, showing the charade name, the count
 * of correct words and the total word count. GameHistoryContainerAdapter creates a new instance
 * for each day it binds. onCreateViewHolder inflates the cell layout, and onBindViewHolder copies
 * one item's values into the holder's bound text views.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.model.GameHistory;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

public class GameHistoryItemAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<GameHistory> items;

    public GameHistoryItemAdapter(Context context, List<GameHistory> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The three fields are filled by ButterKnife.bind in the constructor, so they are ready before
     * any onBindViewHolder call.
     */
    public class GameHistoryItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvScoreCorrect) TextView tvScoreCorrect;
        @BindView(R.id.tvTotalWords) TextView tvTotalWords;

        public GameHistoryItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_game_history_cell, parent, false);
        return new GameHistoryItemHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            GameHistoryItemHolder itemHolder = (GameHistoryItemHolder) holder;
            GameHistory item = items.get(position);

            itemHolder.tvName.setText(item.getCharadeName());
            // The counts are numbers, so they are turned into strings first. For example, 7
            // correct out of 10 shows "7" and "10". Passing a bare int to setText would be read as
            // a string resource id instead.
            itemHolder.tvScoreCorrect.setText(String.valueOf(item.getCorrectWords()));
            itemHolder.tvTotalWords.setText(String.valueOf(item.getTotalWords()));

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
