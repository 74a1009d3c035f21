/*
 * Computes completed divided by total as a float each time it is invoked, using counts fixed at
 * construction.
 */
package app.network;

import kotlin.jvm.functions.Function0;

public final class ProgressRatioCalculator implements Function0 {
    private int total;
    private int completed;

    public ProgressRatioCalculator(int total, int completed) {
        this.total = total;
        this.completed = completed;
    }

    @Override
    public final Object invoke() {
        int total = this.total;
        int completed = this.completed;
        // With total 4 and completed 1 the result is 0.25. A total of 0 or less gives 0.0 instead
        // of Infinity or NaN.
        return total > 0 ? (float) completed / total : 0.0f;
    }
}
