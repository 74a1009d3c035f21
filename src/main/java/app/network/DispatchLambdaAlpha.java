/*
 * Adapts a composable two-argument function into a SomeLensSearchResultFragment.dispatch call. It
 * packs the captured fragment, the Composer and the unboxed Integer into an array and casts the
 * result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.ResultCollector;

public final class DispatchLambdaAlpha implements Function2 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer is unboxed and then boxed again in the Object array. A null p2 throws here,
        // before dispatch runs.
        Object[] args = {this.this$0, (Composer) p1, ((Integer) p2).intValue()};
        int key = ResultCollector.nextKey();
        return (Unit) SomeLensSearchResultFragment.dispatch(ResultCollector.nextKey(), -1113252028,
                key, ResultCollector.nextKey(),
                ResultCollector.nextKey(), args, 1113252034);
    }

    public DispatchLambdaAlpha(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }
}
