// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.data;

/** One value of a radar set (its axis is its place in the set). */
public class RadarEntry extends Entry {
    public RadarEntry(float value) { super(0f, value); }
}
