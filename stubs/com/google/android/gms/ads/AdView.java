// Stand-in for Google's AdView (an ad service): the app only names it as a field type.
package com.google.android.gms.ads;

public class AdView {
}
