/*
 * Listens for the result of an in-app billing inventory query and only logs a failure; the
 * returned inventory is not read.
 */
package net.milanex.charadesapp.auxilar;

import android.util.Log;

import net.milanex.charadesapp.util.IabHelper;
import net.milanex.charadesapp.util.IabResult;
import net.milanex.charadesapp.util.Inventory;

public class Purchase implements IabHelper.QueryInventoryFinishedListener {
    @Override
    public void onQueryInventoryFinished(IabResult result,
                                         Inventory inv) {
        if (result.isFailure()) {
            Log.i("Error at App-billing", "Erro ao obter lista de itens: " + result);
        }
    }
}
