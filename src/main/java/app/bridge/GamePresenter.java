/*
 * Holds a context and navigator through BackgroundTaskBase and adds no behaviour of its own.
 */
package app.bridge;

import android.content.Context;

import app.base.BackgroundTaskBase;

import app.navigation.Navigator;

public class GamePresenter extends BackgroundTaskBase {

    public GamePresenter(Context context,
                         Navigator navigator) {
        super(context, navigator);
    }
}
