package com.obnoro.app.musica.activity;

import android.app.Activity;

public class LoginActivity extends Activity {
}
