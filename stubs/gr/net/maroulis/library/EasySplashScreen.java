// Replacement for the splash screen library's EasySplashScreen, written from its one caller: a
// full-screen view with a background that opens the target activity after a timeout.
package gr.net.maroulis.library;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

/**
 * Returns a plain view with the chosen background from create, and a main-thread timer then starts
 * the target activity and finishes the current one.
 */
public class EasySplashScreen {
    private final Activity activity;
    private Class<?> targetActivity;
    private int splashTimeOut;
    private int backgroundResource;

    public EasySplashScreen(Activity activity) {
        this.activity = activity;
    }

    public EasySplashScreen withFullScreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return this;
    }

    public EasySplashScreen withTargetActivity(Class<?> targetActivity) {
        this.targetActivity = targetActivity;
        return this;
    }

    public EasySplashScreen withSplashTimeOut(int milliseconds) {
        this.splashTimeOut = milliseconds;
        return this;
    }

    public EasySplashScreen withBackgroundResource(int resource) {
        this.backgroundResource = resource;
        return this;
    }

    public View create() {
        View view = new View(activity);
        view.setBackgroundResource(backgroundResource);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, targetActivity));
                activity.finish();
            }
        }, splashTimeOut);
        return view;
    }
}
