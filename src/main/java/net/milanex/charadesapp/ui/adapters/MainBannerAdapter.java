/*
 * Provides a RecyclerView with one banner row that hosts a ViewPager of promotional pages. All
 * setup happens when the holder is created. The holder builds a PremiumBannerPagerAdapter with the
 * shared Navigator, attaches it to the pager, and starts a PagerAutoScroller over those pages.
 * Binding therefore has nothing left to do.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.Navigator;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.ui.views.WrapContentHeightViewPager;
import net.milanex.charadesapp.util.PagerAutoScroller;

/**
 * Class representing an Adapter used to display the main Banner
 * Extends {@link RecyclerView.Adapter}
 */
public class MainBannerAdapter extends RecyclerView.Adapter<MainBannerAdapter.BannerHolder> {

    private Context context;
    private Navigator listener;

    /*
     * Default Constructor
     */
    public MainBannerAdapter(Context context, Navigator listener) {
        this.context = context;
        this.listener = listener;
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        private WrapContentHeightViewPager viewPager;

        /*
         * Default Constructor
         */
        BannerHolder(@NonNull View itemView) {
            super(itemView);

            this.viewPager = (WrapContentHeightViewPager) itemView.findViewById(R.id.vpBanner);

            PremiumBannerPagerAdapter bannerAdapter = new PremiumBannerPagerAdapter(context, listener);
            viewPager.setAdapter(bannerAdapter);

            // The scroller receives the adapter's public count, which is 3, together with 7000L.
            // Each holder created starts its own scroller.
            PagerAutoScroller scroller = new PagerAutoScroller(context, viewPager, bannerAdapter.count, 7000L);
            scroller.start();
        }
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_main_banner, parent, false);

        return new BannerHolder(view);
    }

    /**
     * Left empty because the holder wires the pager once, at creation, and the single row has no
     * data that depends on position.
     */
    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 1, so all banner rows share one holder type.
        return 1;
    }

}
