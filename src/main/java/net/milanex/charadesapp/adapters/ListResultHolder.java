/*
 * Holds the number, name and check views of one result row, found once so ListResultAdapter can
 * reuse them.
 */
package net.milanex.charadesapp.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.milanex.charadesapp.R;

public class ListResultHolder {
    final TextView num;
    final TextView name;
    final ImageView guess;

    /**
     * The fields are final and package-visible, and the adapter reads them directly.
     */
    public ListResultHolder(View view) {
        num = (TextView) view.findViewById(R.id.resultItemNum);
        name = (TextView) view.findViewById(R.id.resultItemName);
        guess =  (ImageView) view.findViewById(R.id.resultGuess);
    }
}
