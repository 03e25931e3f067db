/*
 * Lists hard-coded corporate and postpaid offers in a grid, built from GDataProvider rows and
 * shown through GAdapter. It opens OfferDetailActivity for a tapped offer, with the offer's fields
 * as extras. onCreateView wires up the grid, a banner ad and an interstitial ad. The tap handler
 * stores the detail intent in a field that the interstitial's onAdClosed later starts, so the
 * detail screen opens either at once or after the ad is dismissed.
 */
package com.rallefen.scom.freepackages.Offers;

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
import com.rallefen.scom.freepackages.GInternet.GAdapter;
import com.rallefen.scom.freepackages.GInternet.GDataProvider;
import com.rallefen.scom.freepackages.MainActivity;
import com.rallefen.scom.freepackages.R;

import java.util.ArrayList;

public class OffersFragment extends Fragment {

    GridView grid4;
    /**
     * Reuses GAdapter, so the rows must be GDataProvider, and the click handler casts each item to
     * that type.
     */
    GAdapter gridAdapterO;
    /**
     * Written by each tap before the interstitial can show, and read later by onAdClosed.
     */
    Intent intent;
    MainActivity mMainActivity ;
    AdRequest request;
    InterstitialAd mInterstitialAd;

    public OffersFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_others_zon, container, false);
        // The hosting activity must be MainActivity for this cast to succeed. MainActivity also
        // supplies gridAnimation.
        mMainActivity = (MainActivity) getActivity();
        grid4 = rootView.findViewById(R.id.gridViewO);
        gridAdapterO = new GAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid4.setAdapter(gridAdapterO);

        mMainActivity.gridAnimation(grid4);

        AdView adview = rootView.findViewById(R.id.adView);
        request = new AdRequest.Builder().build();
        adview.loadAd(request);

        // Built with the activity context and preloaded with the banner's request, so it may be
        // ready by the first even-position tap.
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(request);
        // Dismissing the interstitial is the point where a tap on the ad branch finally opens its
        // detail screen, using the intent field.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });

        grid4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter's item id is the position, so id % 2 picks the branch. Position 0
                // or 4 can show the interstitial, while position 1 or 5 opens the offer directly.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity,OfferDetailActivity.class);
                intent.putExtra("detail",item.getDetail());
                intent.putExtra("validity",item.getValidity());
                intent.putExtra("text",item.getText());
                intent.putExtra("charges",item.getPrice());
                intent.putExtra("code",item.getCode());
                intent.putExtra("title",item.getTitle());
                // Every other item shows the interstitial first; the detail opens once it is closed
                if ((id % 2) == 0) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(request);
                    }
                }else {
                    // Each direct open also asks for a fresh interstitial, so a later
                    // even-position tap may find one already loaded.
                    startActivity(intent);
                    mInterstitialAd.loadAd(request);
                }
            }
        });
        return rootView;
    }

    /**
     * Returns seven hard-coded offers and is rebuilt on each onCreateView call. Five of them share
     * one title and differ only in their remaining fields.
     */
    private ArrayList<GDataProvider> getData() {
        ArrayList<GDataProvider> dataList = new ArrayList<>();

        dataList.add(new GDataProvider("Corporate Package GB",
            "VPN call)",
            "SCOM_to_SCO Family with 0.99 / Minute",
            "Free","","","*725#"));
        dataList.add(new GDataProvider("Postpaid GPRS Package",
                "Unlimited Package", "Daily Package with 5.00 / Day", "100","","Unlimited","*725#"));
        dataList.add(new GDataProvider("Corporate Packages for Scom ",
                "Basic Line Rent ",
                " Free Minutes SCO Family with 500 ",
                "299","","N/A","*725#"));
        dataList.add(new GDataProvider("Corporate Packages for Scom ",
                "Silver  Line Rent ",
                " Free Minutes SCO Family with 1600 and Free Minutes to OMO with 500 ",
                "499","","N/A","*725#"));
        dataList.add(new GDataProvider("Corporate Packages for Scom ",
                "Gold Line Rent",
                " Free Minutes SCO Family with 2500 and Free Minutes to OMO with 250 ",
                "999","","N/A","*725#"));
        dataList.add(new GDataProvider("Corporate Packages for Scom ",
                "Platium Line Rent",
                " Free Minutes SCO Family Free  and Free Minutes to OMO with 800 ",
                "1499","","N/A","*725#"));
        dataList.add(new GDataProvider("Corporate Packages for Scom ",
                "Diamond Line Rent",
                " Free Minutes SCO Family with Free and Free Minutes to OMO with 1000 ",
                "1999","","N/A","*725#"));
        return dataList;
    }

}
