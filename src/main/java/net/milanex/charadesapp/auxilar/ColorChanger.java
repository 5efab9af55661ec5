/*
 * Hands out item background colours from a fixed cycle of five resource colours: red, blue, green,
 * yellow, purple. getColor and currentColor share one moving cursor that wraps around the cycle.
 * getColorByPosition uses a table built once in the constructor, so a given position always gets
 * the same colour. The colour fields read resources from MainActivity.activity at construction, so
 * that activity must exist first.
 */
package net.milanex.charadesapp.auxilar;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;

public class ColorChanger {

    // ============================================ COLORS ================================== //
    private boolean allColorsSetted = false;
    private int positionCount = 0;
    private int COLOR_RED = MainActivity.activity.getResources()
            .getColor(R.color.colorItemRed);
    private int COLOR_BLUE = MainActivity.activity.getResources()
            .getColor(R.color.colorItemBlue);
    private int COLOR_GREEN = MainActivity.activity.getResources()
            .getColor(R.color.colorItemGreen);
    private int COLOR_YELLOW = MainActivity.activity.getResources()
            .getColor(R.color.colorItemYellow);
    private int COLOR_PURBLE = MainActivity.activity.getResources()
            .getColor(R.color.colorItemPurple);

    private int[] COLORS_ARRAY = {COLOR_RED, COLOR_BLUE, COLOR_GREEN, COLOR_YELLOW, COLOR_PURBLE};
    /**
     * Starts at -1 so the first getColor call returns index 0; currentColor needs at least one
     * getColor call first, since index -1 would throw.
     */
    private int backgroundColorControl = -1;
    private int listSize;

    // ======================================== CHANGE COLORS FUNCTIONS ===================================== //
    private int[] COLORS_TO_INDEX;

    public ColorChanger(int listSize){
        this.listSize = listSize;
        COLORS_TO_INDEX = new int[listSize];

        int aux = 0;
        // Fills the table by repeating the cycle, so position i gets colour i mod 5; for listSize
        // 7 that is red, blue, green, yellow, purple, red, blue, and listSize 0 gives an empty
        // table.
        for(int i=0; i < listSize;i++){
            COLORS_TO_INDEX[i] = COLORS_ARRAY[aux];
            aux++;
            if(aux == COLORS_ARRAY.length){
                aux = 0;
            }
        }
    }

    public int getColor(){
        backgroundColorControl++;

        // The sixth call wraps the cursor back to red and sets allColorsSetted, which then stays
        // true for the life of the object.
        if(backgroundColorControl == COLORS_ARRAY.length){
            backgroundColorControl = 0;
            allColorsSetted = true;
        }

        return  COLORS_ARRAY[backgroundColorControl];
    }

    public int getColorByPosition(int position){
        // position must lie in 0 to listSize - 1, the size passed to the constructor.
        return COLORS_TO_INDEX[position];
    }

    public int currentColor() {
        return COLORS_ARRAY[backgroundColorControl];
    }

    public boolean isAllColorsSetted(){
        return allColorsSetted;
    }
}
