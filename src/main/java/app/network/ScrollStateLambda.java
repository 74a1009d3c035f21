/*
 * Forwards an Integer argument, unboxed, to RankPeriodItemHolder.onScrollState with the captured
 * holder and scroll State, returning that call's result.
 */
package app.network;

public final class ScrollStateLambda implements kotlin.jvm.functions.Function1 {
    private RankPeriodItemHolder holder;

    private androidx.compose.runtime.State scrollState;

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object it) {
        return RankPeriodItemHolder.onScrollState(holder, scrollState, ((java.lang.Integer) (it)).intValue());
    }

    public ScrollStateLambda(RankPeriodItemHolder holder, androidx.compose.runtime.State scrollState) {
        super();
        this.holder = holder;
        this.scrollState = scrollState;
    }
}
