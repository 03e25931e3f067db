// Stand-in for the ads library's AdListener (not served here).
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only onAdClosed exists here; the library's AdListener also has onAdLoaded and
     * onAdFailedToLoad.
     */
    public void onAdClosed() {
    }
}
