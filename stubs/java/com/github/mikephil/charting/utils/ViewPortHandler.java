// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The area the chart draws its data in: the view's size. */
public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setChartDimens(float width, float height) { content.set(0f, 0f, width, height); }
    public RectF getContentRect() { return content; }
}
