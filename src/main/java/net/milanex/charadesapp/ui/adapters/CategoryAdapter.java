/*
 * Shows Category names as tappable text rows. Each bind writes the row position into the label's
 * tag. A tap sends the label's view id and that position to the Navigator, and the receiver can
 * resolve the position with getCategory. setCategories swaps the backing list without notifying
 * the RecyclerView, so the rows change only after a separate refresh.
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
import butterknife.OnClick;

import app.navigation.Navigator;

import app.model.Category;

import java.util.ArrayList;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

public class CategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private Navigator listener;
    private ArrayList<Category> categories;

    public CategoryAdapter(Context context, Navigator listener, ArrayList<Category> categories) {
        this.context = context;
        this.listener = listener;
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            String category = categories.get(position).name;

            categoryHolder.tvCategory.setText(category);
            // The tag is set again on each bind because recycled holders move between positions,
            // and onClick relies on it.
            categoryHolder.tvCategory.setTag(position);
        } catch (Exception ex) {
            ExceptionLogger.logException(ex);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public ArrayList<Category> getCategories() {
        return categories;
    }

    /**
     * Out-of-range positions return null instead of throwing, for example a stale tag after a
     * shorter list is set.
     */
    public Category getCategory(int pos) {
        if (pos >= 0 && pos < categories.size()) {
            return categories.get(pos);
        }
        return null;
    }

    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public class CategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvCategory)
        TextView tvCategory;

        CategoryHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tvCategory)
        public void onClick(View v) {
            // The id sent is always R.id.tvCategory, since that label is the only click target
            // bound here.
            listener.dispatch(CategoryAdapter.class, v.getId(), true, v.getTag());
        }

    }

}
