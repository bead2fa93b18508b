// Stand-in for the ad SDK (not served): an empty banner view; loadAD() logs the call and answers
// onADReceive() on the main thread. No ad is fetched or shown.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

public class UnifiedBannerView extends FrameLayout {
    private static final String TAG = "UnifiedBannerView";
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        Log.i(TAG, "new " + posId);
    }

    public void loadAD() {
        Log.i(TAG, "loadAD");
        // This stub always answers onADReceive, whereas the SDK's banner may answer onNoAD
        // instead.
        new Handler(Looper.getMainLooper()).post(listener::onADReceive);
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
