package com.obnoro.app.musica.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obnoro.app.musica.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerActivityTest {
    private static final String TODI = "http://media.example/api/song/todi.mp3";

    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void tapPlaysTheSongAndMovesTheHighlight() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TODI), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class)
                .putExtra("type", "Morning Ragas");
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        RecyclerView songs = player.findViewById(R.id.audio_list);
        assertEquals("Bhairav", ((TextView) songs.getChildAt(0).findViewById(R.id.video_title)).getText());
        assertEquals("Todi", ((TextView) songs.getChildAt(1).findViewById(R.id.video_title)).getText());

        songs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        assertEquals(DataSource.toDataSource(TODI), shadowOf(mediaPlayer).getDataSource());
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(player.getColor(R.color.uvv_light_gray), background(songs.getChildAt(1)));
        assertEquals(player.getColor(R.color.uvv_gray), background(songs.getChildAt(0)));
    }
}
