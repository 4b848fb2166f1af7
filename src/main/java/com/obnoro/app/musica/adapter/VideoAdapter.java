/*
 * Lists video titles with thumbnails that Glide fetches from a fixed base address joined with each
 * item's image name. Tapping a row inside a VideoPlayerActivity passes that video's name to
 * processResponse and shows a loading toast. Unlike the audio list, no row is tracked as selected.
 * setAllValue replaces the list and redraws all rows.
 */
package com.obnoro.app.musica.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obnoro.app.musica.R;
import com.obnoro.app.musica.activity.VideoPlayerActivity;
import com.obnoro.app.musica.model.Videos;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    private ArrayList<Videos> videoList;
    private Context mContext;


    public VideoAdapter(Context mContext, ArrayList<Videos> videoList) {
        this.mContext = mContext;
        this.videoList = videoList;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_videos, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoViewHolder holder, final int position) {
        holder.title.setText(videoList.get(position).getTitle());
        // The thumbnail URL is the constant prefix plus getVdImage, joined with no separator, so
        // the image name must be the final path segment.
        Glide.with(mContext)
                .load("http://media.example/api/mvideopic/" + videoList.get(position).getVdImage())
                .into(holder.mthumbnail);
        holder.layoutVideo.setOnClickListener(view -> {
            // Clicks only act when the hosting context is a VideoPlayerActivity. Otherwise the tap
            // is ignored.
            if (mContext instanceof VideoPlayerActivity) {
                ((VideoPlayerActivity)mContext).processResponse(videoList.get(position).getVdName());
                Toast.makeText(mContext, "Loading...", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView mthumbnail;
        private LinearLayout layoutVideo;

        VideoViewHolder(View view) {
            super(view);
            mthumbnail = view.findViewById(R.id.video_img);
            title = view.findViewById(R.id.video_title);
            layoutVideo = view.findViewById(R.id.layout_video);
        }
    }

    /**
     * The new list reference replaces the old one, and notifyDataSetChanged makes every visible
     * row bind again from it.
     */
    public void setAllValue(ArrayList<Videos> mList) {
        this.videoList = mList;
        this.notifyDataSetChanged();
    }
}
