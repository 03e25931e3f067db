/*
 * Binds SmSDataProvider items to recycled grid cells with the view-holder pattern. getView
 * inflates the cell layout only when no convertView is offered, caches its TextViews in a
 * ViewHolder stored as the view's tag, and on reuse reads the holder back instead of searching the
 * layout again. The context must be an Activity, because the inflater is taken from it by a cast.
 */
package com.rallefen.scom.freepackages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {

    private Context context ; //initializing variables
    private int layoutResourceId;
    /**
     * The same list is handed to super, so data.get(position) and getItem(position) read one set
     * of items.
     */
    private ArrayList<SmSDataProvider> data = new ArrayList<>();

//passing gridview data form(objects simultaneously)
    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if(row == null)
        {
            // Throws ClassCastException if the adapter was built with a context that is not an
            // Activity.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false); //getting layout for gridview itemss
            holder = new ViewHolder();      // pointing variable to Specific id of layout File
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price= row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        SmSDataProvider item = data.get(position);   //getting item from SmSDataProvider.java

        //passing values from the data provider to the item views
        holder.Title.setText(item.getTitle());
        holder.Price.setText(item.getPrice());
        // The price is wrapped as "Rs. " + price + "/-", so "15.00 " shows as "Rs. 15.00 /-".
        holder.Price.setText("Rs. " +item.getPrice() + "/-");
        holder.Volume.setText(item.getVolume());


        return row;
    }
    //initializing viewholder for gridview
    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
