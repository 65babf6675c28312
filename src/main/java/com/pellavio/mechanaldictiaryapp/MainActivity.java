package com.pellavio.mechanaldictiaryapp;

import android.app.Activity;

/** The main screen, opened by Fl. */
public class MainActivity extends Activity {
}
