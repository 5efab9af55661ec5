/*
 * Picks an item color by position within repeating groups of GROUP_SIZE, with the order mirrored
 * on odd pages.
 */
package net.milanex.charadesapp.util;

import android.content.Context;

import net.milanex.charadesapp.R;

import androidx.core.content.ContextCompat;

public class ItemColors {

    public static int GROUP_SIZE = 5;

    /**
     * The loop finds the smallest multiple of GROUP_SIZE above index, so diff is index modulo the
     * group size: index 7 gives boundary 10 and diff 2, which is green. Even pages cycle red,
     * blue, green, yellow, purple; odd pages cycle purple, yellow, green, blue, red. A negative
     * index gives a negative diff and the default color.
     */
    public static int getItemColor(Context context, int index, boolean oddPage) {
        int boundary = GROUP_SIZE;

        while(index >= boundary) {
            boundary += GROUP_SIZE;
        }

        int diff = index - (boundary - GROUP_SIZE);

        int colorRes;

        switch(diff) {
            case 0:
                colorRes = oddPage ? R.color.colorItemPurple : R.color.colorItemRed;
                break;

            case 1:
                colorRes = oddPage ? R.color.colorItemYellow : R.color.colorItemBlue;
                break;

            case 2:
                colorRes = R.color.colorItemGreen;
                break;

            case 3:
                colorRes = oddPage ? R.color.colorItemBlue : R.color.colorItemYellow;
                break;

            case 4:
                colorRes = oddPage ? R.color.colorItemRed : R.color.colorItemPurple;
                break;

            default:
                colorRes = oddPage ? R.color.colorItemPurple : R.color.colorItemRed;
        }

        return ContextCompat.getColor(context, colorRes);
    }
}
