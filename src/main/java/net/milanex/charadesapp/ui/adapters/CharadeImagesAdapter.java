/*
 * Shows a list of Charade items as image cards in a RecyclerView and reports taps to a Navigator.
 * The LayoutType chooses the item layout, and in Vertical layouts it also sets the card height.
 * onBindViewHolder fills each holder and stores the position and Charade as tags on ivImage, and
 * the holder's onClick reads them back. In multi-deck layouts, taps also toggle ids in a shared
 * selection list capped at MAX_SELECTION_LIMIT. hideBadges and hideStatusIcons only affect later
 * binds.
 */
package net.milanex.charadesapp.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.bridge.AppSettings;
import app.bridge.UserPrefs;

import app.navigation.Navigator;
import app.model.Charade;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.LinkOpener;

public class CharadeImagesAdapter extends RecyclerView.Adapter<CharadeImagesAdapter.CharadeImageHolder>
{
    /**
     * onClick refuses to add a new id once this many are selected, but addSelectedIds does not
     * check it.
     */
    public static final int MAX_SELECTION_LIMIT = 4;
    private Context context;
    private Navigator listener;
    private List<Charade> dorlavia;
    private CharadeImagesAdapter.LayoutType layoutType;
    /**
     * Read once here, so a later change in premium state shows up only in a new adapter.
     */
    private boolean isPremium;
    /**
     * Charade ids in the order they were selected; getSelectedDorlavia keeps that order.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Set only for the two vertical layouts, and only the Vertical holder uses it as the card
     * height.
     */
    private int imageWidth;
    private boolean hideBadges;
    private boolean hideStatusIcons;

    public CharadeImagesAdapter(Context context, Navigator listener, List<Charade> dorlavia, LayoutType layoutType)
    {
        this.context = context;
        this.listener = listener;
        this.dorlavia = dorlavia;
        this.layoutType = layoutType;

        this.isPremium = UserPrefs.isPremium(context);
        this.selectedIds = new ArrayList<>();

        if(this.layoutType == LayoutType.Vertical || this.layoutType == LayoutType.VerticalMultiDeck)
        {
            // Fallback of 260dp, used when the context is not an Activity and the cast below
            // throws.
            this.imageWidth = LinkOpener.dpToPx(context, 260);

            try
            {
                DisplayMetrics metrics = new DisplayMetrics();
                ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

                // Two thirds of the screen width, for example 1080 px wide gives 720 px.
                this.imageWidth = (int)(metrics.widthPixels / 1.5f);
            }
            catch(Exception ex)
            {
                // The exception is only logged, and the 260dp fallback stays.
                ExceptionLogger.logException(ex);
            }
        }
    }

    /**
     * Nothing here notifies the RecyclerView, so rows already on screen keep their old data until
     * it is told to redraw.
     */
    public void setDorlavia(ArrayList<Charade> dorlavia)
    {
        this.dorlavia = dorlavia;
    }

    public void toggleSelection(int charadeId)
    {
        if(isSelected(charadeId))
            removeSelection(charadeId);
        else
            addSelection(charadeId);
    }

    public void addSelection(int charadeId)
    {
        if(isSelected(charadeId))
            return;

        this.selectedIds.add(charadeId);
    }

    /**
     * Walks by index because remove(int) removes by position; passing the id directly would remove
     * the wrong element. Only the first match is removed.
     */
    public void removeSelection(int charadeId)
    {
        for(int i = 0; i < this.selectedIds.size(); i++)
        {
            if(this.selectedIds.get(i) == charadeId)
            {
                this.selectedIds.remove(i);
                return;
            }
        }
    }

    /**
     * A null list leaves the selection unchanged; otherwise ids are appended as given, without
     * addSelection's duplicate check.
     */
    public void addSelectedIds(ArrayList<Integer> ids)
    {
        if(ids == null)
            return;

        this.selectedIds.addAll(ids);
    }

    public void clearSelection()
    {
        this.selectedIds.clear();
    }

    public boolean isSelected(int charadeId)
    {
        for(int id : this.selectedIds)
        {
            if(id == charadeId)
                return true;
        }

        return false;
    }

    public boolean isSelectionFull()
    {
        return this.selectedIds.size() == MAX_SELECTION_LIMIT;
    }

    public int getSelectedCount()
    {
        return this.selectedIds.size();
    }

    /**
     * Returns the adapter's own list, so a caller's changes to it change the selection.
     */
    public ArrayList<Integer> getSelectedIds()
    {
        return this.selectedIds;
    }

    /**
     * For each selected id, takes the first Charade with that id. Ids with no matching Charade are
     * skipped, so the result can be shorter than getSelectedCount.
     */
    public ArrayList<Charade> getSelectedDorlavia()
    {
        ArrayList<Charade> selectedDorlavia = new ArrayList<>();

        for(int id : this.selectedIds)
        {
            for(Charade charade : this.dorlavia)
            {
                if(charade.id == id)
                {
                    selectedDorlavia.add(charade);
                    break;
                }
            }
        }

        return selectedDorlavia;
    }

    /**
     * Looks only at the status of the first Charade with this id; bought and premium state are not
     * considered here. An unknown id returns false.
     */
    public boolean requiresUnlock(int charadeId)
    {
        for(Charade charade : this.dorlavia)
        {
            if(charade.id == charadeId)
                return charade.status == Charade.ACCESS_VIDEO_AD || charade.status == Charade.ACCESS_LOCKED;
        }

        return false;
    }

    public boolean isMultiDeckLayout()
    {
        return this.layoutType == LayoutType.HorizontalMultiDeck || this.layoutType == LayoutType.VerticalMultiDeck;
    }

    public void hideBadges()
    {
        this.hideBadges = true;
    }

    public void hideStatusIcons()
    {
        this.hideStatusIcons = true;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every item shares one view type, so any holder can be recycled for any position.
        return 290;
    }

    @Override
    public int getItemCount()
    {
        return this.dorlavia.size();
    }

    @Override
    @NonNull
    public CharadeImagesAdapter.CharadeImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Vertical, HorizontalTablet and VerticalMultiDeck all use this default layout.
        int layoutResource = R.layout.item_charade_image;

        if(this.layoutType == LayoutType.Horizontal)
            layoutResource = R.layout.item_charade_image_hor;
        else if(this.layoutType == LayoutType.HorizontalMultiDeck)
            layoutResource = R.layout.item_charade_image_hor_multideck;

        View view = LayoutInflater.from(this.context).inflate(layoutResource, parent, false);
        CharadeImagesAdapter.CharadeImageHolder holder = new CharadeImagesAdapter.CharadeImageHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CharadeImagesAdapter.CharadeImageHolder holder, int position)
    {
        try
        {
            Charade charade = this.dorlavia.get(position);

            if(!charade.isNameHidden())
            {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(charade.name);

                String color = "#FFFFFF";

                // A null or empty titleColor keeps white; anything Color.parseColor rejects also
                // falls back to white below.
                if(charade.titleColor != null && !charade.titleColor.isEmpty())
                {
                    color = LinkOpener.toColorString(charade.titleColor);
                }

                color = color.trim();
                int colorValue = Color.WHITE;

                try
                {
                    colorValue = Color.parseColor(color);
                }
                catch(Exception e)
                {
                    colorValue = Color.WHITE;
                }

                holder.tvName.setTextColor(colorValue);
            }
            else
            {
                holder.tvName.setVisibility(View.GONE);
            }

            // Loads the PNG from the charadesimages asset folder named by charade.icon, passing
            // viewLoading along with the image view.
            AssetImageLoader.loadAssetPngWithListener(this.context, "charadesimages/" + charade.icon, holder.ivImage, holder.viewLoading);

            // Reset first because holders are recycled and may still show the icon from an earlier
            // row.
            holder.flStatus.setVisibility(View.GONE);

            // The icon shows only for video-ad or locked dorlavia that this non-premium user has
            // not unlocked, unless status icons are hidden.
            if(!this.hideStatusIcons && (charade.status == Charade.ACCESS_VIDEO_AD || charade.status == Charade.ACCESS_LOCKED) && !this.isPremium && !charade.bought)
            {
                holder.flStatus.setVisibility(View.VISIBLE);

                // Multi-deck layouts show the lock icon even for video-ad items; other layouts
                // show the video-ad icon for them.
                if(charade.status == Charade.ACCESS_LOCKED || this.isMultiDeckLayout())
                    holder.ivStatus.setImageResource(R.drawable.ic_charade_locked);
                else
                    holder.ivStatus.setImageResource(R.drawable.ic_charade_video_ad);
            }

            // Runs on every bind so a recycled holder does not keep another row's selection state.
            updateSelectionBadge(holder, charade.id);

            if(!this.hideBadges && !charade.hidesBadges())
            {
                if(holder.newBadge != null)
                    holder.newBadge.setVisibility(View.GONE);
                if(holder.updatedBadge != null)
                    holder.updatedBadge.setVisibility(View.GONE);
                if(holder.popularBadge != null)
                    holder.popularBadge.setVisibility(View.GONE);

                // At most one badge shows, in the order new, updated, popular. For example, an
                // item that is neither new nor updated shows the popular badge at score 7 and
                // hides it at score 6.
                boolean isNew = charade.isNew();
                boolean isUpdated = !isNew && charade.isUpdated();

                if(holder.newBadge != null)
                    holder.newBadge.setVisibility(isNew ? View.VISIBLE : View.GONE);

                if(holder.updatedBadge != null)
                    holder.updatedBadge.setVisibility(isUpdated ? View.VISIBLE : View.GONE);

                if(!isNew && !isUpdated && holder.popularBadge != null)
                    holder.popularBadge.setVisibility(charade.score <= 6 ? View.GONE : View.VISIBLE);
            }

            // onClick reads these two tags back, so a click is only handled after this bind has
            // run.
            holder.ivImage.setTag(R.string.tag_id_position, position);
            holder.ivImage.setTag(R.string.tag_id_charade, charade);
        }
        catch(Exception ex)
        {
            ExceptionLogger.logException(ex);
        }
    }

    public void updateSelectionBadge(CharadeImagesAdapter.CharadeImageHolder holder, int charadeId)
    {
        if(holder.selectionBadge == null)
            return;

        holder.selectionBadge.setVisibility(isSelected(charadeId) ? View.VISIBLE : View.GONE);
    }

    public enum LayoutType
    {
        Horizontal,
        Vertical,
        HorizontalTablet,
        HorizontalMultiDeck,
        VerticalMultiDeck;


        public static CharadeImagesAdapter.LayoutType[] all()
        {
            return new CharadeImagesAdapter.LayoutType[]{Horizontal, Vertical, HorizontalTablet, HorizontalMultiDeck, VerticalMultiDeck};
        }
    }

    /**
     * Inner class, so it reads the adapter's layoutType, imageWidth, context and selection
     * directly.
     */
    public class CharadeImageHolder extends RecyclerView.ViewHolder
    {
        public View selectionBadge;
        public View newBadge;
        public View updatedBadge;
        public View popularBadge;

        @BindView(R.id.container)
        RelativeLayout container;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.ivStatus)
        ImageView ivStatus;

        @BindView(R.id.flStatus)
        View flStatus;

        @BindView(R.id.viewLoading)
        View viewLoading;

        public CharadeImageHolder(@NonNull View view)
        {
            super(view);

            // Must come before the uses of tvName and container below, which ButterKnife fills
            // here.
            ButterKnife.bind(this, view);

            // These four views are looked up optionally because some item layouts lack them; a
            // null field makes the later badge updates skip that view.
            this.selectionBadge = view.findViewById(R.id.ivSelected);
            if(this.selectionBadge != null)
                this.selectionBadge.setVisibility(View.GONE);

            this.newBadge = view.findViewById(R.id.tvIsNew);
            if(this.newBadge != null)
                this.newBadge.setVisibility(View.GONE);

            this.updatedBadge = view.findViewById(R.id.tvIsUpdated);
            if(this.updatedBadge != null)
                this.updatedBadge.setVisibility(View.GONE);

            this.popularBadge = view.findViewById(R.id.tvIsPopular);
            if(this.popularBadge != null)
                this.popularBadge.setVisibility(View.GONE);

            AnimationUtils.styleText(context, this.tvName);

            if(CharadeImagesAdapter.this.layoutType == LayoutType.Vertical)
            {
                // Width fills the parent and height is imageWidth, so Vertical cards are as tall
                // as two thirds of the screen width.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageWidth);

                int margin = LinkOpener.dpToPx(context, 10);

                // With the "ar" language setting the gap goes on the left, otherwise on the right;
                // both get a 10dp bottom gap.
                if(AppSettings.isLanguage(context, "ar"))
                    layoutParams.setMargins(margin, 0, 0, margin);
                else
                    layoutParams.setMargins(0, 0, margin, margin);

                container.setLayoutParams(layoutParams);
            }
        }

        @OnClick(R.id.container)
        public void onClick(View view)
        {
            try
            {
                // The same two-element array, holding the position and the Charade, is sent with
                // every event below.
                Charade charade = (Charade)ivImage.getTag(R.string.tag_id_charade);

                Object[] result = new Object[]
                        {
                                ivImage.getTag(R.string.tag_id_position),
                                charade
                        };

                // In multi-deck mode a deck can be selected unless it is locked for a non-premium user
                if(isMultiDeckLayout() && (isPremium || !requiresUnlock(charade.id)))
                {
                    // With the limit already reached, a tap on an unselected item returns before
                    // any event is sent, including the one with code 8. A tap on a selected item
                    // still deselects it, taking the count from 4 to 3.
                    if(!isSelected(charade.id) && isSelectionFull())
                        return;

                    toggleSelection(charade.id);
                    updateSelectionBadge(this, charade.id);

                    if(CharadeImagesAdapter.this.listener != null)
                        CharadeImagesAdapter.this.listener.dispatch(CharadeImagesAdapter.class, 7, true, result);
                }
                else if(CharadeImagesAdapter.this.listener != null)
                {
                    CharadeImagesAdapter.this.listener.dispatch(CharadeImagesAdapter.class, 77, true, result);
                }

                // Sent after either branch, unless the selection limit ended the method early.
                if(CharadeImagesAdapter.this.listener != null)
                    CharadeImagesAdapter.this.listener.dispatch(CharadeImagesAdapter.class, 8, true, result);
            }
            catch(Exception ex)
            {
            }
        }
    }
}
