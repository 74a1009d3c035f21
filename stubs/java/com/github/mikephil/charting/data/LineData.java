// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(ILineDataSet[] dataSets) { super(toSets(dataSets)); }

    private static List<LineDataSet> toSets(ILineDataSet[] dataSets) {
        List<LineDataSet> sets = new ArrayList<>();
        for (ILineDataSet set : dataSets) sets.add((LineDataSet) set);
        return sets;
    }
}
