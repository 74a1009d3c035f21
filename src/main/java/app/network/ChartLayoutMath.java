/*
 * Computes the start and end pixel offsets of bar i along a chart from a ChartConfig. Along the
 * axis set by orientation, one end is the bar's running position and the other is the fixed bar
 * length, each plus its padding. A null config yields 0, and a null orientation or drop mode is
 * written back with a default.
 */
package app.network;

public final class ChartLayoutMath {

    public static int getStart(ChartConfig chartContext, int i) {
        if (chartContext == null) {
            return 0;
        }
        if (chartContext.orientation == null) {
            chartContext.orientation = ChartOrientation.HORIZONTAL;
        }
        ChartOrientation orientation = chartContext.orientation;
        ChartOrientation chartOrientation = ChartOrientation.HORIZONTAL;
        return (orientation == chartOrientation ? computeBarPosition(chartContext, i) : computeTotalLength(chartContext)) + chartContext.startPadding;
    }

    public static int getEnd(ChartConfig chartContext, int i) {
        if (chartContext == null) {
            return 0;
        }
        if (chartContext.orientation == null) {
            chartContext.orientation = ChartOrientation.HORIZONTAL;
        }
        ChartOrientation orientation = chartContext.orientation;
        ChartOrientation chartOrientation = ChartOrientation.HORIZONTAL;
        return (orientation == chartOrientation ? computeTotalLength(chartContext) : computeBarPosition(chartContext, i)) + chartContext.endPadding;
    }

    private static int computeBarPosition(ChartConfig chartContext, int i) {
        int i2 = chartContext.count;
        int i3 = chartContext.barWidth;
        int i4 = chartContext.groupSpacing;
        int i5 = chartContext.barSpacing;
        int i6 = 0;
        // Example: barWidth 10, groupSpacing 4, barSpacing 6 and i 1 give 12, then 30, then 42,
        // which is returned. groupSpacing is halved with integer division.
        for (int i7 = 0; i7 < i2; i7++) {
            i6 += i3 + (i4 / 2);
            if (i == i7) {
                return i6;
            }
            i6 += i3 + i5 + (i4 / 2);
        }
        // Reached only when i is outside 0 to count-1. The whole run is returned, plus two bar
        // widths in DROP mode.
        if (chartContext.dropMode == null) {
            chartContext.dropMode = DropMode.NONE;
        }
        return chartContext.dropMode == DropMode.DROP ? i6 + (i3 << 1) : i6;
    }

    private static int computeTotalLength(ChartConfig chartContext) {
        int i = chartContext.barWidth;
        if (chartContext.dropMode == null) {
            chartContext.dropMode = DropMode.NONE;
        }
        return chartContext.dropMode == DropMode.DROP ? i * 3 : i;
    }
}
