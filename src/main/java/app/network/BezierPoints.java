/*
 * Groups the two control points and the end point of a cubic Bezier segment, and prints them
 * compactly for debugging.
 */
package app.network;

import android.graphics.PointF;

public final class BezierPoints {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF end;

    public BezierPoints(PointF controlPoint1, PointF controlPoint2, PointF end) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.end = end;
    }

    /**
     * Each of the three points is a separate PointF at (0,0), so changing one field's coordinates
     * does not change the others.
     */
    public BezierPoints() {
        this(new PointF(), new PointF(), new PointF());
    }

    @Override
    public final String toString() {
        Object[] arrobject2 = new Object[6];
        arrobject2[0] = Float.valueOf(this.end.x);
        arrobject2[1] = Float.valueOf(this.end.y);
        arrobject2[2] = Float.valueOf(this.controlPoint1.x);
        arrobject2[3] = Float.valueOf(this.controlPoint1.y);
        arrobject2[4] = Float.valueOf(this.controlPoint2.x);
        arrobject2[5] = Float.valueOf(this.controlPoint2.y);
        // Prints the end point first as v, then the control points, to two decimals. For example,
        // end (1, 2.5) gives "v=1.00,2.50 cp1=…". Formatting uses the default locale, so the
        // decimal separator may be a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", arrobject2);
    }
}
