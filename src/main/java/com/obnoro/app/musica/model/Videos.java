/*
 * Holds one video read by Gson from the bundled video list; the value of getVdName is appended to
 * the media server path when the video plays.
 */
package com.obnoro.app.musica.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a video: its title, its thumbnail's image name and the name it plays under.
 */
public class Videos {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("vdImage")
    @Expose
    private String vdImage;
    @SerializedName("vdName")
    @Expose
    private String vdName;

    public String getTitle() {
        return title;
    }

    public String getVdImage() {
        return vdImage;
    }

    public String getVdName() {
        return vdName;
    }

}
