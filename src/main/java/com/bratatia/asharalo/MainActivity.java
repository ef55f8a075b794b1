/*
 * Hosts the student list: on a fresh start it places a new Userinfo fragment in the framelayout
 * container.
 */
package com.bratatia.asharalo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher: shows the student list.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.framelayout, Userinfo.newInstance())
                    .commit();
        }
    }
}
