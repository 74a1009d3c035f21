/*
 * One-argument function that hands the captured trend keywords holder, the captured State and the
 * unboxed Integer argument to a static lambda method of SomeSearchMainTrendKeywordsViewHolder.
 */
package app.network;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainTrendKeywordsViewHolder;

public final class TrendKeywordsComposable implements Function1 {
    private SomeSearchMainTrendKeywordsViewHolder holder;
    private State state;

    public TrendKeywordsComposable(SomeSearchMainTrendKeywordsViewHolder holder, State state) {
        super();
        this.holder = holder;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument must be a non-null Integer; anything else throws ClassCastException or
        // NullPointerException before the holder is called.
        return SomeSearchMainTrendKeywordsViewHolder.$r8$lambda$yTipCYrFJbV5dJ_2ULS57aRsjvM(holder, state, ((Integer) p).intValue());
    }
}
