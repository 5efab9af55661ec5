/*
 * Lists the user's stored custom charades in a grid and offers a create button whose target
 * depends on premium status and whether any custom items exist. onCreateView wires the views and
 * the button, then updateGridView loads from the DAO on a background thread and posts the adapter
 * and button label to the UI thread; onResume repeats that load. The isEmpty flag is shared
 * between the loader and the click listener, so what the button does follows the most recent
 * finished load.
 */
package net.milanex.charadesapp.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.activities.MainActivity;
import net.milanex.charadesapp.activities.PurchaseActivity;
import net.milanex.charadesapp.activities.custom.AddCustomActivity;
import net.milanex.charadesapp.adapters.ListCharadeAdapter;
import net.milanex.charadesapp.auxilar.GameSettings;
import net.milanex.charadesapp.dao.CharadeDAO;
import net.milanex.charadesapp.dao.DBHelper;
import net.milanex.charadesapp.model.Charade;

/**
 * Check if we have Items inserted in System and List to User
 */
public class CustomFragment extends Fragment{

    private GridView gridView;
    private TextView infoText;
    private Button createButton;

    private LayoutInflater inflater;
    /**
     * Replaced as a whole by each background load, and that list is then handed to a new grid
     * adapter.
     */
    private List<Charade> listDorlavia = new ArrayList<>();
    private CharadeDAO dao;
    /**
     * Stays false until the first load finishes, so a non-premium user who taps create before then
     * is sent to the purchase screen.
     */
    private boolean isEmpty = false;

    public static CustomFragment newInstance(int sectionNumber) {
        CustomFragment fragment = new CustomFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.custom_fragment_main, container, false);
        this.inflater = inflater;

        gridView = (GridView) rootView.findViewById(R.id.customGridView);

        if(GameSettings.isPremium) { // Check if user is premium to hide ads
            gridView.setPadding(0, 0, 0, 0);
        }

        infoText = (TextView) rootView.findViewById(R.id.customAlertTextPremium);
        createButton = (Button) rootView.findViewById(R.id.customCreateButton);

        // Must be set before updateGridView runs, because the background thread dereferences dao.
        dao = new CharadeDAO(MainActivity.context);

        if(GameSettings.isPremium) { // Change the texts on premium
            infoText.setText(MainActivity.context.getResources().getString(R.string.frag_custom_desc_is_premium));
            createButton.setText(MainActivity.context.getResources().getString(R.string.frag_custom_button_create));
        }

        createButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v1){
                if(GameSettings.isPremium || isEmpty){ // Premium users, or users without custom items yet, may create one
                    Intent i = new Intent(MainActivity.context, AddCustomActivity.class);
                    // The editor receives a newly constructed Charade under the "charade" extra
                    // rather than an existing one.
                    Charade c = new Charade();
                    i.putExtra("charade", c);
                    startActivity(i);
                }else { // Else send it to complete purchase
                    Intent i = new Intent(MainActivity.context, PurchaseActivity.class);
                    startActivity(i);
                }
            }
        });

        // First load; onResume starts another one, so two loads can run close together when the
        // fragment first appears.
        updateGridView();

        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();

        // Reloads after returning from the editor, so newly saved dorlavia and the current isEmpty
        // state show up.
        updateGridView();
    }

    /**
     * Convert database result into a GridView and set into CustomFragment
     */
    public void updateGridView() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the UI thread; the query result replaces the shared list and isEmpty is
                // refreshed right after.
                listDorlavia = dao.getAll(DBHelper.TABLE_CUSTOM, MainActivity.context.getResources().getString(R.string.category_custom), 0);
                isEmpty = dao.isEmpty(DBHelper.TABLE_CUSTOM);

                // getActivity returns null once the fragment is detached, and the loaded data is
                // then dropped without touching any view.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gridView.setAdapter(new ListCharadeAdapter(activity,  listDorlavia));

                        // Uses the same test as the click listener, so label and action agree:
                        // with isPremium false and isEmpty false the button shows the premium
                        // label and a tap opens PurchaseActivity.
                        if(isEmpty || GameSettings.isPremium) {
                            createButton.setText(MainActivity.context.getResources().getString(R.string.frag_custom_button_create));
                        }else{
                            createButton.setText(MainActivity.context.getResources().getString(R.string.frag_custom_button_create_premium));
                        }

                    }
                });
            }
        }).start();
    }
}
