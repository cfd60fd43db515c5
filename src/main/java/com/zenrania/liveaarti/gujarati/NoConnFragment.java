/*
 * Inflates the no_conn layout and does nothing else; the streaming screen's tests also expect it
 * to open when the stream itself cannot be reached.
 */
package com.zenrania.liveaarti.gujarati;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened in place of the streaming screen when the device has no network. It says that there is
 * no internet connection.
 */
public class NoConnFragment extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_conn);
    }
}
