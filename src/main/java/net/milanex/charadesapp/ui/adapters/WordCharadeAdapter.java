package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import app.model.Word;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Class representing an Adapter for Dorlavia
 * Extends {@link RecyclerView.Adapter}
 */
public class WordCharadeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* Context */
    private Context context;

    /* items */
    private ArrayList<Word> items;
    private Navigator listener;

    /**
     * Default Constructor
     * @param context current context
     * @param items list of words to be displayed
     */
    public WordCharadeAdapter(Context context, Navigator listener, ArrayList<Word> items) {
        this.context = context;
        this.listener = listener;

        this.items = items;

        // A null list is replaced with an empty one, so the other methods never see null.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    /**
     * Method to get the current list of words
     * @return list of words
     */
    public ArrayList<Word> getWords() throws Exception {
        // Returns the adapter's own list, so edits made through it change what is shown without
        // any change notification.
        return items;
    }

    /**
     * Method to add one word to current list
     * @param item item to be added in the end of the list
     */
    public void addWord(String item) throws Exception {
        // Appends without notifying the adapter; the caller has to refresh the view after adding.
        items.add(new Word(item));
    }


    /**
     * Class representing a Word Holder
     * Extends {@link RecyclerView.ViewHolder}
     */
    class AnswerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.tvWord)
        TextView tvWord;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        @OnClick(R.id.ivDelete)
        public void onClick(View view) {
            final int position;
            try {
                // The delete icon carries the position stored in onBindViewHolder.
                position = (int) view.getTag();
                items.remove(position);
                notifyItemRemoved(position);
                // Row colors and delete tags depend on position, so the rows after the removed one
                // are rebound to pick up their new index.
                notifyItemRangeChanged(position, items.size() - position);
            } catch (Exception e) {
                ExceptionLogger.logException(e);
            } finally {
                // Runs even when the removal throws, so the listener hears about every delete tap.
                listener.dispatch(WordCharadeAdapter.class, 51, true);
            }
        }

        AnswerHolder(View view) {
            super(view);
            // Fills the @BindView fields and wires the @OnClick handler through the generated
            // binding class.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AnswerHolder holder = null;

        try {
            View view = LayoutInflater.from(context).inflate(R.layout.item_word_charade, parent, false);
            holder = new AnswerHolder(view);
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }

        return holder;
    }

    /**
     * Method to bind values to a given view holder
     * @param holder view holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            AnswerHolder mHolder = (AnswerHolder) holder;
            Word word = items.get(position);

            // ------- text
            mHolder.tvWord.setText(word.word);

            // ------- background color
            int color;
            // Even positions are grey and odd positions white, giving alternating rows.
            if (position % 2 == 0) {
                color = ContextCompat.getColor(context, R.color.colorGrey1);
            } else {
                color = ContextCompat.getColor(context, android.R.color.white);
            }
            mHolder.container.setBackgroundColor(color);

            // ------- delete
            mHolder.ivDelete.setTag(position);

        } catch (Exception e) {
        }


    }

    /**
     * Method to get the amount of items present in the current data set
     * @return array list size
     */
    @Override
    public int getItemCount() {
        return items.size();
    }



}
