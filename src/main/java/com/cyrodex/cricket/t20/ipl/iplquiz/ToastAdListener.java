/*
 * Reports each ad load result as a short toast in the context given at construction; the failure
 * toast appends the raw numeric error code.
 */
package com.cyrodex.cricket.t20.ipl.iplquiz;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

/**
 * An ad listener that tells the player with a short toast when an ad loads or fails to load.
 */
public class ToastAdListener extends AdListener {

    private final Context context;

    public ToastAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        Toast.makeText(context, "Ad loaded", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The code is shown as a bare number, not turned into a reason.
        Toast.makeText(context, "Ad failed to load: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
