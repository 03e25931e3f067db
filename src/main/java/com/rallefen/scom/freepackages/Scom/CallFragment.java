/*
 * Lists call packages in a grid and opens CallDetailActivity for the tapped one, sometimes behind
 * an interstitial ad. onCreateView builds the grid from the hard-coded list in getData, loads a
 * banner and an interstitial with one shared AdRequest, and sets the item-click listener. Each
 * click stores a filled intent in the intent field: either the click starts it directly or, when
 * an ad is shown, onAdClosed starts it after the user closes the ad. The host must be a
 * MainActivity, which also serves as the adapter's Activity context.
 */
package com.rallefen.scom.freepackages.Scom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rallefen.scom.freepackages.MainActivity;
import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

public class CallFragment extends Fragment {

    GridView grid2;
    CallAdapter gridAdapterC;
    InterstitialAd mInterstitialAd;
    MainActivity mMainActivity;
    /**
     * Hand-off between onItemClick, which writes it, and onAdClosed, which reads it; it holds the
     * most recently tapped package.
     */
    Intent intent;
    Button Back,Next;
    RelativeLayout Show;
    AdRequest adRequest;

    public CallFragment() {
    }

    public static CallFragment newInstance() {
        return new CallFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_call_zon, container, false);

        // The cast fails unless the host is MainActivity; the same object becomes the adapter's
        // context, which the adapter casts to Activity.
        mMainActivity = (MainActivity) getActivity();


        grid2 = view.findViewById(R.id.gridViewCall);
        gridAdapterC = new CallAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid2.setAdapter(gridAdapterC);

        mMainActivity.gridAnimation(grid2);

        final AdView adView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Prepare an Interstitial Ad
        mInterstitialAd = new InterstitialAd(mMainActivity);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The first ad is requested right away so it can be ready by the first even-position tap.
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Runs only after show, which onItemClick calls once intent is set, so this opens
                // the package whose tap brought up the ad.
                startActivity(intent);
            }
        });



        grid2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item, so this cast holds while the grid
                // uses CallAdapter.
                CallDataProvider item = (CallDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity, CallDetailActivity.class);
                // These keys must match the ones CallDetailActivity reads, or its fields come up
                // empty.
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("text", item.getText());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());


                // on every other item the Interstitial Ad is shown if loaded
                if (id % 2 == 0) {
                    // Reached for even ids, and ArrayAdapter uses the position as the id: tapping
                    // "24 Ghantay Offer AJ&K" at position 2 comes here, while "Kashmir Package" at
                    // position 3 takes the else branch and opens at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        // With no ad ready the detail opens at once and a fresh load is requested,
                        // so a later even tap can show one.
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);

                    }
                } else {
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);

                }

            }
        });

        return view;
    }

    /**
     * The order of the adds is the grid order, so index 0 is the first cell; all eight entries
     * pass "*725#" as their last argument.
     */
    private ArrayList<CallDataProvider> getData() { //Loading call/ sms packages form code where packages are stored as list


        ArrayList<CallDataProvider> dataList = new ArrayList<>();


        dataList.add(new CallDataProvider("New Basic Tariff of SCOM" ,"Scom to Scom & SCOM to other Mobile Operators & PTCL",
               "*GST (17%) is applied on all tariffs as per policy.SCOM to other Mobile Operators & PTCL with 1.60 + Tax / Minute", "1.15",
                "sssss","Life Time", "*725#"));

        dataList.add(new CallDataProvider( "Azadi Packags", "(SCO Family)",
                "SCO Family (07:00 AM to 10:00 AM )*GST (17%) is applied on all tariffs as per policy.SCO Wide (SCO Family) 10:00 PM to 07:00 AM with 0.25 + Tax / Minute",
                "0.99 ", "sssss", "N/A","*725#"));

        dataList.add(new CallDataProvider("24 Ghantay Offer AJ&K", "Daily LR",
                "*GST (17%) is applied on all tariffs as per policy. Free SCOM to SCO Family (24Hrs.)", "15.00 ",
                "sssss", "N/A","*725#"));

        dataList.add(new CallDataProvider("Kashmir Package",  "SCO Wide ( SCO family)",
                "*GST (17%) is applied on all tariffs as per policy.PTCL & Other Mob Ops,With 1.49 + Tax / Minute", "0.99 ",
                "sssss", "Life Time","*725#"));

        dataList.add(new CallDataProvider("Free Minutes ", " (Free Minutes on SCOM TO SCOM Only)",
                "*GST (17%) is applied on all tariffs as per policy,100 Card with 50Minute", "50", "",
                 "N/A","*725#"));

        dataList.add(new CallDataProvider("Poora Din Baaten ", "SCO Wide ( SCO family)",
                "  SCO Wide (06.00 AM to 06.00PM)& *GST (17%) is applied on all tariffs as per policy.SCO Wide ( SCO family) 06.00 PM to 06.00AM with 1.10 +Tax*", "Free",
                "", "N/A","*725#"));


        dataList.add(new CallDataProvider( "GPRS/ EDGE TARRIF", " (For Prepaid customers only)",
               "*GST (17%) is applied on all tariffs as per policy.GPRS/EDGE is 1 MB with 1.00", "\t1.00",
                "", "N/A","*725#"));

        dataList.add(new CallDataProvider("AJ&K SMS Package", "SMS (All Networks)",
                "*GST (17%) is applied on all tariffs as per policy.", "Free",
                "", "30 Days","*725#"));
        // A new list is built on each call, so every onCreateView refills the grid from scratch.
        return dataList;
    }

}
