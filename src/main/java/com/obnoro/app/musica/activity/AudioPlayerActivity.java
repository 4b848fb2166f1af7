/*
 * Loads every album's song list from a JSON resource bundled with the app and shows the list for
 * the album name passed under "type". A tapped song plays through one MediaPlayer that lives as
 * long as the screen. The adapter calls processResponse with the song's URL, and the player resets
 * and loads it asynchronously. The prepared listener set in onCreate then starts it, and onDestroy
 * releases the player, so no call may reach it afterwards.
 */
package com.obnoro.app.musica.activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnoro.app.musica.R;
import com.obnoro.app.musica.adapter.AudioAdapter;
import com.obnoro.app.musica.model.AudioSong;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the songs of the album named under "type" and plays the one that is tapped.
 */
public class AudioPlayerActivity extends Activity {
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        mediaPlayer = new MediaPlayer();
        // A prepared song starts at once.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);

        // Every album's songs ship with the app in res/raw, keyed by the album's name.
        HashMap<String, ArrayList<AudioSong>> songs = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.songs)),
                new TypeToken<HashMap<String, ArrayList<AudioSong>>>() {}.getType());
        RecyclerView recyclerView = findViewById(R.id.audio_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled below; the map lookup gives null for a missing or
        // unknown album name.
        AudioAdapter adapter = new AudioAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setAllValue(songs.get(getIntent().getStringExtra("type")));
    }

    /**
     * Plays the song at the given URL; the adapter moves the highlight to its row.
     */
    public void processResponse(String song, int position) {
        try {
            // reset returns the player to its idle state, which setDataSource requires; without it
            // a second tap would fail while a song is already loaded.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(song);
            // prepareAsync returns at once, so the UI thread never waits on the network.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }
}
