/*
 * Feeds a spinner from an array of date strings in which the first entry serves as a header that
 * cannot be picked. That entry is disabled and drawn grey in the drop-down, while the other
 * entries use the primary color. Closed rows and drop-down rows are both built by getView.
 */
package net.milanex.charadesapp.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import net.milanex.charadesapp.R;

public class DateSpinnerAdapter extends BaseAdapter {

    private Context context;

    private String[] dates;

    public DateSpinnerAdapter(Context context, String[] dates) {
        this.context = context;
        this.dates = dates;
    }

    @Override
    public int getCount() {
        return dates.length;
    }


    @Override
    public Object getItem(int position) {
        return dates[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Parses the entry as a decimal int, so "07" gives 7. A non-numeric entry throws
     * NumberFormatException.
     */
    public int getDateValue(int position) {
        return Integer.parseInt(dates[position]);
    }

    @Override
    public boolean isEnabled(int position){
        // Only position 0 is disabled, so the drop-down never lets the user select the header
        // entry.
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // BaseAdapter's default drop-down view delegates to getView, so this row already holds
        // R.id.textView with the date text set, and only its color changes here.
        View view = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) view.findViewById(R.id.textView);
        if(position == 0){
// Set the disable item text color
            tv.setTextColor(ContextCompat.getColor(context, R.color.colorGrey4));
        }
        else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner_date, parent, false);

        TextView tvTitle = (TextView) view.findViewById(R.id.textView);
        tvTitle.setText(dates[position]);

        return view;
    }
}
