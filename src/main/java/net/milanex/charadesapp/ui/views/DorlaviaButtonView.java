/*
 * Button that sets its background to the theme's button drawable in every constructor.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import net.milanex.charadesapp.util.ThemeUtils;

public class DorlaviaButtonView extends AppCompatButton {

    public DorlaviaButtonView(Context context) {
        super(context, null);
        applyBackground(context);
    }

    public DorlaviaButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBackground(context);
    }

    /**
     * Runs after the super constructor has applied any XML background, so that attribute is always
     * replaced by the theme drawable.
     */
    public final void applyBackground(Context context) {
        this.setBackgroundResource(ThemeUtils.getButtonDrawable(context));
    }
}
