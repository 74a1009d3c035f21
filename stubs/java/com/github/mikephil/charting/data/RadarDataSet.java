// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class RadarDataSet extends DataSet<RadarEntry> {
    private int mFillColor;
    private boolean mDrawFilled;
    private float mLineWidthPx = 2.5f;
    private boolean mDrawHighlightCircle;
    private int mHighlightCircleFillColor;
    private int mHighlightCircleStrokeColor;
    private int mHighlightCircleStrokeAlpha = 76;
    private float mHighlightCircleInnerRadius = 3f;
    private boolean mDrawVerticalHighlight = true;
    private boolean mDrawHorizontalHighlight = true;

    public RadarDataSet(List<RadarEntry> entries, String label) { super(entries, label); }

    public int getFillColor() { return mFillColor; }
    public void setFillColor(int color) { mFillColor = color; }
    public boolean isDrawFilled() { return mDrawFilled; }
    public void setDrawFilled(boolean filled) { mDrawFilled = filled; }
    public float getLineWidthPx() { return mLineWidthPx; }
    public void setLineWidthPx(float width) { mLineWidthPx = width; }
    public boolean getDrawHighlightCircle() { return mDrawHighlightCircle; }
    public void setDrawHighlightCircle(boolean enabled) { mDrawHighlightCircle = enabled; }
    public int getHighlightCircleFillColor() { return mHighlightCircleFillColor; }
    public void setHighlightCircleFillColor(int color) { mHighlightCircleFillColor = color; }
    public int getHighlightCircleStrokeColor() { return mHighlightCircleStrokeColor; }
    public void setHighlightCircleStrokeColor(int color) { mHighlightCircleStrokeColor = color; }
    public int getHighlightCircleStrokeAlpha() { return mHighlightCircleStrokeAlpha; }
    public void setHighlightCircleStrokeAlpha(int alpha) { mHighlightCircleStrokeAlpha = alpha; }
    public float getHighlightCircleInnerRadius() { return mHighlightCircleInnerRadius; }
    public void setHighlightCircleInnerRadius(float radius) { mHighlightCircleInnerRadius = radius; }
    public boolean getDrawVerticalHighlight() { return mDrawVerticalHighlight; }
    public void setDrawVerticalHighlight(boolean enabled) { mDrawVerticalHighlight = enabled; }
    public boolean getDrawHorizontalHighlight() { return mDrawHorizontalHighlight; }
    public void setDrawHorizontalHighlight(boolean enabled) { mDrawHorizontalHighlight = enabled; }
}
