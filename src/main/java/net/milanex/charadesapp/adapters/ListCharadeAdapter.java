/*
 * Fills a ListView with charades: each row gets a color from ColorChanger by position, the charade
 * name, an icon loaded through Universal Image Loader, a marker for paid charades shown to
 * non-premium users, and a favorite star. The adapter is itself the click listener for both the
 * row container and the star; getView stores position, color and view holder as view tags so
 * onClick can recover them. A row click opens IntroActivity with the charade and its color, using
 * a shared-element transition where supported, while a star click flips the favorite flag and
 * writes it through CharadeDAO.
 */
package net.milanex.charadesapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.IntroActivity;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.auxilar.ColorChanger;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.model.Charade;

public class ListCharadeAdapter extends BaseAdapter implements View.OnClickListener{
    /**
     * Created with the list size given at construction.
     */
    private ColorChanger mColorChanger;
    private Activity mActivity;
    /**
     * Held by reference, not copied, so changes to the caller's list show after
     * notifyDataSetChanged.
     */
    private List<Charade> mArrayDorlavia;
    private CharadeDAO mCharadeDAO;
    /**
     * Caches decoded icons in memory and on disk; RGB_565 uses two bytes per pixel instead of four
     * and has no alpha.
     */
    private DisplayImageOptions mDisplayImageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public ListCharadeAdapter(Activity act,List<Charade> items) {
        mActivity = act;
        mArrayDorlavia = items;
        mColorChanger = new ColorChanger(items.size());
        // Uses the static MainActivity.context, so MainActivity must have set it before this
        // adapter is built.
        mCharadeDAO = new CharadeDAO(MainActivity.context);
    }

    @Override
    public int getCount() {
        return mArrayDorlavia.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayDorlavia.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the charade's own id rather than the row position.
        return mArrayDorlavia.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View currentView = convertView;
        ListCharadeHolder holder = null;

        // Background color for this row of the dorlavia list
        int mColor = mColorChanger.getColorByPosition(position);

        // Inflates a row and builds a holder only for a new view; a recycled view reuses the
        // holder stored as its tag, which skips the findViewById lookups.
        if (convertView == null) {
            LayoutInflater inflater = mActivity.getLayoutInflater();
            currentView = inflater.inflate(R.layout.charade_item_list_main, parent, false);
            holder = new ListCharadeHolder(currentView);
            currentView.setTag(holder);

        } else {
            holder = (ListCharadeHolder) currentView.getTag();
        }

        currentView.setPadding(0, 0, 0, 0);
        holder.containerMain.setBackgroundColor(mColor);
        holder.containerMain.invalidate();
        holder.txtCharadeName.setText(mArrayDorlavia.get(position).getName());

        ImageLoader mImageLoader = ImageLoader.getInstance();

        //Se for a Charada Custom, seta a imagem
        if (mArrayDorlavia.get(position).getCategory().equals(MainActivity.context.getResources().getString(R.string.category_custom))) {
            mImageLoader.displayImage("drawable://" + R.drawable.ic_custom, holder.imgCharadeIcon, mDisplayImageOptions);
        }else
            mImageLoader.displayImage("drawable://" + mArrayDorlavia.get(position).getIcon(), holder.imgCharadeIcon, mDisplayImageOptions);

        // Example: with isPremium false and price 1 the marker shows; price 0 or a premium user
        // sets it to GONE, which also resets recycled rows.
        if(!GameSettings.isPremium&&mArrayDorlavia.get(position).getPrice()==1){
            holder.imgExtraCharade.setVisibility(View.VISIBLE);
        }else{
            holder.imgExtraCharade.setVisibility(View.GONE);
        }

        // Tags are rewritten on every bind because a recycled view may still carry the position
        // and color of another row.
        holder.btmFavorite.setTag(R.id.tag_key_position, position);
        holder.containerMain.setTag(R.id.tag_key_position, position);

        holder.containerMain.setTag(R.id.tag_key_color, mColor);
        holder.containerMain.setTag(R.id.tag_key_holder, holder);
        // One listener serves both views; onClick tells them apart by view id.
        holder.btmFavorite.setOnClickListener(this);
        holder.containerMain.setOnClickListener(this);

        // Set on every bind so a recycled star never keeps the previous row's state.
        updateFavorite(holder.btmFavorite,mArrayDorlavia.get(position).isFavorite());

        return currentView;
    }

    private void updateFavorite(ImageButton btmFavorite, Boolean favoriteCharade) {
        //Favorites
        if(favoriteCharade){
            btmFavorite.setImageResource(android.R.drawable.btn_star_big_on);
        }else {
            btmFavorite.setImageResource(android.R.drawable.btn_star_big_off);
        }
    }

    @Override
    public void onClick(View v) {
        // Any exception thrown while handling a click, such as a missing tag, is caught and
        // dropped, so the click then does nothing.
        try{
            int id = v.getId();
            // Both the star and the container carry the position tag, so this line works for
            // either click target.
            int position = (Integer) v.getTag(R.id.tag_key_position);
            Charade mCharade = mArrayDorlavia.get(position);

            if (id == R.id.containerMain) {
                int color = (Integer) v.getTag(R.id.tag_key_color);
                ListCharadeHolder holder = (ListCharadeHolder) v.getTag(R.id.tag_key_holder);
                // The global flag is set to false on every row click, before IntroActivity starts.
                GameSettings.isCharadeFree = false;

                // Launches from the static MainActivity.activity rather than mActivity; the whole
                // charade goes in as an extra.
                Intent intent = new Intent(MainActivity.activity, IntroActivity.class);
                intent.putExtra("charade", mArrayDorlavia.get(position));
                intent.putExtra("color", color);

                // Shared-element transitions exist from Lollipop (API 21) onward; the icon and the
                // row background are paired with transition names from string resources that the
                // target screen has to use as well.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Pair<View, String> p1 = Pair.create((View) holder.imgCharadeIcon, mActivity.getString(R.string.shared_elements_charade_icon));
                    Pair<View, String> p2 = Pair.create((View) holder.containerMain, mActivity.getString(R.string.shared_elements_charade_background));

                    @SuppressWarnings("unchecked")
                    ActivityOptionsCompat options = ActivityOptionsCompat.
                            makeSceneTransitionAnimation(mActivity, p1, p2);

                    MainActivity.activity.startActivity(intent, options.toBundle());

                } else {
                    MainActivity.activity.startActivity(intent);
                }


            }else if(id == R.id.btmFavorite){
                // Toggle the favorite flag and save it
                mCharade.setFavorite(!mCharade.isFavorite());
                // Saves the changed charade under the current language, then updates the star
                // directly and notifies the list so that every row rebinds.
                mCharadeDAO.update(mArrayDorlavia.get(position), GameSettings.currentLanguage);
                updateFavorite((ImageButton) v,mArrayDorlavia.get(position).isFavorite());

                notifyDataSetChanged();

            }
        }catch (Exception ignored){}
    }

    /**
     * Holds the five views of one row, looked up once per inflated view.
     */
    public class ListCharadeHolder{
        final ImageView imgCharadeIcon;
        final ImageView imgExtraCharade;
        final TextView txtCharadeName;
        final ImageButton btmFavorite;
        final RelativeLayout containerMain;

        public ListCharadeHolder(View view) {
            imgCharadeIcon = (ImageView) view.findViewById(R.id.imgCharadeIcon);
            imgExtraCharade = (ImageView) view.findViewById(R.id.imgExtraCharade);
            txtCharadeName = (TextView) view.findViewById(R.id.txtCharadeName);
            btmFavorite = (ImageButton) view.findViewById(R.id.btmFavorite);
            containerMain = (RelativeLayout) view.findViewById(R.id.containerMain);
        }
    }
}
