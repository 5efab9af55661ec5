package net.milanex.charadesapp.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.activities.custom.AddCustomActivity;
import net.milanex.charadesapp.auxilar.ConvertItems;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.dao.DBHelper;
import net.milanex.charadesapp.model.Charade;

/**
 * List Items to show user and create / edit Items on Database
 */
public class CustomPreviewFragment extends Fragment {
    private ListView listView;
    private Button saveButton;
    /**
     * Item id matched in onContextItemSelected.
     */
    private static final int MENU_REMOVE = 1;

    public static CustomPreviewFragment getInstance() {
        CustomPreviewFragment infoFragment = new CustomPreviewFragment();
        Bundle args = new Bundle();
        infoFragment.setArguments(args);
        return infoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootViewer = inflater.inflate(R.layout.fragment_preview, container, false);
        listView = (ListView) rootViewer.findViewById(R.id.fragPreviewListView);
        saveButton = (Button) rootViewer.findViewById(R.id.fragPreviewButtonSave);

        registerForContextMenu(listView);

        updateList();

        saveButtonListener();

        return rootViewer;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateList();
    }

    private void saveButtonListener() {
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                boolean isNew;
                Charade c = AddCustomActivity.charadeToEdit;
                // Checks run in order: name, desc, tip, then at least 5 items. Only the first
                // failure is reported, and nothing is written until all pass.
                if (c.getName() == null || c.getName().equals("")) { // Check if user inserted Name
                    Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_alert_name_error), Toast.LENGTH_LONG).show();
                } else if (c.getDesc() == null || c.getDesc().equals("")) { // Check if user inserted Desc
                    Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_alert_desc_error), Toast.LENGTH_LONG).show();
                } else if (c.getTip() == null || c.getTip().equals("")) { // Check if user inserted Tip
                    Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_alert_tip_error), Toast.LENGTH_LONG).show();
                } else if (AddCustomActivity.itemList == null || AddCustomActivity.itemList.equals("") ||
                        AddCustomActivity.itemList.size() < 5) { // Check if user inserted at least 5 Items
                    Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_alert_item_error), Toast.LENGTH_LONG).show();
                } else {
                    CharadeDAO dao = new CharadeDAO(MainActivity.context);

                    isNew = false;
                    // The result is used only to refuse a new charade whose name matches a stored
                    // one.
                    Charade checkCharade = dao.getItem(c, DBHelper.TABLE_CUSTOM); // Look up a stored Item for this charade

                    // Icon 0 is treated as never saved. The save below always sets ic_custom, so a
                    // charade saved here is updated rather than inserted next time.
                    if (c.getIcon() == 0)
                        isNew = true; // Check if item didn't had an icon to set as new or editing

                    // The names are compared ignoring case: a new "Movies" is refused if "movies"
                    // is stored. Edits skip this check.
                    if (checkCharade != null && isNew && checkCharade.getName().equalsIgnoreCase(c.getName())) // Check again if user isn't trying to insert duplicated Item
                        Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_insert_fail), Toast.LENGTH_SHORT).show();
                    else {
                        // Convert information to Charade and send it do DataBase
                        c.setFavorite(0);
                        c.setIcon(R.drawable.ic_custom); // Add an icon from resources
                        c.setPrice(0);
                        c.setCategory(getResources().getString(R.string.category_custom));
                        // The list is packed into the single items value. CustomInfoFragment
                        // unpacks it with convertItemsToList when editing.
                        c.setItems(ConvertItems.convertListToItems(AddCustomActivity.itemList)); // Set Items to Charade

                        if (isNew) // INSERT a new charade, else UPDATE the existing one
                            dao.insert(c, DBHelper.TABLE_CUSTOM);
                        else
                            dao.update(c, DBHelper.TABLE_CUSTOM);

                        Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_insert_success), Toast.LENGTH_LONG).show();
                        // The activity closes only after a successful write. On any failed check
                        // the editor stays open with its data.
                        getActivity().finish();
                    }
                }
            }
        });
    }

    private void updateList() {
        // The adapter wraps AddCustomActivity.itemList itself. It is rebuilt in onResume, and the
        // insert page notifies it when it adds an item while this page stays resumed.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(MainActivity.context, R.layout.textviewsimplelist, AddCustomActivity.itemList);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.add(0, MENU_REMOVE, 0, getString(R.string.frag_preview_menu_remove));
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();

        switch (item.getItemId()) {
            case MENU_REMOVE:
                String charadeItem = (String) listView.getItemAtPosition(info.position);
                // remove(Object) drops the first equal string. With duplicate items, the first
                // matching entry goes, which may not be the pressed row.
                AddCustomActivity.itemList.remove(charadeItem);
                updateList();
                break;
        }

        return super.onContextItemSelected(item);
    }
}
