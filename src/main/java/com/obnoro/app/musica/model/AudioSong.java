/*
 * Holds one song read by Gson from the bundled song list; the value of getSong is what the player
 * loads as its data source.
 */
package com.obnoro.app.musica.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a song: its title and the URL it plays from.
 */
public class AudioSong {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("song")
    @Expose
    private String song;

    public String getTitle() {
        return title;
    }

    public String getSong() {
        return song;
    }

}
