// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {}

    /** The library's default colour of sets and value texts. */
    public static int getHoloBlue() { return Color.rgb(51, 181, 229); }
}
