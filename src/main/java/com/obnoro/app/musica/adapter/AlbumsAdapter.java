/*
 * Shows albums as cards, each with a name and a thumbnail loaded through Glide, and opens a player
 * when a thumbnail is tapped. The adapter keeps the list it was given and reads it by position
 * both when binding and when the tap happens. Albums of type 0 open the audio player with their
 * name as the extra. Every other album opens the video player with the fixed value 1.
 */
package com.obnoro.app.musica.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnoro.app.musica.R;
import com.obnoro.app.musica.activity.AudioPlayerActivity;
import com.obnoro.app.musica.activity.VideoPlayerActivity;
import com.obnoro.app.musica.model.Album;

import java.util.ArrayList;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.AlbumViewHolder> {
    private Context mContext;
    /**
     * The caller's list is stored by reference, so the item count and the bound data follow any
     * later changes the caller makes to it.
     */
    private ArrayList<Album> malbumList;

    public AlbumsAdapter(Context mContext, ArrayList<Album> malbumList) {
        this.mContext = mContext;
        this.malbumList = malbumList;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.album_card, parent, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlbumViewHolder holder, final int position) {
        holder.mname.setText(malbumList.get(position).getName());
        Glide.with(mContext)
                .load(malbumList.get(position).getThumbnail())
                .into(holder.mthumbnail);
        holder.mthumbnail.setOnClickListener(view -> {
            // The position captured at bind time picks the album. A type of 0 goes to audio, and
            // any other value, such as 1 or 2, goes to video.
            if(malbumList.get(position).getAblumType() == 0){
                gotoAudioPlayerActivity(malbumList.get(position).getName());
            }else {
                gotoVideoPlayerActivity(malbumList.get(position).getName(), 1);
            }
        });
    }

    private void gotoAudioPlayerActivity(String name){
        Intent intent = new Intent(mContext, AudioPlayerActivity.class);
        // AudioPlayerActivity receives the album name as a String extra under the key "type".
        intent.putExtra("type", name);
        mContext.startActivity(intent);
    }

    private void gotoVideoPlayerActivity(String name, int type){
        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
        // Under the same key "type" this extra is the int argument instead. With the single caller
        // above, it is always 1.
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return malbumList.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        private TextView mname;
        private ImageView mthumbnail;
        private CardView card;

        AlbumViewHolder(View view) {
            super(view);
            // These IDs must exist in album_card, since each holder is inflated from that layout.
            mthumbnail = view.findViewById(R.id.thumbnail);
            mname = view.findViewById(R.id.name);
            card = view.findViewById(R.id.card_view);
        }
    }
}
