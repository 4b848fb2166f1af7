package com.obnoro.app.musica.activity;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {

    public void processResponse(String vdName) {
    }
}
