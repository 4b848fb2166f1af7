/*
 * Robolectric tests that open each player screen with a type extra, check the rows built from the
 * bundled lists, tap a row and check what gets played. Audio playback is observed through the
 * shadow MediaPlayer, and the highlight through the row background colours. Video playback is
 * observed through the URI the VideoView was given.
 */
package com.obnoro.app.musica.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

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
public class PlayerScreensTest {
    /**
     * The URL of the second song in the audio album the test opens; it is registered below so the
     * shadow player has media info for it.
     */
    private static final DataSource TODI = DataSource.toDataSource("http://media.example/api/song/todi.mp3");

    /**
     * setup runs create, start and resume in turn, so the RecyclerView has laid out its rows
     * before the test reads them.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    private static CharSequence title(View row) {
        return ((TextView) row.findViewById(R.id.video_title)).getText();
    }

    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void songTapPlaysItAndMovesTheHighlight() {
        // The song is 1000 ms long with no prepare delay, so preparation completes as soon as the
        // main looper runs.
        ShadowMediaPlayer.addMediaInfo(TODI, new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayerActivity player = open(AudioPlayerActivity.class, new Intent().putExtra("type", "Morning Ragas"));
        RecyclerView songs = player.findViewById(R.id.audio_list);
        assertEquals("Bhairav", title(songs.getChildAt(0)));
        assertEquals("Todi", title(songs.getChildAt(1)));

        songs.getChildAt(1).performClick();
        // Runs the queued prepared callback so the listener can start playback before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer mediaPlayer = ReflectionHelpers.getField(player, "mediaPlayer");
        assertEquals(TODI, shadowOf(mediaPlayer).getDataSource());
        assertTrue(mediaPlayer.isPlaying());
        assertEquals(player.getColor(R.color.uvv_light_gray), background(songs.getChildAt(1)));
        assertEquals(player.getColor(R.color.uvv_gray), background(songs.getChildAt(0)));

        // Rebinding every row checks that the highlight holds: the first row must still show the
        // normal gray.
        songs.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(player.getColor(R.color.uvv_gray), background(songs.getChildAt(0)));
    }

    @Test
    public void videoTapPlaysItInTheVideoView() {
        VideoPlayerActivity player = open(VideoPlayerActivity.class, new Intent().putExtra("type", 1));
        RecyclerView videos = player.findViewById(R.id.video_list);
        assertEquals("Unplugged Session", title(videos.getChildAt(1)));

        videos.getChildAt(1).performClick();
        VideoView videoView = player.findViewById(R.id.video_view);
        assertEquals("http://media.example/api/mvideo/unplugged.mp4", shadowOf(videoView).getVideoURIString());
    }
}
