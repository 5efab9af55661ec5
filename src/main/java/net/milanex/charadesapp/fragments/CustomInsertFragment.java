/*
 * Second editor page: each add appends the typed text to the shared AddCustomActivity.itemList,
 * confirms with a toast and clears the field, while empty input shows an error toast and adds
 * nothing. Because the preview page's adapter wraps that same list, it is notified whenever its
 * list view is present in the activity. The next button moves the pager to the preview page.
 */
package net.milanex.charadesapp.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.activities.custom.AddCustomActivity;

/**
 * Insert Custom Items on Item Fragment
 */
public class CustomInsertFragment extends Fragment {
    private EditText editItem;
    private FloatingActionButton buttonAdd;
    private FloatingActionButton buttonNext;

    public static CustomInsertFragment getInstance(){
        CustomInsertFragment insertFragmentFragment = new CustomInsertFragment();
        Bundle args = new Bundle();
        insertFragmentFragment.setArguments(args);
        return insertFragmentFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootViewer = inflater.inflate(R.layout.fragment_insert, container, false);
        editItem = (EditText) rootViewer.findViewById(R.id.fragCustomEditItem);
        buttonNext = (FloatingActionButton) rootViewer.findViewById(R.id.fragInsertButtonNext);

        buttonNext.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.customViewPager);
                // Index 2 is the preview page, which validates and saves the charade.
                viewPager.setCurrentItem(2);
            }
        });

        buttonAdd = (FloatingActionButton) rootViewer.findViewById(R.id.fragInsertButtonAdd);
        buttonAdd.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                if(editItem.getText().toString() != null && !editItem.getText().toString().equals("")){ // Item Added
                    // The pager keeps the adjacent preview page resumed, so its adapter is told here
                    // that the list it wraps has grown.
                    AddCustomActivity.itemList.add(editItem.getText().toString());
                    // Null when the preview page's view has not been created; the notify is then
                    // skipped and that page shows the item when its onResume rebuilds the adapter.
                    ListView preview = (ListView) getActivity().findViewById(R.id.fragPreviewListView);
                    // The cast holds because the preview page sets an ArrayAdapter on this list
                    // view.
                    if(preview != null) ((ArrayAdapter<?>) preview.getAdapter()).notifyDataSetChanged();
                    Toast.makeText(MainActivity.context, editItem.getText().toString() + " "+
                            getResources().getString(R.string.add_custom_alert_item_success), Toast.LENGTH_SHORT).show();

                    // Cleared only after the toast message has read the text, so the confirmation
                    // names the item just added.
                    editItem.setText(""); // Reset Edit Text
                }else{ // Error
                    Toast.makeText(MainActivity.context, getResources().getString(R.string.add_custom_alert_item_error), Toast.LENGTH_LONG).show();
                }
            }
        });

        return rootViewer;
    }

}
