/*
 * Converts between a Charade's items string, where items are joined by " , ", and a mutable list
 * of item strings. When the stored items are the marker "nd", the English record is loaded through
 * CharadeDAO and its items are used instead. An empty list encodes as "N/D".
 */
package net.milanex.charadesapp.auxilar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.model.Charade;

public class ConvertItems {

    public static List<String> convertItemsToList(Charade charade) {
        List<String> returnList = new ArrayList<>();
        String items = charade.getItems();

        // items not available in the current language: fall back to English
        if(items.equals("nd")){
            Charade c = new CharadeDAO(MainActivity.context).getItem(charade, "en");
            items = c.getItems();
        }

        // Arrays.asList returns a fixed-size view, so it is copied into an ArrayList that callers
        // can remove from. The split needs the exact " , " separator: "a , b" gives two items,
        // "a,b" gives one.
        returnList = new ArrayList<>(Arrays.asList(items.split(" , ")));

        return returnList;
    }

    public static List<String> convertItemsToList(String lista) {
        List<String> returnList = new ArrayList<>();

        returnList = new ArrayList<>(Arrays.asList(lista.split(" , ")));

        return returnList;
    }

    public static String convertListToItems(List<String> list) {

        String convertedList = "";

        // Splitting "N/D" back gives a one-element list containing "N/D", not an empty list.
        if(list.isEmpty()){
            convertedList = "N/D";
        }else{
            // The separator goes only between elements: ["a", "b", "c"] becomes "a , b , c".
            for(int i = 0; i < list.size(); i++){
                convertedList += list.get(i);
                if(i != (list.size() - 1)){
                    convertedList += " , ";
                }
            }
        }

        return convertedList;
    }


}
