/*
 * First page of the custom-charade editor, collecting name, description and tip into
 * AddCustomActivity.charadeToEdit, which is static state shared with the other editor pages. On
 * view creation, setTextToButtons copies the edited charade into the fields once, guarded by the
 * activity's putOriginalinfo flag. Each field writes back to the charade only when it loses focus
 * while holding non-empty text, and the next button moves the pager to the item page.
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
import android.widget.EditText;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.custom.AddCustomActivity;
import net.milanex.charadesapp.auxilar.ConvertItems;

/**
 * Create Custom Info Fragment and Listeners
 */
public class CustomInfoFragment extends Fragment {
    private FloatingActionButton buttonNext;
    private EditText editName;
    private EditText editDesc;
    private EditText editTip;

    public static CustomInfoFragment getInstance(){
        CustomInfoFragment infoFragment = new CustomInfoFragment();
        Bundle args = new Bundle();
        infoFragment.setArguments(args);
        return infoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootViewer = inflater.inflate(R.layout.fragment_info, container, false);
        editName = (EditText) rootViewer.findViewById(R.id.fragCustomEditName);
        editDesc = (EditText) rootViewer.findViewById(R.id.fragCustomEditDesc);
        editTip = (EditText) rootViewer.findViewById(R.id.fragCustomEditTip);
        buttonNext = (FloatingActionButton) rootViewer.findViewById(R.id.fragInfoButtonNext);

        setTextToButtons();

        listeners();

        return rootViewer;
    }

    /**
     * Set existing charade to display on custom if user is editing item
     */
    public void setTextToButtons(){
        // The flag is cleared at once, so a later recreation of this view does not reload the
        // stored values over what the user typed.
        if(AddCustomActivity.putOriginalinfo) {
            AddCustomActivity.putOriginalinfo = false;
            editName.setText(AddCustomActivity.charadeToEdit.getName());
            editDesc.setText(AddCustomActivity.charadeToEdit.getDesc());
            editTip.setText(AddCustomActivity.charadeToEdit.getTip());
            // Replaces the shared item list with the edited charade's stored items, which the
            // insert and preview pages then read and modify.
            AddCustomActivity.itemList = ConvertItems.convertItemsToList(AddCustomActivity.charadeToEdit.getItems());
        }
    }

    /**
     * Button Listeners
     */
    public void listeners(){
        buttonNext.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v){
                // The pager belongs to the host activity; index 1 is the item-insertion page.
                ViewPager viewPager = (ViewPager) getActivity().findViewById(R.id.customViewPager);
                viewPager.setCurrentItem(1);
            }
        });
        editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Only non-empty text on focus loss is stored, so clearing a field keeps the old
                // value: a name changed from "Movies" to empty leaves charadeToEdit still named
                // "Movies".
                if (!hasFocus && editName.getText().toString() != null && !editName.getText().toString().equals("")) {
                    AddCustomActivity.charadeToEdit.setName(editName.getText().toString());
                }
            }
        });
        editDesc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && editDesc.getText().toString() != null && !editDesc.getText().toString().equals("")) {
                    AddCustomActivity.charadeToEdit.setDesc(editDesc.getText().toString());
                }
            }
        });
        editTip.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && editTip.getText().toString() != null && !editTip.getText().toString().equals("")) {
                    AddCustomActivity.charadeToEdit.setTip(editTip.getText().toString());
                }
            }
        });
    }
}
