/*
 * A selectable card for one subscription SKU, showing a title, price, billing frequency, an
 * optional old price and an optional coloured discount badge. When the card is built from XML,
 * styled attributes are read before initViews, which applies them, hides the old-price row and
 * starts the card deselected. A parent then sets the SKU, price and old price from code. A tap
 * forwards event 9999 with this card to the contact Navigator, and the receiver decides whether to
 * call select or deselect. getPriceWithDesc builds a plan description from the SKU, the trial
 * flags in UserPrefs and the current price.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.navigation.Navigator;

import app.bridge.UserPrefs;

import androidx.core.content.ContextCompat;

import net.milanex.charadesapp.R;

public class PremiumPlanHorizontalView extends RelativeLayout {
    public Navigator contact;

    public View rootView;
    public View container;
    public MaterialCardView discountCard;
    public TextView titleView;
    public TextView priceView;
    public TextView oldPriceView;
    public TextView frequencyView;
    public TextView discountView;
    public View oldPriceRow;
    /**
     * Background colour of the discount badge, taken from styled attribute index 0 with a default
     * of 0.
     */
    public int discountColor;
    public String frequency;
    /**
     * Defaults to true when built from XML, so the badge stays hidden unless the attribute is set
     * to false.
     */
    public boolean hideDiscount;
    public String oldPrice;
    /**
     * isSelected returns this flag, which is separate from View's own selected state.
     */
    public boolean selected;
    public String sku;
    public String title;
    public String price;
    public String discount;

    /**
     * A card created in code skips styled attributes, so title, discount and frequency keep the
     * layout's defaults. Because hideDiscount is false here, the badge is shown with colour 0.
     */
    public PremiumPlanHorizontalView(Context context) {
        super(context);
        initViews(context);
    }

    public PremiumPlanHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indexes are positions in the PremiumPlanHorizontalView styleable array and must
        // match the order in which its attributes are declared. They are read before initViews
        // because initViews applies these values.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PremiumPlanHorizontalView, 0, 0);
        frequency = a.getString(1);
        discountColor = a.getColor(0, 0);
        hideDiscount = a.getBoolean(2, true);
        discount = a.getString(3);
        title = a.getString(4);
        a.recycle();

        initViews(context);
    }

    /**
     * The card sends itself as the only argument so the receiver knows which card was tapped.
     * Nothing happens until a contact is set.
     */
    private void onContainerClicked(View v) {
        if (contact != null) {
            contact.dispatch(getClass(), 9999, true, PremiumPlanHorizontalView.this);
        }
    }

    public final void initViews(Context context) {
        rootView = inflate(context, R.layout.view_premium_plan_horizontal, this);
        container = rootView.findViewById(R.id.container);
        titleView = rootView.findViewById(R.id.tvTitle);
        priceView = rootView.findViewById(R.id.tvPrice);
        oldPriceView = rootView.findViewById(R.id.tvOldPrice);
        frequencyView = rootView.findViewById(R.id.tvFrequency);
        oldPriceRow = rootView.findViewById(R.id.viewOldPrice);
        discountCard = rootView.findViewById(R.id.viewDiscount);
        discountView = rootView.findViewById(R.id.tvDiscount);

        // The old-price row becomes visible only after setOldPrice is called.
        oldPriceRow.setVisibility(GONE);

        if (title != null && !title.isEmpty()) titleView.setText(title);

        if (discount != null && !discount.isEmpty()) {
            discountView.setText(discount);
        }

        if (frequency != null && !frequency.isEmpty()) {
            frequencyView.setText(frequency);
        }
        if (hideDiscount) {
            discountCard.setVisibility(GONE);
        } else {
            discountCard.setVisibility(VISIBLE);
            discountCard.setCardBackgroundColor(discountColor);
        }

        // Every card starts with the unselected background.
        deselect();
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
     * Chooses a template by SKU, ignoring case, and by trial availability, then puts getPrice() in
     * place of "{price}", so an unset price shows "--". For example, "premium_month" with no month
     * trial and price "4.99" gives premium_plan_month_desc with "4.99" inserted. An unknown SKU
     * returns "". sku must be set first, because calling equalsIgnoreCase on a null sku throws.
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
     * Any call shows the old-price row, even when the text is null or empty.
     */
    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
        oldPriceRow.setVisibility(VISIBLE);
        oldPriceView.setText(this.oldPrice);
    }

    public void setPrice(String price) {
        this.price = price;
        // The price label shows "--" while price is null.
        priceView.setText(getPrice());
    }

    /**
     * Sets the price text to 16sp, then drops it to 14sp for "premium" and for any week, month or
     * year plan whose trial is still available. Unlike getPriceWithDesc, this switch is
     * case-sensitive, and a null sku throws. The price text itself is not changed.
     */
    public void setSKU(String sku) {
        this.sku = sku;
        priceView.setTextSize(16);
        switch (sku) {
            case "premium":
                priceView.setTextSize(14);
                break;
            case "premium_week":
                if (UserPrefs.isWeekTrialAvailable(getContext())) {
                    priceView.setTextSize(14);
                }
                break;
            case "premium_month":
                if (UserPrefs.isMonthTrialAvailable(getContext())) {
                    priceView.setTextSize(14);
                }
                break;
            case "premium_year":
                if (UserPrefs.isYearTrialAvailable(getContext())) {
                    priceView.setTextSize(14);
                }
                break;
        }
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleView.setText(this.title);
    }
}
