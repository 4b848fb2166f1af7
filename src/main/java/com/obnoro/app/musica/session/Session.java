package com.obnoro.app.musica.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.obnoro.app.musica.activity.LoginActivity;

import java.util.HashMap;

/**
 * Handles all things related to Session management.
 */
public class Session {

    // Shared Preferences reference
    SharedPreferences pref;

    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "musica_app";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";
    /**
     * Public so callers can read the phone from the map returned by getUserDetails.
     */
    public static final String KEY_PHONE = "phone";

    // Constructor
    public Session(Context context) {
        this._context = context;
        // Private mode makes the file accessible only to this app.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is kept for the life of this object, and every change set is written through
        // it with commit.
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createLoginSession(String phone) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);
        // Storing phone in pref
        editor.putString(KEY_PHONE, phone);
        // commit changes
        editor.commit();
    }

    /**
     * Check login method wil check user login status If false it will redirect
     * user to login page Else won't do anything
     */
    public void checkLogin() {
        // Check login status
        if (!this.isLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, LoginActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
            _context.startActivity(i);
        }

    }


    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();

        // The map value is null when no phone has been stored.
        user.put(KEY_PHONE, pref.getString(KEY_PHONE, null));
        // return user
        return user;
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // commit writes synchronously on the calling thread. Because clear also removes the login
        // flag, isLoggedIn returns false afterwards.
        editor.commit();

        // After logging out redirect user to Login Activity
        Intent i = new Intent(_context, LoginActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Staring Login Activity
        _context.startActivity(i);
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        // Defaults to false, so a fresh install or cleared preferences counts as logged out.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public String getPhoneNumber() {
        // Returns an empty string rather than null when no phone is stored, unlike getUserDetails.
        return pref.getString(KEY_PHONE, "");
    }
}
