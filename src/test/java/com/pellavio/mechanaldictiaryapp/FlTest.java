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
    private void runSplash(boolean adShown) {
        Fl fl = Robolectric.setupActivity(Fl.class);
        idleMainLooper(4800, MILLISECONDS);
        assertNull(shadowOf(fl).getNextStartedActivity());
        idleMainLooper(300, MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(fl).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(fl).getNextStartedActivity());
        assertEquals(adShown, ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("Ad dismissed fullscreen content.")));
        assertTrue(fl.isFinishing());
    }

    @Test
    public void showsAdThenMainActivityWhenOnline() {
        runSplash(true);
    }

    @Test
    public void opensMainActivityWhenOffline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        runSplash(false);
    }
}
