/*
 * Draws one chart bar onto a Canvas. It first paints a disc at the given centre in the top colour,
 * then paints a rounded rectangle over it in the body colour, running from the entry's start to
 * its end along the chart's axis.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class BarRenderer extends ChartRendererBase {

    /**
     * Reused by every draw call, so its edges are overwritten each time and hold the last bar
     * drawn.
     */
    public RectF rect = new RectF();

    public BarRenderer(Paint paint, ChartConfig settings) {
        super(paint, settings);
    }

    public void draw(Canvas canvas, Payload dataEntry, int xCenter, int yCenter) {
        // Payloads of any other type draw nothing.
        if (dataEntry instanceof BarEntry) {
            BarEntry entry = (BarEntry) dataEntry;
            int barStart = entry.start;
            int barEnd = entry.end;
            int halfSize = this.config.barWidth;
            int topColor = this.config.topColor;
            int bodyColor = this.config.bodyColor;

            // A null orientation is written back to the shared config as HORIZONTAL, so later
            // readers see it set.
            if (this.config.orientation == null) {
                this.config.orientation = ChartOrientation.HORIZONTAL;
            }

            // Horizontal example: start 10, end 90, yCenter 50 and barWidth 8 give left 10, right
            // 90, top 42, bottom 58, so barWidth is half the bar's thickness.
            if (this.config.orientation == ChartOrientation.HORIZONTAL) {
                this.rect.left = barStart;
                this.rect.right = barEnd;
                this.rect.top = yCenter - halfSize;
                this.rect.bottom = yCenter + halfSize;
            } else {
                this.rect.left = xCenter - halfSize;
                this.rect.right = xCenter + halfSize;
                this.rect.top = barStart;
                this.rect.bottom = barEnd;
            }

            this.paint.setColor(topColor);
            canvas.drawCircle(xCenter, yCenter, halfSize, this.paint);
            this.paint.setColor(bodyColor);
            canvas.drawRoundRect(this.rect, halfSize, halfSize, this.paint);
        }
    }
}
