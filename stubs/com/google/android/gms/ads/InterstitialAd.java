// Stand-in for the ads SDK's InterstitialAd (play-services-ads is not served here). There is no ad
// network: loadAd hands a blank ad to the listener's onAdLoaded on the main thread, and the ad
// stays loaded until show() uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only clears loaded; the SDK's show opens a full-screen ad and calls the listener's
     * onAdOpened and onAdClosed.
     */
    public void show() {
        loaded = false;
    }
}
