/*
 * Adapts a composable two-argument function into a SomeLensSearchResultFragment.dispatch call. It
 * packs the captured fragment, the Composer and the Integer into an array and casts the result to
 * Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.ResultCollector;

public final class DispatchLambdaBeta implements Function2 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object[] args = {this.this$0, (Composer) p1, ((Integer) p2).intValue()};
        // Taken before the three nextKey calls in the argument list, so the keys are consumed in a
        // different order than they appear.
        int key = ResultCollector.nextKey();
        return (Unit) SomeLensSearchResultFragment.dispatch(ResultCollector.nextKey(), -50367525,
                key, ResultCollector.nextKey(),
                ResultCollector.nextKey(), args, 50367526);
    }

    public DispatchLambdaBeta(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }
}
