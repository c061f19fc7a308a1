// Stand-in for Flurry's FlurryAdBanner (an ad service): the app only names it as a field type.
package com.flurry.android.ads;

public class FlurryAdBanner {
}
