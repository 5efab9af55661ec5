/*
 * Reveals a word list one entry at a time with sounds, and highlights the words that match an
 * answer. startTimer builds an AnswerTimer; every 400 ms it appends the next entry of words to
 * shownWords, plays a count sound, inserts the row and dispatches code 32. onFinish appends a word
 * that no tick delivered, swaps the drum sound for a closing one and dispatches 31. setShownWords
 * instead replaces the shown list in one step and also dispatches 31.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.navigation.Navigator;

import app.model.Word;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

import dorlavia.game.SoundPlayer;

public class AnswerAdapter extends RecyclerView.Adapter {

    private Context context;
    private Navigator listener;
    /**
     * Full list the timer reveals from; shownWords is what the RecyclerView actually displays.
     */
    private ArrayList<Word> words;
    private ArrayList<Word> answers;
    private List<Word> shownWords;

    private AnswerTimer timer;

    private int correctColor;
    private int defaultColor;

    public AnswerAdapter(Context context, Navigator listener, ArrayList<Word> words, ArrayList<Word> answers) {
        this.context = context;
        this.listener = listener;
        this.words = words;
        this.answers = answers;
        shownWords = new ArrayList<>();

        correctColor = ContextCompat.getColor(this.context, android.R.color.white);
        defaultColor = ContextCompat.getColor(this.context, R.color.colorGrey5);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            AnswerHolder holder = (AnswerHolder) viewHolder;
            String word = shownWords.get(position).word;

            // Both the tick and the colour are reset first because holders are recycled. Without
            // this, a row that last showed a correct word would keep its tick and white text. The
            // loop only ever switches to the correct style.
            holder.ivCorrect.setVisibility(View.GONE);
            holder.tvWord.setTextColor(defaultColor);
            for (Word answer : answers) {
                if (word.equals(answer.word)) {
                    holder.ivCorrect.setVisibility(View.VISIBLE);
                    holder.tvWord.setTextColor(correctColor);
                }
            }
            holder.tvWord.setText(word);
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false);
            return new AnswerHolder(view);
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return shownWords.size();
    }

    /**
     * True once startTimer has run; stopTimer cancels the timer but leaves the field set.
     */
    public boolean isTimerActive() {
        return timer != null;
    }

    /**
     * The given list replaces shownWords by reference, so later ticks append to that same list.
     */
    public void setShownWords(List<Word> words) {
        shownWords = words;
        notifyDataSetChanged();
        listener.dispatch(AnswerAdapter.class, 31, true);
    }

    /**
     * The countdown lasts 400 ms per word: 5 words give 2000 ms with a tick every 400 ms.
     */
    public void startTimer() {
        timer = new AnswerTimer(words.size());
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // The sound is stopped even when no timer exists.
        SoundPlayer.getInstance().stop();
    }


    public class AnswerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        View container;
        @BindView(R.id.ivCorrect)
        ImageView ivCorrect;
        @BindView(R.id.tvWord)
        TextView tvWord;

        AnswerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // Reveals one word every 400 ms while the drum sound plays
    private class AnswerTimer extends CountDownTimer {

        /**
         * Next position in words to reveal; only onTick advances it.
         */
        private int index = 0;

        AnswerTimer(int size) {
            super(400 * size, 400);
            // The drum sound and the countdown both begin during construction, so startTimer needs
            // no further call.
            SoundPlayer.getInstance().play(R.raw.sound_drums, true);
            start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Once every word is shown, further ticks do nothing.
            if (index < words.size()) {
                shownWords.add(words.get(index));
                index++;
                SoundPlayer.getInstance().play(R.raw.sound_count);
                notifyItemInserted(shownWords.size() - 1);
                listener.dispatch(AnswerAdapter.class, 32, true);
            }
        }

        @Override
        public void onFinish() {
            // Adds at most one word, covering a tick the countdown did not deliver before it
            // ended.
            if (index < words.size()) {
                shownWords.add(words.get(index));
                SoundPlayer.getInstance().play(R.raw.sound_count);
                notifyItemInserted(shownWords.size() - 1);
            }
            SoundPlayer.getInstance().stop();
            SoundPlayer.getInstance().play(R.raw.sound_yeah);
            listener.dispatch(AnswerAdapter.class, 31, true);
        }

    }
}
