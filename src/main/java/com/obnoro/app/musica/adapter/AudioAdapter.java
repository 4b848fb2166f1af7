/*
 * Lists audio song titles in the row_videos layout and keeps one row highlighted as the current
 * selection. selectedPosition and lastSelectedView are shared between binding and clicks, so a
 * recycled row shows the light colour again when it is rebound at the selected index. A click only
 * takes effect when the context is an AudioPlayerActivity. It then passes the song and its index
 * to processResponse and moves the highlight. setAllValue swaps in a new list and redraws every
 * row.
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

import com.obnoro.app.musica.R;
import com.obnoro.app.musica.activity.AudioPlayerActivity;
import com.obnoro.app.musica.model.AudioSong;

import java.util.ArrayList;

public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.VideoViewHolder> {
    private ArrayList<AudioSong> songList;
    /**
     * This holds the row view that currently shows the light colour. It is set whenever the
     * selected position is bound and on each click, and the next click greys it.
     */
    private LinearLayout lastSelectedView;
    /**
     * Each bound position is compared with this index. As an int field it starts at 0.
     */
    private int selectedPosition;
    private Context mContext;


    public AudioAdapter(Context mContext, ArrayList<AudioSong> songList) {
        this.mContext = mContext;
        this.songList = songList;
    }

    @Override
    public AudioAdapter.VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_videos, parent, false);
        return new AudioAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AudioAdapter.VideoViewHolder holder, final int position) {
        holder.title.setText(songList.get(position).getTitle());
        // The selected row, at first row 0, is highlighted and any other row greyed.
        if (position == selectedPosition) {
            lastSelectedView = holder.layoutVideo;
            lastSelectedView.setBackgroundColor(mContext.getResources().getColor(R.color.uvv_light_gray));
        } else {
            holder.layoutVideo.setBackgroundColor(mContext.getResources().getColor(R.color.uvv_gray));
        }
        holder.layoutVideo.setOnClickListener(view -> {
            // If the adapter was built with any other context, taps do nothing: no playback, no
            // toast and no change of highlight.
            if (mContext instanceof AudioPlayerActivity) {
                ((AudioPlayerActivity)mContext).processResponse(songList.get(position).getSong(), position);
                Toast.makeText(mContext, "Loading...", Toast.LENGTH_SHORT).show();
                // The old row is greyed before the new one is recorded. For example, tapping row 3
                // while row 0 is selected greys row 0, lightens row 3, and then stores 3.
                lastSelectedView.setBackgroundColor(mContext.getResources().getColor(R.color.uvv_gray));
                holder.layoutVideo.setBackgroundColor(mContext.getResources().getColor(R.color.uvv_light_gray));
                lastSelectedView = holder.layoutVideo;
                selectedPosition = position;
            }
        });
    }


    @Override
    public int getItemCount() {
        return songList.size();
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
     * notifyDataSetChanged rebinds every row. selectedPosition is not reset, so the same index
     * stays highlighted in the new list.
     */
    public void setAllValue(ArrayList<AudioSong> mList) {
        this.songList = mList;
        this.notifyDataSetChanged();
    }
}
