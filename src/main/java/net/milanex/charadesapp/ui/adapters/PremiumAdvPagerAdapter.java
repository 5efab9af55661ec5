/*
 * Builds ViewPager pages that each pair an icon with a title, taken from two parallel string
 * arrays in resources. The constructor reads both arrays and the optional flags. instantiateItem
 * then inflates the normal or big layout, loads the icon from assets under premiumicons/, sets the
 * title and a theme-dependent color, and adds the page to the container. The page count follows
 * the titles array, so the images array needs at least as many entries.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AssetImageLoader;
import net.milanex.charadesapp.util.ExceptionLogger;
import net.milanex.charadesapp.util.ThemeUtils;

/**
 * Class representing an Adapter used to list the advantages of using the premium version
 * Extends {@link PagerAdapter}
 */
public class PremiumAdvPagerAdapter extends PagerAdapter {

    // defaults
    private Context context;
    private String[] titles;
    private String[] images;

    private int imageSize;
    private boolean reducedImages;
    private boolean bigLayout;

    /**
     * Default Constructor
     *
     * @param context current context
     */
    public PremiumAdvPagerAdapter(Context context, boolean reducedImages, boolean... bigLayout) {
        this.context = context;

        this.images = this.context.getResources().getStringArray(R.array.premium_adv_images);
        this.titles = this.context.getResources().getStringArray(R.array.premium_adv_titles);

        this.reducedImages = reducedImages;
        // imageSize is read only in reduced mode. Otherwise it stays 0, and the only code that
        // uses it also checks reducedImages.
        if (reducedImages)
            this.imageSize = (int) this.context.getResources().getDimension(R.dimen.premium_adv_image_size_reduced);

        // The trailing flag is optional, and bigLayout stays false when it is omitted. Only the
        // first value counts, so (ctx, true, true, false) sets it to true.
        if (bigLayout != null && bigLayout.length > 0)
            this.bigLayout = bigLayout[0];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = null;

        try {
            view = LayoutInflater.from(context).inflate(bigLayout ? R.layout.item_premium_adv_big : R.layout.item_premium_adv, container, false);

            ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            if (reducedImages) {
                ivIcon.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
                // The theme-based color set after the title text replaces this white, so in
                // reduced mode the change that lasts is the icon size.
                tvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.white));
            }

            String iconPath = "premiumicons/" + images[position];
            AssetImageLoader.loadAssetPng(context, iconPath, ivIcon);

            tvTitle.setText(titles[position]);
            tvTitle.setTextColor(ContextCompat.getColor(context, ThemeUtils.isDarkThemeActive(context) ? android.R.color.white : R.color.colorGrey6));

            container.addView(view);

        } catch (Exception e) {
            ExceptionLogger.logException(e);
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }
}
