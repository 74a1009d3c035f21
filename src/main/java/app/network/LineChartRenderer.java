/*
 * Chart renderer that only hands its Paint and ChartConfig to ChartRendererBase.
 */
package app.network;

import android.graphics.Paint;

public final class LineChartRenderer extends ChartRendererBase {
    public LineChartRenderer(Paint paintObj, ChartConfig settings) {
        super(paintObj, settings);
    }
}
