// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarData extends ChartData<RadarDataSet> {
    public RadarData(List<RadarDataSet> dataSets) { super(dataSets); }

    /** Readies the data for the chart (the y range). */
    public void init() { notifyChanged(); }
}
