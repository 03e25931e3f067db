// Stand-in for the ads library's InterstitialAd (not served here): there is no ad server, so
// loadAd fills at once and show() closes at once, calling the listener's onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Counts as loaded at once whenever a unit id is set; the library loads asynchronously and
        // reports through onAdLoaded.
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        // Displays nothing and calls onAdClosed inside show, while the library shows a full-screen
        // ad and calls it after dismissal.
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
