// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.utils;

/** A point (or offset) in pixels. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) { this.x = x; this.y = y; }
}
