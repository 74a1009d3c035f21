// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries and how they are drawn. */
public abstract class DataSet<E extends Entry> {
    protected final List<E> mEntries;
    private final String mLabel;
    private int mColor = ColorTemplate.getHoloBlue();
    private int mValueColor = ColorTemplate.getHoloBlue();
    private boolean mVisible = true;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;
    private ValueFormatter mValueFormatter;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<E> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        mLabel = label;
    }

    public List<E> getEntries() { return mEntries; }
    public int getEntryCount() { return mEntries.size(); }
    public E getEntryForIndex(int index) { return mEntries.get(index); }
    public String getLabel() { return mLabel; }
    public void clear() { mEntries.clear(); }

    public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public int getValueColor() { return mValueColor; }
    public void setValueColor(int color) { mValueColor = color; }
    public boolean isVisible() { return mVisible; }
    public void setVisible(boolean visible) { mVisible = visible; }
    public boolean isDrawValues() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    public boolean isHighlightEnabled() { return mHighlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    public ValueFormatter getValueFormatter() { return mValueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { mAxisDependency = dependency; }

    /** Back to the default look: shown, values drawn and highlightable (the colour stays). */
    public void resetDefaults() {
        mVisible = true;
        mDrawValues = true;
        mHighlightEnabled = true;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (E e : mEntries) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (E e : mEntries) max = Math.max(max, e.getY());
        return max;
    }
}
