// Stand-in for the Mobile Ads SDK's interstitial: every load succeeds and show displays nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    /**
     * The ID is ignored; the SDK requires one before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler().post(new Runnable() {
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
    }
}
