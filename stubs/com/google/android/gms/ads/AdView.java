// Stand-in for the ads SDK's banner AdView (play-services-ads is not served here): a blank view with
// no ad network behind it, so loading, pausing and resuming change nothing on screen.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, whereas the SDK's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }
}
