/*
 * Precomputes one color per group in a repeating primary, primary, accent, accent cycle, except
 * that the first slot alone is primary: primaryCount starts at 1, so size 6 gives P, A, A, P, P,
 * A. getColor returns 0 for out-of-range indexes.
 */
package net.milanex.charadesapp.util;

import android.content.Context;

import net.milanex.charadesapp.R;

public class ColorPalette {

    public int size;

    public int primaryCount = 0;

    public int accentCount = 0;

    public int[] colors;

    public ColorPalette(Context context, int groupCount) {
        this.size = groupCount;

        colors = new int[size];

        primaryCount = 1;



        for(int i = 0; i < size; i += 1) {
            if(primaryCount < 2) {
                primaryCount += 1;

                colors[i] = ThemeUtils.getPrimaryColor(context);
            }
            else if(accentCount < 2) {
                accentCount += 1;

                colors[i] = ThemeUtils.getThemeAttributeValue(context, R.attr.colorPrimaryLight);

                if(accentCount == 2) { // turn around...
                    primaryCount = 0;
                    accentCount = 0;
                }
            }
        }
    }

    public int getColor(int index) {
        if(index < 0 || index >= colors.length)
            return 0;

        return colors[index];
    }
}
