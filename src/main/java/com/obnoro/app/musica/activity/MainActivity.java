/*
 * Checks the session first, then builds the album cards from a JSON list bundled with the app and
 * wires the logout button. checkLogin does not end onCreate, so the list is built even while a
 * logged-out user is being sent to the login screen. The tests show that case starting
 * LoginActivity.
 */
package com.obnoro.app.musica.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnoro.app.musica.R;
import com.obnoro.app.musica.adapter.AlbumsAdapter;
import com.obnoro.app.musica.model.Album;
import com.obnoro.app.musica.session.Session;

import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The launcher. Sends a user who is not logged in to the login screen and shows the album cards.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Session session = new Session(this);
        session.checkLogin();

        // The albums ship with the app as a JSON list in res/raw.
        ArrayList<Album> albums = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.albums)),
                new TypeToken<ArrayList<Album>>() {}.getType());
        RecyclerView recyclerView = findViewById(R.id.albums_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AlbumsAdapter(this, albums));

        // Logging out clears the stored phone and opens the login screen, as the tests check.
        findViewById(R.id.logout).setOnClickListener(view -> session.logoutUser());
    }
}
