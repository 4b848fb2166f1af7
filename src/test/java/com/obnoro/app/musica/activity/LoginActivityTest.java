package com.obnoro.app.musica.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obnoro.app.musica.R;
import com.obnoro.app.musica.session.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity loginWith(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void phoneIsKeptInTheSession() {
        LoginActivity login = loginWith("5550100");
        Session session = new Session(login);
        assertTrue(session.isLoggedIn());
        assertEquals("5550100", session.getPhoneNumber());
        assertEquals("5550100", session.getUserDetails().get(Session.KEY_PHONE));
        assertTrue(login.isFinishing());
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = loginWith("");
        Session session = new Session(login);
        assertFalse(session.isLoggedIn());
        assertFalse(login.isFinishing());
        assertEquals(login.getString(R.string.phone_required), ShadowToast.getTextOfLatestToast());
    }
}
