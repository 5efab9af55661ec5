/*
 * Builds four fixed menu entries on a background thread and reports them to the parent under code
 * 56.
 */
package app.bridge;

import android.content.Context;

import app.base.BackgroundTaskBase;

import app.navigation.Navigator;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.data.pojo.MenuItem;

public class MenuPresenter extends BackgroundTaskBase {
    public MenuPresenter(Context context, Navigator navigator) {
        super(context, navigator);
    }

    public void loadMenuItems() {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                // Each entry gets a lower-cased label from resources, an icon name, 0 and a
                // distinct number. The list keeps the order in which entries are added here.
                List<MenuItem> historyList = new ArrayList<>();

                historyList.add(new MenuItem(getString(R.string.more_services_settings).toLowerCase(), "ic_settings", 0, 3));
                historyList.add(new MenuItem(getString(R.string.tutorial_label).toLowerCase(), "ic_play_bt", 0, 9));
                historyList.add(new MenuItem(getString(R.string.more_services_country).toLowerCase(), "ic_dorlavia_selected", 0, 7));
                historyList.add(new MenuItem(getString(R.string.more_services_about_app).toLowerCase(),
                  "ic_list_phone", 0, 2));

                // Success is reported unconditionally, since the list is built from constants.
                sendToParent(56, true, historyList);
            }
        });
    }
}
