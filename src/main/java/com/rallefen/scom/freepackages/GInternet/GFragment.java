/*
 * Shows a fixed list of tariff packages in a grid and opens GDetailActivity for the tapped one,
 * passing its fields as intent extras. onCreateView builds the list with getData, binds it through
 * GAdapter, loads a banner ad and an interstitial ad, and installs the click handler. The click
 * handler and the interstitial's close listener share the intent field. A tap stores its intent
 * and then either starts it at once or shows the interstitial, and the interstitial's onAdClosed
 * starts that stored intent.
 */
package com.rallefen.scom.freepackages.GInternet;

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

public class GFragment extends Fragment {

    GridView grid3;
    GAdapter gridAdapterG;
    /**
     * Holds the last detail intent built by a tap. onAdClosed reads it, so it has to be assigned
     * before the interstitial is shown.
     */
    Intent intent;
    MainActivity mMainActivity ;
    AdRequest adRequest ;
    InterstitialAd mInterstitialAd;

    public GFragment() {
    }

    public static GFragment newInstance(){
        return new GFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_g_zon, container, false);
        // This fragment must be hosted by MainActivity, or this cast fails.
        mMainActivity = (MainActivity) getActivity();
        grid3 = rootView.findViewById(R.id.gridViewG);
        gridAdapterG = new GAdapter(mMainActivity, R.layout.call_adapter_tel, getData());
        grid3.setAdapter(gridAdapterG);

        mMainActivity.gridAnimation(grid3);

        AdView adview = rootView.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // One interstitial serves every tap. It is loaded here, and loaded again after each tap
        // that opens the detail screen without showing it.
        mInterstitialAd = new InterstitialAd(mMainActivity);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(intent);
            }
        });

        grid3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter reports the position as the item id, so id equals position here.
                // Tapping position 2 takes the ad branch, while position 3 opens the detail screen
                // at once.
                GDataProvider item = (GDataProvider) parent.getItemAtPosition(position);
                intent = new Intent(mMainActivity,GDetailActivity.class);
                intent.putExtra("detail",item.getDetail());
                intent.putExtra("validity",item.getValidity());
                intent.putExtra("text",item.getText());
                intent.putExtra("charges",item.getPrice());
                intent.putExtra("code",item.getCode());
                intent.putExtra("title",item.getTitle());

                // Every other item shows the interstitial first; the detail opens once it is closed
                if ((id % 2) == 0) {
                    // If the ad has not finished loading, the tap opens the detail screen directly
                    // and requests another ad.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                        mInterstitialAd.loadAd(adRequest);
                    }
                }else {
                    startActivity(intent);
                    mInterstitialAd.loadAd(adRequest);
                }
            }
        });
        return rootView;
    }

    /**
     * Builds six hard-coded entries of seven string arguments each, and every entry ends with
     * "*725#". A new list is built on each onCreateView call.
     */
    private ArrayList<GDataProvider> getData() {
        ArrayList<GDataProvider> dataList = new ArrayList<>();

        dataList.add(new GDataProvider("SCOM Basic Tariff",
            "SCOM to Other Mobile Operators + PTCL",
            "*GST (17%) is applied on all tariffs as per policy.F & F activation fees For 5 Numbers(Only SCOM Numbers)with 30.00",
            "1.60","","N/A","*725#"));
        dataList.add(new GDataProvider(" Azadi Package",
                "SCO Wide (SCO/Family)",
                " (07:00 AM to 10:00 AM)*PKR 10 will be deduct as activation charges.*PKR 0.45 Per Minute Roaming Charges on all ZONG roaming subscriber.",
                "0.99","","N/A","*725#"));
        dataList.add(new GDataProvider("SCOM Unlimited SMS Package",
                "SCO Wide (SCOM to SCO Family)",
                "*GST (17%) is applied on all tariffs as per policy.PTCL/ OMO with 1.60 / Minute",
                "1.00 ","","N/A","*725#"));
        dataList.add(new GDataProvider("24 Ghantay Package",
                "SCOM_to_SCO Family",
                "SCOM_to_SCO Family Free .SMS_to_OMO with 0.30 / SMS" ,
                "Free","","N/A","*725#"));
        dataList.add(new GDataProvider("Poora Din Baat",
                "SCO Wide (SCO Family) 06:00 AM to 06:00 PM",
                "SCO Wide (SCO Family) 06:00 PM to 06:00 AM With 1.10" ,
                "Free","","","*725#"));
        dataList.add(new GDataProvider("GPRS/ EDGE TARRIF",
                "(For Prepaid customers only)",
                "GPRS/EDGE With15 Mins Per MB" ,
                "1.0","","","*725#"));

        return dataList;
    }

}
