/*
 * An empty activity, which the tests expect Fl to start after about five seconds.
 */
package com.pellavio.mechanaldictiaryapp;

import android.app.Activity;

public class MainActivity extends Activity {
}
