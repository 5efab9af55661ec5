/*
 * Supplies a RecyclerView with a single divider row whose label is the text given at construction.
 * Each holder looks up its TextView once, when it is created. Each bind then only writes the
 * stored text into that view.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.milanex.charadesapp.R;

/**
 * Class representing an Adapter used to display a divider
 * Extends {@link RecyclerView.Adapter}
 */
public class DividerAdapter extends RecyclerView.Adapter<DividerAdapter.DividerHolder> {

    private Context context;
    private String text;

    /**
     * Default Constructor
     * @param context current context
     * @param text text to be displayed
     */
    public DividerAdapter(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    class DividerHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        /*
         * Default Constructor
         */
        DividerHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup is done once per holder, so onBindViewHolder can set the text directly
            // without searching the view tree.
            textView = (TextView) itemView.findViewById(R.id.tvText);
        }
    }

    @NonNull
    @Override
    public DividerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_list_divider, parent, false);

        return new DividerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DividerHolder holder, int position) {
        // The position is ignored because there is only one row. A null text shows as an empty
        // label.
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row whatever the text, so the divider always appears, even
        // when its label is empty.
        return 1;
    }
}
