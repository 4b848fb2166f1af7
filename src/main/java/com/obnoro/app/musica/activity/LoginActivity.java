/*
 * Reads a phone number and refuses it with a toast when it is empty after trimming; otherwise it
 * stores the number in the Session and closes the screen.
 */
package com.obnoro.app.musica.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.obnoro.app.musica.R;
import com.obnoro.app.musica.session.Session;

/**
 * Logs in with a phone number and goes back to the albums. An empty phone is refused.
 */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText phone = findViewById(R.id.phone);
        findViewById(R.id.login).setOnClickListener(view -> {
            // Trimming makes an all-blank entry such as "   " count as empty and keeps stray
            // spaces out of the stored number.
            String number = phone.getText().toString().trim();
            if (number.isEmpty()) {
                Toast.makeText(this, R.string.phone_required, Toast.LENGTH_SHORT).show();
                return;
            }
            new Session(this).createLoginSession(number);
            finish();
        });
    }
}
