/*
 * Shows MenuItem entries in a visual mode fixed at construction. The mode picks the row layout,
 * decides whether the title is hidden, and decides where the icon comes from. Binding loads the
 * icon through GlideApp and stores the position and the item as tags on the container. A click
 * reads those two tags back and dispatches them to the Navigator.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.data.pojo.MenuItem;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.HideViewOnLoadListener;
import net.milanex.charadesapp.util.GlideApp;

public class MenuListAdapter extends RecyclerView.Adapter {

    //region Attributes

    public Navigator listener;
    public Context context;
    public List<MenuItem> items;
    public int mode;

    /**
     * Modes 3, 4, 6 and 7 count as mini modes. They share one layout and hide the title.
     */
    public static final int MODE_CARD = 1;
    public static final int MODE_COMPACT = 3;
    public static final int MODE_FLAG = 4;
    public static final int MODE_MAIN_IMAGE = 5;
    public static final int MODE_MINI_CARD = 6;
    public static final int MODE_MINI_FLAG = 7;

    //endregion

    public MenuListAdapter(Context context, Navigator listener, List<MenuItem> items, int mode) {
        this.listener = listener;
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    public class MenuListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) View container;
        @BindView(R.id.ivIcon) ImageView ivIcon;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.pbLoading) View pbLoading;

        public MenuListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.container)
        public void onClick(View v) {
            // Index 0 is the bound position as an Integer, and index 1 is the bound MenuItem, both
            // set in onBindViewHolder. The receiver must read them in this order.
            Object[] params = new Object[]{
                    v.getTag(R.string.tag_id_position),
                    v.getTag(R.string.tag_menuitem_id)
            };

            listener.dispatch(MenuListAdapter.class, 9998, true, params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MenuListHolder holder = null;

        try {

            int resource = 1;

            switch(mode) {
                case MODE_CARD:
                    resource = R.layout.item_card_list;
                    break;

                case MODE_COMPACT:
                case MODE_FLAG:
                case MODE_MINI_CARD:
                // All mini modes share one layout. The flag variants differ only in where their
                // icon comes from.
                case MODE_MINI_FLAG:
                    resource = R.layout.item_menu_mini_card;
                    break;

                case MODE_MAIN_IMAGE:
                    resource = R.layout.item_main_menu_image;
                    break;
            }

            View v = LayoutInflater.from(context).inflate(resource, parent, false);
            holder = new MenuListHolder(v);

        } catch (Exception e) {
            ExceptionLogger.logException(e);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            MenuListHolder menuHolder = (MenuListHolder) holder;
            MenuItem item = items.get(position);

            menuHolder.tvTitle.setText(item.getTitle());

            boolean miniMode = mode == MODE_COMPACT || mode == MODE_FLAG || mode == MODE_MINI_CARD || mode == MODE_MINI_FLAG;

            // Mini modes show only the icon. The title is still set, but it is hidden.
            if(miniMode) {
                menuHolder.tvTitle.setVisibility(View.GONE);
            }

            // Todo: Fix this entire process. It is a mess!!!

            String iconName = item.getSubtitle();
            Object icon = iconName;
            int iconRes;
            // Here the subtitle names the icon. For example, subtitle "cards" is looked up as a
            // drawable resource in MODE_CARD, and becomes the asset path for "cards.png" in
            // MODE_FLAG.
            if(mode != MODE_FLAG && mode != MODE_MINI_FLAG) {
                iconRes = AnimationUtils.getDrawableId(context, iconName);
            } else {
                // Flag modes load "<name>.png" instead of a drawable resource
                icon = AnimationUtils.getAssetPath(iconName + ".png");
                iconRes = -1;
            }

            // Glide gets an Integer resource id when one was resolved, and the asset path
            // otherwise. It caches source data on disk and decodes at the image's original size
            // rather than the view's. It is given a HideViewOnLoadListener built around pbLoading.
            GlideApp.with(context).load(iconRes != -1 ? Integer.valueOf(iconRes) : icon).diskCacheStrategy(DiskCacheStrategy.DATA).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).listener(new HideViewOnLoadListener(menuHolder.pbLoading)).into(menuHolder.ivIcon);

            if(mode == MODE_MAIN_IMAGE) {

                int width = context.getResources().getDimensionPixelSize(R.dimen.list_main_list_width);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                // Alternates alignment within a fixed-width, full-height slot: position 0 aligns
                // to the end, position 1 to the start, and position 2 to the end again.
                lp.gravity = position%2==0? Gravity.END:Gravity.START;
                menuHolder.ivIcon.setLayoutParams(lp);
            }

            // Both tags use string resource ids as keys. onClick reads the same two keys, so the
            // keys must stay in step.
            menuHolder.container.setTag(R.string.tag_id_position, position);
            menuHolder.container.setTag(R.string.tag_menuitem_id, item);

        } catch(Exception e) {
        }
    }

    //region Getters

    public MenuItem getItem(int position) {

        // An index outside 0..size-1 returns null rather than throwing.
        if(position >= 0 && position < items.size()) {
            return items.get(position);
        }

        return null;
    }

    public List<MenuItem> getItems() {
        return items;
    }

    //endregion

    //region Setters

    public void setItems(List<MenuItem> items) {
        // This replaces the reference only, so the caller must notify the adapter before the list
        // redraws.
        this.items = items;
    }

    //endregion

    @Override
    public int getItemCount() {
        return items.size();
    }
}
