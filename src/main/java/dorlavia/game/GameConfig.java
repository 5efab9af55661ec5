/*
 * Plain holder that pairs a Context with a Navigator and has no logic.
 */
package dorlavia.game;

import android.content.Context;

import app.navigation.Navigator;

public class GameConfig {
    public Context context;
    public Navigator listener;
}
