/*
 * Robolectric tests that drive the login, launcher and album screens and check their effects
 * through the Session and the intents each screen starts. A fresh Session on the application
 * context reads what the screens stored. getNextStartedActivity pops started intents in order, so
 * each check consumes one.
 */
package com.obnoro.app.musica.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obnoro.app.musica.R;
import com.obnoro.app.musica.session.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest {

    private static Session session() {
        return new Session(RuntimeEnvironment.getApplication());
    }

    private static String started(MainActivity main) {
        // Throws if nothing was started, since getNextStartedActivity then returns null.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static LoginActivity loginWith(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    private static MainActivity launchLoggedIn() {
        // Logging in before the launcher is built lets checkLogin pass, and the null check proves
        // no redirect was queued.
        session().createLoginSession("5550100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivity());
        return main;
    }

    @Test
    public void userNotLoggedInIsSentToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void phoneIsKeptInTheSession() {
        LoginActivity login = loginWith("5550100");
        assertTrue(session().isLoggedIn());
        assertEquals("5550100", session().getPhoneNumber());
        assertEquals("5550100", session().getUserDetails().get(Session.KEY_PHONE));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = loginWith("");
        assertFalse(session().isLoggedIn());
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.phone_required), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() {
        MainActivity main = launchLoggedIn();
        main.findViewById(R.id.logout).performClick();
        assertFalse(session().isLoggedIn());
        // After logout the stored phone reads back as an empty string, not null.
        assertEquals("", session().getPhoneNumber());
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void thumbnailOpensThePlayerOfTheAlbumsType() {
        MainActivity main = launchLoggedIn();
        RecyclerView albums = main.findViewById(R.id.albums_list);
        // The first card is an audio album, which passes its name as a String extra.
        albums.getChildAt(0).findViewById(R.id.thumbnail).performClick();
        Intent audio = shadowOf(main).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), audio.getComponent().getClassName());
        assertEquals("Morning Ragas", audio.getStringExtra("type"));

        // Position 2 may lie off screen, so the list is scrolled and the looper idled until its
        // view holder exists; findViewHolderForAdapterPosition returns null otherwise.
        albums.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        albums.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.thumbnail).performClick();
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of matching.
        assertEquals(1, video.getIntExtra("type", -1));
    }
}
