// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.List;

/** A chart's data sets and their joint y range. */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected final List<T> mDataSets;
    private float mYMin;
    private float mYMax;

    protected ChartData(List<T> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
        notifyChanged();
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }

    /** Recomputes the y range after the sets changed. */
    public void notifyChanged() {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
        if (mYMin > mYMax) { mYMin = 0f; mYMax = 0f; }
    }

    /** Gives each set without a value formatter the plain one. */
    public void initValueFormatter() {
        for (T set : mDataSets) {
            if (set.getValueFormatter() == null) set.setValueFormatter(new ValueFormatter() {});
        }
    }

    /** Empties every set. */
    public void clearValues() {
        for (T set : mDataSets) set.clear();
        notifyChanged();
    }

    /** The entry a highlight points at: in its set, the one at its x (for radar sets, the x-th). */
    public Entry getEntryForHighlight(Highlight h) {
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mDataSets.size()) return null;
        T set = mDataSets.get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e instanceof RadarEntry ? i == (int) h.getX() : e.getX() == h.getX()) return e;
        }
        return null;
    }
}
