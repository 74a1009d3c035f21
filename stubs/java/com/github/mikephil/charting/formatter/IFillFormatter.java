// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.formatter;

/** Where a filled line set's fill ends (the stand-in fills down to the bottom of the chart). */
public interface IFillFormatter {
}
