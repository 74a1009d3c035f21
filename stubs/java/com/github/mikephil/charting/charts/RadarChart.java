// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.RadarChartRenderer;

/** A radar (web) chart: one axis an entry, turned by the rotation angle, values against the y axis. */
public class RadarChart extends Chart<RadarData> {
    protected YAxis mYAxis;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private float mWebLineWidth = 2.5f;
    private float mWebLineWidthInner = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);

    public RadarChart(Context context) { super(context); }

    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected void init() {
        super.init();
        mYAxis = new YAxis();
        mRenderer = new RadarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public YAxis getYAxis() { return mYAxis; }
    public float getRotationAngle() { return mRotationAngle; }
    public void setRotationAngle(float angle) { mRotationAngle = angle; }
    public boolean isRotationEnabled() { return mRotationEnabled; }
    public void setRotationEnabled(boolean enabled) { mRotationEnabled = enabled; }
    public float getWebLineWidth() { return mWebLineWidth; }
    public void setWebLineWidth(float width) { mWebLineWidth = width; }
    public float getWebLineWidthInner() { return mWebLineWidthInner; }
    public void setWebLineWidthInner(float width) { mWebLineWidthInner = width; }
    public int getWebColor() { return mWebColor; }
    public void setWebColor(int color) { mWebColor = color; }
    public int getWebColorInner() { return mWebColorInner; }
    public void setWebColorInner(int color) { mWebColorInner = color; }

    /** The pixel of a value on axis [index] of [axes]. */
    public float[] pointAt(int index, int axes, float value) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float max = mYAxis.max(100f), min = mYAxis.min(0f);
        float radius = Math.min(cx, cy) * (max > min ? (value - min) / (max - min) : 0f);
        double angle = Math.toRadians(mRotationAngle + 360.0 * index / axes);
        return new float[] { cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)) };
    }

    @Override
    protected float[] getMarkerPosition(Highlight h) {
        int axes = mData.getDataSets().get(h.getDataSetIndex()).getEntryCount();
        return axes == 0 ? null : pointAt((int) h.getX(), axes, mData.getEntryForHighlight(h).getY());
    }
}
