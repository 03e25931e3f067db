/*
 * Lists SMS packages in a grid and opens SmsDetailActivity for the tapped one, sometimes behind a
 * full-screen interstitial ad. onCreateView builds the grid from getData, loads a banner and an
 * interstitial with one shared AdRequest, and sets the item-click listener. The click listener
 * fills the intent field with the item's extras, and the ad listener later starts that same
 * intent, so the field is the hand-off between them. The hosting activity must be a MainActivity,
 * since it is cast to one and used as the adapter's context.
 */
package com.rallefen.scom.freepackages.SMS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.rallefen.scom.freepackages.MainActivity;
import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

public class SMSFragment extends Fragment {

    GridView grid1;
    InterstitialAd mInterstitialAd;
    SmSAdapter gridAdapterS;
    MainActivity mMainActivity;
    /**
     * Written by each grid click and read by onAdClosed, so it holds the last tapped package and
     * the ad listener opens the detail for the item that brought up the ad.
     */
    Intent intent;
    AdRequest adRequest;


    public SMSFragment() {
    }


    public static SMSFragment newInstance() {
        return new SMSFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) { //initiating layout
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sms_zon, container, false);

        // The cast throws if the fragment sits in any other activity; the adapter also needs this
        // object to be an Activity for its inflater.
        mMainActivity = (MainActivity) getActivity();

        grid1 = view.findViewById(R.id.gridViewS);
        gridAdapterS = new SmSAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid1.setAdapter(gridAdapterS);

        mMainActivity.gridAnimation(grid1);

        final AdView adView = view.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build(); //loading admob add
        adView.loadAd(adRequest);

        // Prepare an Interstitial Ad
        mInterstitialAd = new InterstitialAd(mMainActivity);
        // Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app6");
        mInterstitialAd.loadAd(adRequest);//loading admob interstitial ad

        // Set once here; show is only called from onItemClick after intent is assigned, so
        // onAdClosed does not find the field unset.
        mInterstitialAd.setAdListener(new AdListener() {
        @Override
        public void onAdClosed() { //when the interstitial ad is closed, start the detail activity
            startActivity(intent);
        }
    });

        grid1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Getting adapter item
                SmSDataProvider item = (SmSDataProvider) parent.getItemAtPosition(position);

                intent = new Intent(mMainActivity, SmsDetailActivity.class);
                intent.putExtra("detail", item.getDetail());
                intent.putExtra("validity", item.getValidity());
                intent.putExtra("volume", item.getVolume());
                intent.putExtra("charges", item.getPrice());
                intent.putExtra("code", item.getCode());
                intent.putExtra("title", item.getTitle());

                // ArrayAdapter reports the position as the id, so taps at positions 0, 2 and 4 are
                // the ad candidates, while a tap at position 3 opens the detail directly.
                if (id % 2 == 0) {  // on every other item the Interstitial Ad will be shown if loaded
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
     * Because the list is empty the grid has no cells, so onItemClick cannot fire and the loaded
     * interstitial has no tap to be shown from.
     */
    private ArrayList<SmSDataProvider> getData() { // no SMS packages are listed

        ArrayList<SmSDataProvider> dataList = new ArrayList<>();
        return dataList;
    }



}
