/*
 * Holds the arguments for DomeRankMetricWholesaleScreenKt.stringArgsContent and replays them on
 * each invoke, together with the Composer passed first, returning whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StringArgsLambda implements Function2 {
    private String title;
    private long startTime;
    private boolean highlighted;
    private long endTime;
    private int changedFlags;
    private String subtitle;
    private int defaultFlags;

    public StringArgsLambda(String title, String subtitle, long startTime, long endTime, boolean highlighted, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * startTime and endTime stay primitive longs throughout. changedFlags and defaultFlags are
     * passed on unchanged as the two int arguments before the Composer.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return DomeRankMetricWholesaleScreenKt.stringArgsContent(this.title, this.subtitle, this.startTime, this.endTime, this.highlighted, this.changedFlags, this.defaultFlags, (Composer) obj);
    }
}
