// Stand-in for the ads SDK's AdListener (play-services-ads is not served here): callbacks that do
// nothing until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
