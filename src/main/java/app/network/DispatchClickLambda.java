/*
 * Adapts a one-argument Kotlin function taking a CategoryItem3 into a
 * SomeLensSearchResultFragment.dispatch call. It packs the captured fragment and the item into an
 * array and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.ResultCollector;

public final class DispatchClickLambda implements Function1 {
    private SomeLensSearchResultFragment this$0;

    @Override
    public final Object invoke(Object arg0) {
        Object[] args = {this.this$0, (CategoryItem3) arg0};
        // Drawn before the nextKey calls in the argument list, so this key is the first one taken
        // but is passed in third position.
        int key = ResultCollector.nextKey();
        return (Unit) SomeLensSearchResultFragment.dispatch(ResultCollector.nextKey(), 152366818,
                key, ResultCollector.nextKey(),
                ResultCollector.nextKey(), args, -152366815);
    }

    public DispatchClickLambda(SomeLensSearchResultFragment fragment) {
        this.this$0 = fragment;
    }
}
