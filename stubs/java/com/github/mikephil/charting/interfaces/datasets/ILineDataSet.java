// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A set a line chart draws (LineDataSet). */
public interface ILineDataSet {
}
