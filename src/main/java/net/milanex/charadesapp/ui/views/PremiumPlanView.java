/*
 * A selectable plan card showing a name, a price, a description, an optional old price and an
 * optional best-deal marker. When built from XML, attributes supply the name, the description and
 * the best-deal flag, and initViews applies them. The SKU and prices are set later from code. A
 * tap dispatches event 9999 with this card to the contact Navigator, and the receiver manages
 * selection through select and deselect. getPriceWithDesc turns the SKU and current price into a
 * plan description.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.navigation.Navigator;

import app.bridge.UserPrefs;

import androidx.core.content.ContextCompat;

import net.milanex.charadesapp.R;

public class PremiumPlanView extends RelativeLayout {
    public Navigator contact;
    public View rootView;
    public View container;
    public TextView nameView;
    public TextView priceView;
    public TextView descView;
    public TextView oldPriceView;
    public View oldPriceRow;
    public View bestDealView;
    public String desc;
    public String name;
    public String oldPrice;
    public String price;
    public String sku;
    public boolean selected;
    public boolean showBestDeal;

    /**
     * Without attributes, name and desc stay null, so the layout's own texts remain and the
     * best-deal marker stays hidden.
     */
    public PremiumPlanView(Context context) {
        super(context);
        initViews(context);
    }

    public PremiumPlanView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indexes follow the order of the PremiumPlanView styleable array: 2 is the name, 1
        // the description and 0 the best-deal flag, which defaults to false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PremiumPlanView, 0, 0);
        name = a.getString(2);
        desc = a.getString(1);
        showBestDeal = a.getBoolean(0, false);
        a.recycle();

        initViews(context);
    }

    /**
     * Sends this card as the argument so the receiver can tell which card was tapped. There is no
     * effect while contact is null.
     */
    private void onContainerClicked(View view) {
        if (contact != null) {
            contact.dispatch(getClass(), 9999, true, PremiumPlanView.this);
        }
    }

    public final void initViews(Context context) {
        rootView = inflate(context, R.layout.view_premium_plan, this);
        container = rootView.findViewById(R.id.container);
        nameView = rootView.findViewById(R.id.tvName);
        priceView = rootView.findViewById(R.id.tvPrice);
        descView = rootView.findViewById(R.id.tvDesc);
        oldPriceView = rootView.findViewById(R.id.tvOldPrice);
        oldPriceRow = rootView.findViewById(R.id.viewOldPrice);
        bestDealView = rootView.findViewById(R.id.viewBestDeal);

        oldPriceRow.setVisibility(GONE);
        deselect();
        // The null checks keep the layout's default text when an attribute was absent.
        if (name != null) nameView.setText(name);
        if (desc != null) descView.setText(desc);
        bestDealView.setVisibility(showBestDeal ? VISIBLE : GONE);

        container.setOnClickListener(v -> onContainerClicked(v));
    }

    public void select() {
        selected = true;
        int bg = R.drawable.rounded_corner_gray9_selected;
        container.setBackground(ContextCompat.getDrawable(getContext(), bg));
    }

    public void deselect() {
        selected = false;
        int bg = R.drawable.rounded_corner_gray9_unselected;
        container.setBackground(ContextCompat.getDrawable(getContext(), bg));
    }

    public String getPrice() {
        return price == null ? "--" : price;
    }

    /**
     * Picks a template by SKU, ignoring case, and by the UserPrefs trial flag, then inserts
     * getPrice(), which is "--" if no price is set. For example, "premium_year" with a year trial
     * available gives premium_plan_year_offer_desc. An unknown SKU returns "", and a null sku
     * throws.
     */
    public String getPriceWithDesc() {
        if (sku.equalsIgnoreCase("premium_week")) {
            if (UserPrefs.isWeekTrialAvailable(getContext())) {
                return getContext().getString(R.string.premium_plan_week_offer_desc).replace("{price}", getPrice());
            } else {
                return getContext().getString(R.string.premium_plan_week_desc).replace("{price}", getPrice());
            }
        } else if (sku.equalsIgnoreCase("premium_month")) {
            if (UserPrefs.isMonthTrialAvailable(getContext())) {
                return getContext().getString(R.string.premium_plan_month_offer_desc).replace("{price}", getPrice());
            } else {
                return getContext().getString(R.string.premium_plan_month_desc).replace("{price}", getPrice());
            }
        } else if (sku.equalsIgnoreCase("premium_year")) {
            if (UserPrefs.isYearTrialAvailable(getContext())) {
                return getContext().getString(R.string.premium_plan_year_offer_desc).replace("{price}", getPrice());
            } else {
                return getContext().getString(R.string.premium_plan_year_desc).replace("{price}", getPrice());
            }
        } else if (sku.equalsIgnoreCase("premium")) {
            return getContext().getString(R.string.premium_plan_unlimited_desc).replace("{price}", getPrice());
        }
        return "";
    }

    public String getSKU() {
        return sku;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setContact(Navigator contact) {
        this.contact = contact;
    }

    /**
     * Only the label changes; the desc field keeps its value from XML.
     */
    public void setDesc(String desc) {
        this.descView.setText(desc);
    }

    /**
     * Only the label changes; the name field keeps its value from XML.
     */
    public void setName(String name) {
        this.nameView.setText(name);
    }

    /**
     * Any call reveals the old-price row, whatever the text.
     */
    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
        oldPriceRow.setVisibility(VISIBLE);
        oldPriceView.setText(this.oldPrice);
    }

    public void setPrice(String price) {
        this.price = price;
        priceView.setText(getPrice());
    }

    /**
     * Always sets the price text size to 16, with no trial-based size change.
     */
    public void setSKU(String sku) {
        this.sku = sku;
        priceView.setTextSize(16);
    }
}
