/*
 * Draws text with an outline. After the normal draw, a nonzero strokeColor adds two more passes: a
 * rounded stroke in strokeColor, then a fill in fillColor on top. The color swaps go through
 * setTextColor, which invalidates the view, so a flag shared with invalidate drops those calls to
 * keep drawing from scheduling another draw.
 */
package net.milanex.charadesapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.util.AnimationUtils;

public class GameTextView extends AppCompatTextView {
    //region FIELDS
    public int strokeColor, strokeWidth = 8, fillColor;
    private boolean switchingColor;
    //endregion

    // region INIT

    public GameTextView(Context context) {
        // Without attributes, strokeColor and fillColor stay 0, so onDraw does only the normal
        // pass.
        super(context, null);
        applyFont(context);
    }

    public GameTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GameTextView, 0, 0);
        // Missing colors fall back to grey resources, and a missing width falls back to 8, the
        // same as the field default.
        strokeColor = typedArray.getColor(0, getResources().getColor(R.color.colorGrey8));
        fillColor = typedArray.getColor(2, getResources().getColor(R.color.colorGrey4));
        strokeWidth = typedArray.getInteger(1, 8);
        typedArray.recycle();
        applyFont(context);
    }

    // endregion

    // region MODIFIERS

    @Override
    public void onDraw(Canvas canvas) {
        // This first pass uses the text color the view was given; the outline passes below are
        // drawn over it.
        super.onDraw(canvas);
        if (strokeColor != 0) {
            // Outline pass first, then the fill drawn over it
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeMiter(5);
            switchingColor = true;
            setTextColor(strokeColor);
            switchingColor = false;
            // The width is in pixels and only matters while the paint style is STROKE.
            paint.setStrokeWidth(strokeWidth);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            switchingColor = true;
            setTextColor(fillColor);
            switchingColor = false;
            super.onDraw(canvas);
        }
    }

    @Override
    public void invalidate() {
        if (!switchingColor) {
            super.invalidate();
        }
    }

    public void applyFont(Context context) {
        AnimationUtils.applyFont(context, this);
    }

}
