// Ads SDK stand-in.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Calls back synchronously and succeeds only when a network is active, while the SDK loads
     * asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        if (context.getSystemService(ConnectivityManager.class).getActiveNetwork() != null) {
            loadCallback.onAdLoaded(new InterstitialAd());
        } else {
            loadCallback.onAdFailedToLoad(new LoadAdError());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Displays nothing: it posts dismissal, or failure when offline, unlike the SDK.
     */
    public void show(Activity activity) {
        new Handler().post(() -> {
            if (activity.getSystemService(ConnectivityManager.class).getActiveNetwork() != null) {
                callback.onAdDismissedFullScreenContent();
            } else {
                callback.onAdFailedToShowFullScreenContent(new AdError());
            }
        });
    }
}
