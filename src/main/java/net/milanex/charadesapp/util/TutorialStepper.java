/*
 * Walks a tutorial one step per call. Each showNextStep puts the next text in a TextView,
 * optionally loads a drawable named by the matching image key, and reports progress to a
 * Navigator. Event 73 carries the count of steps shown so far; event 72 signals that the texts
 * have run out.
 */
package net.milanex.charadesapp.util;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;

public class TutorialStepper {

    public int index;

    public Navigator callback;

    public String[] texts;

    public String[] imageKeys;

    public TextView textView;

    public ImageView imageView;

    public Context context;


    public TutorialStepper(Context context, Navigator callback, TextView textView, ImageView imageView, String[] texts, String[] imageKeys) {
        this.context = context;
        this.callback = callback;

        this.textView = textView;
        this.imageView = imageView;

        index = 0;

        this.texts = texts;
        this.imageKeys = imageKeys;

        // Preloads three tutorial drawables through AssetImageLoader before any step is shown.
        AssetImageLoader.preloadResource(context, R.drawable.tutorial_default);
        AssetImageLoader.preloadResource(this.context, R.drawable.tutorial_pass_2);
        AssetImageLoader.preloadResource(this.context, R.drawable.tutorial_right_2);
    }

    public void showNextStep() {
        try {
            if(index >= texts.length) { // deve chamar este callback para disparar o evento
                // After 72 is sent, reading texts[index] throws out of bounds and the empty catch
                // absorbs it, so index stays put and 73 is not sent for that call.
                callback.dispatch(TutorialStepper.class, 72, true);
            }

            textView.setText(texts[index]);

            // imageKeys may be null for a text-only tutorial; otherwise it needs an entry for each
            // text index, and a null or empty key keeps the current image.
            if(imageKeys != null) {
                if(imageKeys[index] != null && !imageKeys[index].isEmpty()) {
                    int resId = AnimationUtils.getDrawableResId(context, imageKeys[index]);

                    AssetImageLoader.loadResourceImage(context, resId, imageView);
                }
            }

            index += 1;

            // Sent after the increment, so the count is 1-based: the first call shows texts[0] and
            // dispatches 1.
            callback.dispatch(TutorialStepper.class, 73, true, index);
        }
        catch (Exception e) {
        }
    }

    /**
     * Number of steps shown so far, which is also the index of the next text.
     */
    public int getIndex() {
        return index;
    }

    public void release() {

    }
}
