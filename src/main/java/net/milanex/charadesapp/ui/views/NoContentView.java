/*
 * Shows an empty-state icon and text, both read from layout attributes and applied to the child
 * views once in initViews. The getters and setters act only on the two fields. After construction,
 * a setter changes what getIcon or getText returns but not what is shown.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import net.milanex.charadesapp.R;

public class NoContentView extends LinearLayout {

    // region FIELDS

    public View rootView;
    public ImageView iconView;
    public TextView textView;
    public String text;
    public Drawable icon;
    public Context context;

    // endregion

    // region INIT

    public NoContentView(Context context) {
        // Without attributes, text and icon are null, so initViews shows empty text and no image.
        super(context);
        initViews(context);
    }

    public NoContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Index 1 holds the text and index 0 the icon in R.styleable.NoContentView.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoContentView, 0, 0);
        text = typedArray.getString(1);
        icon = typedArray.getDrawable(0);
        typedArray.recycle();
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        // With this view as parent, inflate returns this view, so rootView is this layout.
        rootView = View.inflate(context, R.layout.view_no_content, this);
        iconView = rootView.findViewById(R.id.ivIcon);
        textView = rootView.findViewById(R.id.tvText);
        textView.setText(text);
        iconView.setImageDrawable(icon);
    }

    // endregion

    // region GETTERS / SETTERS

    public Drawable getIcon() {
        return icon;
    }

    public void setContentIcon(Drawable icon) {
        // Only stores the field; the image view keeps the drawable set in initViews.
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setContentText(String text) {
        // Only stores the field; the text view keeps the text set in initViews.
        this.text = text;
    }

    // endregion
}
