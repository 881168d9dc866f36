package com.app.kurda;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen behind the home tab's imageButton3: a plain layout under its label.
 */
public class oA extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oa);
    }
}
