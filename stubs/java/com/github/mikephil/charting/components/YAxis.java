// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Which of the two y axes a data set is drawn against. */
    public enum AxisDependency { LEFT, RIGHT }

    private boolean mDrawZeroLine;

    public boolean isDrawZeroLine() { return mDrawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }

    /** Back to a range taken from the data. */
    public void resetAxis() { mAxisMinimum = Float.NaN; mAxisMaximum = Float.NaN; }
}
