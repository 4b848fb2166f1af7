package com.obnoro.app.musica.activity;

import android.app.Activity;

public class AudioPlayerActivity extends Activity {

    public void processResponse(String song, int position) {
    }
}
