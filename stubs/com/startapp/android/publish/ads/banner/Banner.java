// Stand-in for the StartApp ad SDK's Banner (an ad service): an empty view that loads no ad.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
