// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** A chart on an x axis and two y axes (left and right), each data set drawn against one of them. */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected boolean mDragEnabled = true;
    protected boolean mScaleEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mPinchZoom;

    public BarLineChartBase(Context context) { super(context); }

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    private float dataXMin() {
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) for (Entry e : set.getEntries()) min = Math.min(min, e.getX());
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float dataXMax() {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) for (Entry e : set.getEntries()) max = Math.max(max, e.getX());
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    /** The pixel of a value drawn against the given y axis. */
    public float[] valueToPixel(float x, float y, YAxis.AxisDependency dependency) {
        YAxis axis = dependency == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        float xMin = mXAxis.min(dataXMin()), xMax = mXAxis.max(dataXMax());
        float yMin = axis.min(mData.getYMin()), yMax = axis.max(mData.getYMax());
        float w = mViewPortHandler.getContentRect().width(), h = mViewPortHandler.getContentRect().height();
        float px = xMax > xMin ? (x - xMin) / (xMax - xMin) * w : w / 2f;
        float py = yMax > yMin ? h - (y - yMin) / (yMax - yMin) * h : h / 2f;
        return new float[] { px, py };
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        Entry e = mData.getEntryForHighlight(h);
        return e == null ? null : valueToPixel(e.getX(), e.getY(), mData.getDataSets().get(h.getDataSetIndex()).getAxisDependency());
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            DataSet<? extends Entry> set = mData.getDataSets().get(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                float distance = Math.abs(valueToPixel(e.getX(), e.getY(), set.getAxisDependency())[0] - x);
                if (distance < bestDistance) { bestDistance = distance; best = new Highlight(e.getX(), e.getY(), i); }
            }
        }
        return best;
    }
}
