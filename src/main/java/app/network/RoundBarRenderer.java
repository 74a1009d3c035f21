/*
 * Bar renderer for RoundBarEntry payloads; other payloads are ignored. Unlike BarRenderer, it
 * takes the bar's thickness from the entry's own width, while the disc radius and corner radius
 * still use the config's barWidth.
 */
package app.network;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RoundBarRenderer extends BarRenderer {
    public RoundBarRenderer(Paint paint, ChartConfig chartContext) {
        super(paint, chartContext);
    }

    @Override
    public final void draw(Canvas canvas, Payload payload, int i, int i2) {
        if (!(payload instanceof RoundBarEntry)) {
            return;
        }

        RoundBarEntry entry = (RoundBarEntry) payload;
        int startPos = entry.start;
        int endPos = entry.end;
        // Integer halving: a width of 9 gives a radius of 4, so with i2 at 50 a horizontal bar
        // spans top 46 to bottom 54.
        int radius = entry.width / 2;
        int size = this.config.barWidth;
        int topColor = this.config.topColor;
        int bodyColor = this.config.bodyColor;

        // A null orientation is stored back into the shared config as HORIZONTAL.
        if (this.config.orientation == null) {
            this.config.orientation = ChartOrientation.HORIZONTAL;
        }

        if (this.config.orientation == ChartOrientation.HORIZONTAL) {
            this.rect.left = startPos;
            this.rect.right = endPos;
            this.rect.top = i2 - radius;
            this.rect.bottom = radius + i2;
        } else {
            this.rect.left = i - radius;
            this.rect.right = radius + i;
            this.rect.top = startPos;
            this.rect.bottom = endPos;
        }

        this.paint.setColor(topColor);
        canvas.drawCircle(i, i2, size, this.paint);
        this.paint.setColor(bodyColor);
        canvas.drawRoundRect(this.rect, size, size, this.paint);
    }
}
