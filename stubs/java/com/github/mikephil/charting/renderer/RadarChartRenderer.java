// Stand-in for com.github.PhilJay:MPAndroidChart (not served here): only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the web (outer ring) and each shown set as a polygon, filled when asked. */
public class RadarChartRenderer extends DataRenderer {
    protected final RadarChart mChart;

    public RadarChartRenderer(RadarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        int axes = 0;
        for (RadarDataSet set : mChart.getData().getDataSets()) axes = Math.max(axes, set.getEntryCount());
        if (axes == 0) return;
        drawWeb(canvas, axes);
        for (RadarDataSet set : mChart.getData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = mChart.pointAt(i, axes, set.getEntryForIndex(i).getY());
                if (i == 0) path.moveTo(p[0], p[1]); else path.lineTo(p[0], p[1]);
            }
            path.close();
            if (set.isDrawFilled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                canvas.drawPath(path, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidthPx());
            canvas.drawPath(path, mRenderPaint);
        }
    }

    /** The web: the outer ring through every axis's end. */
    protected void drawWeb(Canvas canvas, int axes) {
        Path web = new Path();
        for (int i = 0; i < axes; i++) {
            float[] p = mChart.pointAt(i, axes, mChart.getYAxis().max(100f));
            if (i == 0) web.moveTo(p[0], p[1]); else web.lineTo(p[0], p[1]);
        }
        web.close();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setColor(mChart.getWebColor());
        mRenderPaint.setStrokeWidth(mChart.getWebLineWidth());
        canvas.drawPath(web, mRenderPaint);
    }
}
