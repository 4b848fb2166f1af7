/*
 * Loads the bundled video lists keyed by type and shows the list for the type passed in the
 * intent. A tapped video plays in the VideoView above the list. The adapter calls processResponse
 * with the video's name, which becomes a stream URL on the media server.
 */
package com.obnoro.app.musica.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnoro.app.musica.R;
import com.obnoro.app.musica.adapter.VideoAdapter;
import com.obnoro.app.musica.model.Videos;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the videos of the type given under "type" and plays the one that is tapped above the list.
 */
public class VideoPlayerActivity extends Activity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoView = findViewById(R.id.video_view);

        // The videos ship with the app in res/raw, keyed by type.
        HashMap<String, ArrayList<Videos>> videos = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.videos)),
                new TypeToken<HashMap<String, ArrayList<Videos>>>() {}.getType());
        RecyclerView recyclerView = findViewById(R.id.video_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        VideoAdapter adapter = new VideoAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The type arrives as an int but JSON object keys are strings, so 1 is looked up as "1";
        // without the extra it falls back to 1.
        adapter.setAllValue(videos.get(String.valueOf(getIntent().getIntExtra("type", 1))));
    }

    /**
     * Plays the video of the given name from the media server.
     */
    public void processResponse(String vdName) {
        // The name is appended to a fixed base path, so "unplugged.mp4" gives that path ending in
        // /unplugged.mp4.
        videoView.setVideoURI(Uri.parse("http://media.example/api/mvideo/" + vdName));
        videoView.start();
    }
}
