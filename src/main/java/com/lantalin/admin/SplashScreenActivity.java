/*
 * Shows a full-screen splash image through EasySplashScreen, and the library then opens
 * MainActivity. The view built here becomes the whole content of this activity.
 */
package com.lantalin.admin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import gr.net.maroulis.library.EasySplashScreen;

public class SplashScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View easySplashScreenView = new EasySplashScreen(SplashScreenActivity.this)
                .withFullScreen()
                .withTargetActivity(MainActivity.class)
                .withSplashTimeOut(3000)
                .withBackgroundResource(R.drawable.sanstitre1).create();

        setContentView(easySplashScreenView);
    }
}
