/*
 * Splash screen that shows its layout, starts the Mobile Ads SDK and loads an interstitial ad,
 * then after 5000 ms navigates to MainActivity. The load callbacks write the shared interstitial
 * field and the delayed runnable reads it, so whether an ad appears depends on the load finishing
 * before the timer. With an ad, MainActivity starts from the ad's dismiss or show-failure
 * callback; without one, it starts at once.
 */
package com.pellavio.mechanaldictiaryapp;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Fl extends Activity {
    /**
     * Null means no ad is ready; a failed load or a dismissal resets it to null.
     */
    private InterstitialAd interstitial;
    /**
     * Created with the activity, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flay);
        // The completion listener is empty, so the load below does not wait for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
            // This load races the 5000 ms timer; if it hasn't completed by then, the field is
            // still null and the runnable takes the direct path.
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitial = interstitialAd;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.toString());
                        interstitial = null;
                    }
                });

        // After the splash delay, show the interstitial if one loaded, otherwise go straight to the main screen
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Built once and shared by every navigation branch, including the ad callbacks
                // that run later.
                Intent in = new Intent(Fl.this, MainActivity.class);
                if (interstitial != null) {
                    interstitial.show(Fl.this);
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // In the ad branch, MainActivity starts once the ad closes or fails to show.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            interstitial = null;
                            startActivity(in);
                            requestNewInterstitial();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // This branch neither clears the field nor requests a new ad.
                            startActivity(in);
                        }
                    });
                } else {
                    startActivity(in);
                }
                // Runs right after show() or startActivity, without waiting for the ad callbacks.
                finish();
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable, so backing out before 5000 ms cancels the
        // delayed navigation.
        handler.removeCallbacksAndMessages(null);
    }

        /**
         * Unlike the first load, this has no failure callback, so interstitial stays null if loading
         * fails.
         */
        private void requestNewInterstitial() {
            // Uses the same ad unit and request as the first load.
            InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            interstitial = interstitialAd;
                            Log.i(TAG, "onAdLoaded");
                        }
                    });
    }
}
