package com.obnoro.app.musica.activity;

import android.app.Activity;

public class MainActivity extends Activity {
}
