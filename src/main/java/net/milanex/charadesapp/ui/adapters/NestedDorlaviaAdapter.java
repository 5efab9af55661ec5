/*
 * Presents a whole inner adapter as one item of an outer list. The holder's inner RecyclerView
 * receives its layout manager when the holder is created and the wrapped adapter when it is bound.
 * The context and Navigator are only stored.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;

/**
 * Wraps dorlaviaAdapter in a single row that holds an inner RecyclerView, laid out as a two-column
 * vertical grid.
 */
public class NestedDorlaviaAdapter extends RecyclerView.Adapter<NestedDorlaviaAdapter.NestedListHolder> {

    private Context context;
    private Navigator listener;

    private DorlaviaAdapter dorlaviaAdapter;

    public NestedDorlaviaAdapter(Context context, Navigator listener, DorlaviaAdapter dorlaviaAdapter) {
        this.context = context;
        this.listener = listener;
        this.dorlaviaAdapter = dorlaviaAdapter;
    }

    class NestedListHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;

        NestedListHolder(@NonNull View itemView, RecyclerView.LayoutManager layoutManager) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rvItems);
            // The layout manager is attached before any adapter. Each onCreateViewHolder passes a
            // new two-span vertical grid manager, because one LayoutManager cannot be attached to
            // two RecyclerViews.
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @NonNull
    @Override
    public NestedListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_charade_list_for_linear, parent, false);
        return new NestedListHolder(view, new GridLayoutManager(context, 2, OrientationHelper.VERTICAL, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NestedListHolder holder, int position) {
        // The same dorlaviaAdapter instance is attached on every bind.
        holder.recyclerView.setAdapter(dorlaviaAdapter);
    }

    @Override
    public int getItemCount() {
        // Only one outer row exists, so the grid appears once, however many items the inner
        // adapter holds.
        return 1;
    }
}
