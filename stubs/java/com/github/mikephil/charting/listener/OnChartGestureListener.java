// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.listener;

/** Told when a touch gesture on the chart starts (finger down) and ends (finger up or cancel). */
public interface OnChartGestureListener {
    void onChartGestureStart();

    void onChartGestureEnd();
}
