// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {}

    /** dp to pixels at the system's density. */
    public static float convertDpToPixel(float dp) { return dp * Resources.getSystem().getDisplayMetrics().density; }
}
