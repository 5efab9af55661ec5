/*
 * A RecyclerView adapter that shows a string array resource as rows of the platform's single-line
 * list item layout. The constructor keeps the context, and loadCollaborators reads the array and
 * notifies the view. The RecyclerView then asks for the count, the holders and the bindings.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the app's collaborators (R.array.collaborators), one name per row. The list is empty
 * until loadCollaborators is called.
 */
public class CollaboratorsAdapter extends RecyclerView.Adapter<CollaboratorsAdapter.CollaboratorHolder> {

    private Context context;
    private List<String> collaborators = new ArrayList<>();

    public CollaboratorsAdapter(Context context) {
        this.context = context;
    }

    public void loadCollaborators() {
        // Each call replaces the list with a fresh copy, so calling it twice does not duplicate
        // names. The full notify redraws every row because any position may have changed.
        collaborators = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.collaborators)));
        notifyDataSetChanged();
    }

    class CollaboratorHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        CollaboratorHolder(@NonNull View itemView) {
            super(itemView);
            // text1 is the TextView in simple_list_item_1, the layout inflated in
            // onCreateViewHolder, so the id and that layout must change together.
            tvName = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }

    @NonNull
    @Override
    public CollaboratorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // gives the row layout params that match the parent.
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new CollaboratorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollaboratorHolder holder, int position) {
        holder.tvName.setText(collaborators.get(position));
    }

    @Override
    public int getItemCount() {
        return collaborators.size();
    }
}
