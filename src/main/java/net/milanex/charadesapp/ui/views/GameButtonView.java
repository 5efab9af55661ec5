/*
 * Builds a tappable game button from an inflated layout with a colored background, an uppercased
 * title, an optional description, an icon tinted like the title and an optional animated light.
 * The two-argument constructor fills the fields from attributes, and initViews then pushes those
 * fields into the child views, so they must be set before initViews runs. Clicks arrive on the
 * background view and reach the stored listener only while the button is enabled and not loading.
 * The enabled flag is shared by enable, disable, setLoading and the re-enable that setDisabled
 * posts. The set*Style methods overwrite the layout colors until showNormalStyle restores them.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;

import androidx.core.content.ContextCompat;

public class GameButtonView extends RelativeLayout {

    /**
     * Records which preset a set*Style method applied; getIconColor switches on it.
     */
    public enum ButtonStyle {
        WHITE, ALPHA, YELLOW, PINK, DRINKORDARE,
    }
    // region FIELDS

    public View root, contentView, disabledView, backgroundView;
    public ImageView iconView, lightView;
    public ProgressBar loadingBar;
    public TextView titleView, descView;
    public View.OnClickListener clickListener;
    public String title, desc;
    public Drawable icon;
    public int backgroundColor, titleColor, descColor;
    public float titleSize, descSize;
    /**
     * lightVisible and iconHidden take effect only inside initViews; loading and enabled are the
     * two flags that gate dispatchClick.
     */
    public boolean lightVisible, iconHidden, loading, enabled;
    public ButtonStyle style;
    /**
     * Created with no Looper argument, so delayed re-enables run on the thread that built the
     * button.
     */
    private final Handler enableHandler = new Handler();
    /**
     * One shared instance, so disable can find and remove a pending re-enable with
     * removeCallbacks, which matches by identity.
     */
    private final Runnable enableAgainRunnable = this::enableAgain;

    //endregion

    // region INIT

    public GameButtonView(Context context) {
        // With no attributes every field keeps its default: null texts and icon, and 0 for colors
        // and sizes, so initViews keeps the layout's text sizes and sets 0 colors.
        super(context);
        initViews(context);
    }

    public GameButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The numbers are indexes into R.styleable.GameButtonView; a missing color or size reads
        // as 0 and a missing flag reads as false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameButtonView, 0, 0);
        title = typedArray.getString(8);
        desc = typedArray.getString(2);
        icon = typedArray.getDrawable(6);
        backgroundColor = typedArray.getColor(0, 0);
        titleColor = typedArray.getColor(1, 0);
        descColor = typedArray.getColor(3, 0);
        titleSize = typedArray.getFloat(9, 0);
        descSize = typedArray.getFloat(4, 0);
        lightVisible = typedArray.getBoolean(7, false);
        iconHidden = typedArray.getBoolean(5, false);
        typedArray.recycle();
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this view as parent attaches the layout's children here and returns this
        // view, so root is the button itself.
        root = View.inflate(context, R.layout.view_game_button, this);
        backgroundView = root.findViewById(R.id.viewBackground);
        contentView = root.findViewById(R.id.llContent);
        disabledView = root.findViewById(R.id.viewDisabled);
        loadingBar = root.findViewById(R.id.pbLoading);
        titleView = root.findViewById(R.id.tvTitle);
        descView = root.findViewById(R.id.tvDesc);
        iconView = root.findViewById(R.id.ivIcon);
        lightView = root.findViewById(R.id.ivLight);
        setTitle(title);
        // setIcon always makes the icon visible, so the iconHidden check further down must stay
        // after this call.
        setIcon(icon);
        // The icon starts with the same tint as the title text.
        iconView.setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(titleColor);
        descView.setTextColor(descColor);
        // A size of 0 means no attribute was given, so the size from the layout stays; a nonzero
        // value is in scaled pixels.
        if (titleSize != 0) {
            titleView.setTextSize(titleSize);
        }
        if (descSize != 0) {
            descView.setTextSize(descSize);
        }
        // A null or empty description is GONE, so it takes no space in the layout.
        if (desc != null && !desc.isEmpty()) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        } else {
            descView.setVisibility(View.GONE);
        }
        if (lightVisible) {
            lightView.setVisibility(View.VISIBLE);
            AnimationUtils.startAnimationWithDelay(getContext(), lightView, 0, R.anim.anim_button_light);
        } else {
            lightView.setVisibility(View.GONE);
        }
        iconView.setVisibility(iconHidden ? View.GONE : View.VISIBLE);
        backgroundView.setBackgroundColor(backgroundColor);
        // Clicks are taken on the background view and filtered through dispatchClick rather than
        // on this view itself.
        backgroundView.setOnClickListener(this::dispatchClick);
        // The button starts enabled and not loading; setLoading(false) also calls enable again.
        enable();
        setLoading(false);
    }

    // endregion

    // region MODIFIERS

    private void dispatchClick(View view) {
        // Each of the three checks drops the click silently: no listener, loading in progress, or
        // disabled.
        if (clickListener == null) {
            return;
        }
        if (loading) {
            return;
        }
        if (!enabled) {
            return;
        }
        clickListener.onClick(view);
    }

    private void enableAgain() {
        enable();
    }

    // endregion

    // region GETTERS / SETTERS

    public void setIcon(Drawable icon) {
        // A null drawable clears the image but still leaves the icon view visible.
        this.icon = icon;
        iconView.setImageDrawable(icon);
        iconView.setVisibility(View.VISIBLE);
    }

    public void setLoading(boolean loading) {
        // Swaps the content for the progress bar, then calls enable in both cases. Starting to
        // load therefore also hides the disabled overlay, and the loading flag alone blocks clicks
        // until setLoading(false).
        this.loading = loading;
        contentView.setVisibility(loading ? View.GONE : View.VISIBLE);
        loadingBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        enable();
    }

    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        // Uses the default locale for uppercasing; null stays null and clears the text.
        this.title = title != null ? title.toUpperCase() : null;
        titleView.setText(this.title);
    }

    public void setTextSize(float textSizeFloat) {
        // Changes only the title, not the description, and uses scaled pixels.
        titleView.setTextSize(textSizeFloat);
    }

    /**
     * Lasts only until the next setIcon, which makes the icon visible again.
     */
    public void hideIcon() {
        iconView.setVisibility(View.GONE);
    }

    public void setWhiteStyle() {
        // Each style method sets the background and gives the icon and the title one shared color;
        // the description color is not changed.
        style = ButtonStyle.WHITE;
        backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        int color = ContextCompat.getColor(getContext(), R.color.colorGameRed);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(color);
    }

    public void setAlphaStyle() {
        style = ButtonStyle.ALPHA;
        backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAlphaBlack));
        int color = ContextCompat.getColor(getContext(), android.R.color.white);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(color);
    }

    public void setYellowStyle() {
        style = ButtonStyle.YELLOW;
        backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPremium));
        int color = ContextCompat.getColor(getContext(), android.R.color.white);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(color);
    }

    public void setPinkStyle() {
        style = ButtonStyle.PINK;
        backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPinkSystem));
        int color = ContextCompat.getColor(getContext(), android.R.color.white);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(color);
    }

    public void setDrinkOrDareStyle() {
        style = ButtonStyle.DRINKORDARE;
        backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorDrinkOrDareButton));
        int color = ContextCompat.getColor(getContext(), android.R.color.white);
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(color);
    }

    /**
     * Back to the colours the layout gave the button, as after init.
     */
    public void showNormalStyle() {
        style = null;
        backgroundView.setBackgroundColor(backgroundColor);
        iconView.setColorFilter(titleColor, PorterDuff.Mode.SRC_IN);
        titleView.setTextColor(titleColor);
    }

    public int getIconColor() {
        // Returns the same tint that the matching set*Style method applies. DRINKORDARE falls
        // through to the default white, as setDrinkOrDareStyle uses.
        switch (style) {
            case WHITE:
                return ContextCompat.getColor(getContext(), R.color.colorGameRed);
            case ALPHA:
                return ContextCompat.getColor(getContext(), android.R.color.white);
            case YELLOW:
                return ContextCompat.getColor(getContext(), android.R.color.white);
            case PINK:
                return ContextCompat.getColor(getContext(), android.R.color.white);
            default:
                return ContextCompat.getColor(getContext(), android.R.color.white);
        }
    }

    public void disable() {
        // Removing the pending re-enable keeps an earlier setDisabled timer from undoing this
        // disable.
        enableHandler.removeCallbacks(enableAgainRunnable);
        enabled = false;
        disabledView.setVisibility(View.VISIBLE);
    }

    public void enable() {
        // Leaves any pending re-enable posted; when it fires it only calls enable again.
        enabled = true;
        disabledView.setVisibility(View.GONE);
    }

    /**
     * Re-enables after millis on the Looper of the thread that created the button. A call to
     * enable() or setLoading() before then ends the disabled state early; disable() cancels it.
     */
    public void setDisabled(long millis) {
        // Each call posts another runnable and leaves earlier ones in place, so the earliest one
        // wins. For example, setDisabled(2000) followed by setDisabled(500) re-enables the button
        // after about 500 ms.
        enabled = false;
        disabledView.setVisibility(View.VISIBLE);
        enableHandler.postDelayed(enableAgainRunnable, millis);
    }

    @Override
    public boolean isEnabled() {
        // Reports this class's own flag, which View.setEnabled does not change.
        return enabled;
    }

    // endregion
}
