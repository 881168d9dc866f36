/*
 * Shows a full-screen VideoView with playback controls, points it at the URI parsed from the
 * CharSequence extra "one" and starts playing at once.
 */
package com.app.kurda;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the stream whose link listfirebase passes as the CharSequence extra "one".
 */
public class livestream extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // A missing extra gives null here and toString throws, so the screen cannot open.
        videoView.setVideoURI(Uri.parse(getIntent().getCharSequenceExtra("one").toString()));
        videoView.start();
    }
}
