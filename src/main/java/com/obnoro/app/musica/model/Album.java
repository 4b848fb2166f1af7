/*
 * Holds one album card as read by Gson, which fills the private fields by reflection from the JSON
 * keys named in SerializedName.
 */
package com.obnoro.app.musica.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an album card. ablumType 0 is an audio album, any other value a video album.
 */
public class Album {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;
    /**
     * A card without this key reads as 0, so it is treated as an audio album.
     */
    @SerializedName("ablumType")
    @Expose
    private int ablumType;

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getAblumType() {
        return ablumType;
    }

}
