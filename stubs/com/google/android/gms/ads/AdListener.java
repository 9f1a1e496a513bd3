// Stand-in for the Mobile Ads SDK's ad listener.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK class has more callbacks.
 */
public class AdListener {
    public void onAdLoaded() {
    }
}
