/*
 * Shows each CategoryGroup as a row with its name and a horizontal strip. The strip is given the
 * images adapter that the constructor created for that category's id. Binding also restores a
 * scroll state looked up by the category's list index; when there is none, it scrolls the strip
 * back to its start. Each row holder sets up its strip once and splits touch gestures between the
 * strip and the vertical parent. Taps on a row's container go to the Navigator, with this adapter
 * as the payload.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.navigation.Navigator;

import app.model.CategoryGroup;

import java.util.HashMap;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ExceptionLogger;

/**
 * Outer list of categories, each row holding a horizontal strip of dorlavia. All strips share one
 * view pool, and there is one images adapter per category id for the adapter's lifetime.
 */
public class CategoryWithDorlaviaAdapter extends RecyclerView.Adapter<CategoryWithDorlaviaAdapter.CategoryWithDorlaviaHolder> {
    private Context context;
    private Navigator listener;
    private List<CategoryGroup> categories;
    /**
     * Saved strip scroll states, keyed by the category's index in categories rather than by its
     * id.
     */
    private HashMap<Integer, Parcelable> scrollStates;
    private HashMap<Integer, CharadeImagesAdapter> imagesAdapters;
    private RecyclerView.RecycledViewPool recycledViewPool;

    public CategoryWithDorlaviaAdapter(Context context, Navigator listener, List<CategoryGroup> categories) {
        this.context = context;
        this.listener = listener;
        this.categories = categories;
        this.scrollStates = new HashMap<>();
        this.recycledViewPool = new RecyclerView.RecycledViewPool();
        this.imagesAdapters = new HashMap<>();
        // Adapters are built once, for the list as it stands here. A category id that appears
        // twice keeps the adapter of its last group. A group whose id has no entry would be bound
        // with a null adapter.
        for (CategoryGroup group : this.categories) {
            imagesAdapters.put(group.info.id, new CharadeImagesAdapter(context, listener, group.dorlavia, CharadeImagesAdapter.LayoutType.Horizontal));
        }
    }

    /**
     * Linear scan that returns the index of the first category with the given id. It returns 0
     * when nothing matches, which looks the same as a match at the first position.
     */
    public int findCategoryPosition(int categoryId) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).info.id == categoryId) {
                return i;
            }
        }
        return 0;
    }


    @NonNull
    @Override
    public CategoryWithDorlaviaAdapter.CategoryWithDorlaviaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_category_with_dorlavia, parent, false);
        return new CategoryWithDorlaviaHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryWithDorlaviaAdapter.CategoryWithDorlaviaHolder holder, int position) {
        try {
            CategoryGroup group = categories.get(position);
            holder.tvTitle.setText(group.info.name);
            // Reusing the per-id adapter means a category gets the same image adapter instance
            // each time it is bound, whichever recycled row shows it.
            holder.rvDorlavia.setAdapter(this.imagesAdapters.get(group.info.id));
            try {
                // With unique ids, findCategoryPosition returns position itself; for example, the
                // group at index 3 looks up key 3.
                Parcelable scrollState = scrollStates.get(findCategoryPosition(group.info.id));
                if (scrollState != null) {
                    holder.rvDorlavia.getLayoutManager().onRestoreInstanceState(scrollState);
                } else {
                    // Resetting to item 0 stops a recycled row from showing the scroll offset left
                    // over from the category it showed before.
                    holder.rvDorlavia.getLayoutManager().scrollToPosition(0);
                }
            } catch (Exception e) {
                // Failures are logged and swallowed, so a row with a bad group stays partly bound
                // instead of crashing the list.
                ExceptionLogger.logException(e);
            }
        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }
    }

    @Override
    public void onViewRecycled(@NonNull CategoryWithDorlaviaHolder holder) {
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryWithDorlaviaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rvDorlavia)
        RecyclerView rvDorlavia;

        public CategoryWithDorlaviaHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, because rvDorlavia is null until Butter Knife fills it.
            ButterKnife.bind(this, itemView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(4);
            rvDorlavia.setHasFixedSize(true);
            rvDorlavia.setNestedScrollingEnabled(false);
            rvDorlavia.setLayoutManager(layoutManager);
            rvDorlavia.setItemViewCacheSize(5);
            // Every strip is created with this same pool, so an image view that scrolls out of one
            // strip can be reused by another.
            rvDorlavia.setRecycledViewPool(recycledViewPool);

            // Hands the gesture back to the parent when it is more vertical than horizontal.
            rvDorlavia.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                private float startX = 0f;
                private float startY = 0f;

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    if (e.getAction() == MotionEvent.ACTION_DOWN) {
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        startX = e.getRawX();
                        startY = e.getRawY();
                    } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                        float distanceX = Math.abs(e.getRawX() - startX);
                        float distanceY = Math.abs(e.getRawY() - startY);
                        // Example: a press at (100, 100) that moves to (110, 130) gives distanceX
                        // 10 and distanceY 30, so the parent may take the gesture. Equal distances
                        // leave the gesture with the strip. Returning false keeps the strip
                        // handling its own events.
                        if (distanceY > distanceX) {
                            rv.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }

        @OnClick(R.id.container)

        public void onClick() {
            if (listener != null) {
                // The payload is this outer adapter, not the tapped row's CategoryGroup; a null
                // listener leaves the tap with no effect.
                listener.dispatch(CategoryWithDorlaviaAdapter.class, 9999, true, CategoryWithDorlaviaAdapter.this);
            }
        }
    }
}
