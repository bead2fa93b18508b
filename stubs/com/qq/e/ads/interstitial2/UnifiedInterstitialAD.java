// Stand-in for the ad SDK (not served): loadAD() logs the call and answers onADReceive() on the
// main thread; show(), close() and destroy() only log. No ad is fetched or shown.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnifiedInterstitialAD {
    private static final String TAG = "UnifiedInterstitialAD";
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
        Log.i(TAG, "new " + posId);
    }

    public void loadAD() {
        Log.i(TAG, "loadAD");
        // Always succeeds, so onNoAD never fires; the real SDK reports a failed fetch through
        // onNoAD.
        new Handler(Looper.getMainLooper()).post(listener::onADReceive);
    }

    public void show() {
        Log.i(TAG, "show");
    }

    public void close() {
        Log.i(TAG, "close");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
