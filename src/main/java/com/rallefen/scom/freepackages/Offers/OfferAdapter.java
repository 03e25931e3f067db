/*
 * Adapts a list of OfferDataProvider items to grid cells, recycling views through a ViewHolder
 * stored as the row tag. Each cell gets the item's title, its short text and a price formatted as
 * "Rs. <price>/-".
 */
package com.rallefen.scom.freepackages.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

    /**
     * getView casts this context to Activity to obtain its inflater, so the adapter must be
     * created with an Activity.
     */
    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        // The inflation and the four findViewById lookups run only for a new cell. A recycled cell
        // reads its cached holder from the tag instead.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.text = row.findViewById(R.id.smalltext);
            holder.Activate = row.findViewById(R.id.activate);

            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        OfferDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        holder.text.setText(item.getText());
        // A price of "299" is shown as "Rs. 299/-".
        holder.Price.setText("Rs. " +item.getPrice()+ "/-");

        return row;
    }

    static class ViewHolder {
        TextView Price, Title, Volume, Activate;
        public TextView text;
    }
}
