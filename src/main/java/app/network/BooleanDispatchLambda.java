/*
 * Adapts a one-argument Kotlin function taking a Boolean into a call to
 * SomeLensSearchResultFragment.dispatch. The call passes the captured fragment and the Boolean
 * packed together in an array.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.ResultCollector;

public final class BooleanDispatchLambda implements Function1 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object arg0) {
        Object[] args = {this.this$0, (Boolean) arg0};
        // This key is drawn before the nextKey calls in the argument list, which Java evaluates
        // left to right. It is passed third, not first.
        int key = ResultCollector.nextKey();
        return (Unit) SomeLensSearchResultFragment.dispatch(ResultCollector.nextKey(), -1698556663,
                key, ResultCollector.nextKey(),
                ResultCollector.nextKey(), args, 1698556667);
    }

    public BooleanDispatchLambda(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }
}
