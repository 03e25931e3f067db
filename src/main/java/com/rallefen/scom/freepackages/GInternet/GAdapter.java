/*
 * Binds a list of GDataProvider items to grid cells inflated from the layout passed in, and caches
 * each cell's view lookups in a ViewHolder kept in the row's tag. getView fills in the title, the
 * short text and the price, and writes the price as "Rs. <price>/-".
 */
package com.rallefen.scom.freepackages.GInternet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();

    /**
     * The context must be an Activity, because getView casts it to get a layout inflater. getView
     * indexes the list passed in here by position.
     */
    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        // A null convertView means there is no recycled cell, so one is inflated and its view
        // lookups are cached in a ViewHolder tag. Otherwise the tag from the earlier inflation is
        // reused, so findViewById runs only once per cell.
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
        GDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.text.setText(item.getText());
        holder.Price.setText(item.getPrice());
        // A price of "1.60" shows as "Rs. 1.60/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");
        return row;
    }

    static class ViewHolder {
        TextView Volume, Price, Title, Activate;
        public TextView text;
    }
}
