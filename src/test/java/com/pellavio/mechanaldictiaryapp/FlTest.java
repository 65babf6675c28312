/*
 * Robolectric tests that drive Fl on a paused main looper. Each test checks that MainActivity
 * starts only between 4800 and 5100 ms, that it starts exactly once, that Fl is finishing
 * afterwards, and that the ad-dismissed log line appears only when online. The stubbed
 * InterstitialAd picks success or failure from the active network.
 */
package com.pellavio.mechanaldictiaryapp;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlTest {
    private void runSplash(boolean online) {
        Fl fl = Robolectric.setupActivity(Fl.class);
        // Going offline only after setupActivity means work done during creation still sees a
        // network.
        if (!online) {
            goOffline();
        }
        // Nothing may start by 4800 ms, and by 5100 ms exactly one MainActivity start must be
        // queued.
        idleMainLooper(4800, MILLISECONDS);
        assertNull(shadowOf(fl).getNextStartedActivity());
        idleMainLooper(300, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(fl).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(fl).getNextStartedActivity());
        // Only the dismissed path logs this line, so it tells whether the ad was shown.
        assertEquals(online, ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Ad dismissed fullscreen content.")));
        assertTrue(fl.isFinishing());
    }

    private void goOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void showsAdThenMainActivityWhenOnline() {
        runSplash(true);
    }

    @Test
    public void opensMainActivityWhenOffline() {
        // Going offline before setupActivity makes even a load during creation see no network.
        goOffline();
        runSplash(false);
    }

    @Test
    public void opensMainActivityWhenAdFailsToShow() {
        runSplash(false);
    }
}
