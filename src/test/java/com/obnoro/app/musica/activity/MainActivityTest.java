package com.obnoro.app.musica.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.obnoro.app.musica.R;
import com.obnoro.app.musica.session.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launchLoggedIn() {
        new Session(RuntimeEnvironment.getApplication()).createLoginSession("5550100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
        return main;
    }

    private static String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void userNotLoggedInIsSentToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        MainActivity main = launchLoggedIn();
        main.findViewById(R.id.logout).performClick();
        Session session = new Session(main);
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getPhoneNumber());
        assertEquals(LoginActivity.class.getName(), started(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void thumbnailOpensThePlayerOfTheAlbumsType() {
        MainActivity main = launchLoggedIn();
        RecyclerView albums = main.findViewById(R.id.albums_list);
        albums.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        Intent audio = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), started(audio));
        assertEquals("Morning Ragas", audio.getStringExtra("type"));

        albums.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        albums.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.thumbnail).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started(video));
        assertEquals(1, video.getIntExtra("type", -1));
    }
}
