// Stand-in for the StartApp ad SDK's StartAppAd (an ad service): contacts nothing, shows no ad.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public void showAd() {
    }

    public static void onBackPressed(Activity activity) {
    }
}
