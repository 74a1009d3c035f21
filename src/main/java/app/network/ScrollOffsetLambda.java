/*
 * Forwards an Integer argument, unboxed, to RankPeriodItemHolder.onScrollOffset with the captured
 * holder and scroll-offset State, returning that call's result.
 */
package app.network;

public final class ScrollOffsetLambda implements kotlin.jvm.functions.Function1 {
    private RankPeriodItemHolder holder;

    private androidx.compose.runtime.State scrollOffset;

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object it) {
        return RankPeriodItemHolder.onScrollOffset(holder, scrollOffset, ((java.lang.Integer) (it)).intValue());
    }

    public ScrollOffsetLambda(RankPeriodItemHolder holder, androidx.compose.runtime.State scrollOffset) {
        super();
        this.holder = holder;
        this.scrollOffset = scrollOffset;
    }
}
