/*
 * Shows a numbered list of result items, each with its name and a check image when isAnswer is
 * true; row views are recycled through a ListResultHolder kept as the view tag.
 */
package net.milanex.charadesapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import net.milanex.charadesapp.R;
import net.milanex.charadesapp.model.ResultItem;

public class ListResultAdapter extends BaseAdapter{

    private List<ResultItem> resultList;
    private Activity activity;
    public ListResultAdapter(List<ResultItem> items, Activity activity) {
        resultList = items;
        this.activity = activity;
    }
    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public Object getItem(int position) {
        return resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 1.
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View currentView = convertView;
        ListResultHolder holder = null;

        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            currentView = inflater.inflate(R.layout.result_item_list,parent, false);

            holder = new ListResultHolder(currentView);
            currentView.setTag(holder);
        } else {
            holder = (ListResultHolder) currentView.getTag();
            // Clears the check on a recycled row; the image is only set for answered items, so
            // without this it would remain from the earlier row.
            holder.guess.setImageDrawable(null);
        }

        // Numbering starts at 1: position 0 shows "1" and position 4 shows "5".
        holder.num.setText((position+1)+"");
        holder.name.setText(resultList.get(position).getName());

        //Seta se o item foi acertado ou nao
        if(resultList.get(position).isAnswer()) {
            holder.guess.setImageDrawable(activity.getResources().getDrawable(R.drawable.ok));
        }

        return currentView;
    }
}
