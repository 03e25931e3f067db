/*
 * Binds CallDataProvider items to recycled grid cells with the view-holder pattern, filling each
 * cell's title, small text and price. getView inflates the cell only when no convertView is
 * passed, caches the looked-up TextViews in a ViewHolder kept as the view's tag, and reuses them
 * on later calls. The context must be an Activity, as the inflater is taken from it by a cast.
 */
package com.rallefen.scom.freepackages.Scom;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

//passing gridview data form(objects simultaneously)
public class CallAdapter extends ArrayAdapter<CallDataProvider> {

    private Context context; //initializing variables
    private int layoutResourceId;
    private ArrayList<CallDataProvider> data = new ArrayList<>();

    public CallAdapter(Context context, int layoutResourceId, ArrayList<CallDataProvider> data) {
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
            holder = new ViewHolder();   // pointing variable to Specific id of layout File
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price= row.findViewById(R.id.price);
            holder.text= row.findViewById(R.id.smalltext);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        // Reads the list passed to super, so this position matches getItem(position) and the id
        // the grid reports for the cell.
        CallDataProvider item = data.get(position); //getting item from CallDataProvider.java

 // passing values from the data provider to the item views
        holder.Title.setText(item.getTitle());
        holder.text.setText(item.getText());
        holder.Price.setText(item.getPrice());
        // The price is wrapped as "Rs. " + price + "/-", so "1.15" shows as "Rs. 1.15/-".
        holder.Price.setText( "Rs. " + item.getPrice() + "/-");

        return row;
    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
        TextView text;
    }
}
