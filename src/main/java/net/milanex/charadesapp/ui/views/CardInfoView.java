/*
 * Compound card view that inflates a layout with an icon, title, description and action button
 * into itself, then fills those children from its plain fields. The attribute constructor reads
 * the fields from XML before calling initViews. The context-only constructor calls initViews with
 * every field at its default, so the title, description and button text start null and the button
 * gets the themed background. After construction the setters change a field and its child view
 * together; assigning a public field alone reaches the views only through another initViews call.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.Navigator;

import androidx.annotation.DrawableRes;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.ThemeUtils;

public class CardInfoView extends LinearLayout {

    public View root;
    public TextView titleView;
    public TextView descView;
    public Button actionButton;
    public ImageView iconView;

    public String title, desc, buttonText;
    public Drawable icon;
    public boolean hidden;
    public int backgroundRes;
    public int textColor;

    public int screenWidth;

    public Navigator callback;

    public View divider;

    public CardInfoView(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Copies the fields into the freshly found children, so they must already hold their values;
     * calling it again inflates the layout a second time into this view.
     */
    public final void initViews(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        root = View.inflate(context, R.layout.view_card_info, this);

        iconView = root.findViewById(R.id.ivIcon);
        titleView = root.findViewById(R.id.tvTitle);
        descView = root.findViewById(R.id.tvDesc);
        actionButton = root.findViewById(R.id.btAction);

        titleView.setText(title);
        descView.setText(desc);

        actionButton.setText(buttonText);
        iconView.setImageDrawable(icon);

        // Zero, the getResourceId default for an absent attribute, selects the themed drawable;
        // only a positive id overrides it.
        if (backgroundRes > 0) {
            actionButton.setBackgroundResource(backgroundRes);
        } else {
            actionButton.setBackgroundResource(ThemeUtils.getButtonDrawable(context));
        }

        // Zero counts as unset, so a fully transparent black attribute color is never applied and
        // the layout's own text color stays.
        if (textColor != 0) {
            actionButton.setTextColor(textColor);
        }

        actionButton.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setIconByName(Context context, String name) {
        // Resolves the name to a drawable id in the app's own package; getIdentifier returns 0
        // when no drawable has that name.
        int imageResource = context.getResources().getIdentifier(context.getPackageName() + ":drawable/" + name, null, null);
        iconView.setImageResource(imageResource);
    }

    public Button getButton() {
        return actionButton;
    }

    public String getTitle() {
        // Reads the text the view shows rather than the title field, so it also reflects text set
        // directly through getTitleView().
        return this.titleView.getText().toString();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        actionButton.setText(buttonText);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        descView.setText(desc);
    }

    public void setIconTintColor(int color) {
        iconView.setColorFilter(color);
    }

    public void setImage(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setTitle(String title) {
        this.title = title;
        this.titleView.setText(title);
    }

    public CardInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardInfoView, 0, 0);

        // indices into the CardInfoView styleable
        title = a.getString(6);
        desc = a.getString(3);
        buttonText = a.getString(1);
        icon = a.getDrawable(5);
        // With these defaults, absent attributes leave the button visible, on the themed
        // background, with no text color override.
        hidden = a.getBoolean(4, false);
        backgroundRes = a.getResourceId(0, 0);
        textColor = a.getColor(2, 0);
        a.recycle();

        initViews(context);
    }

    public void setImage(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }
}
