/*
 * Forwards one event value, together with the captured activity, to the activity's static dispatch
 * entry and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenEventLambda implements Function1 {
    private DomeSinsangTalkOrderListWithSomeStoreActivity activity;
    public ScreenEventLambda( DomeSinsangTalkOrderListWithSomeStoreActivity activity) {
        this.activity = activity;
    }
    public final Object invoke(Object p1) {
        Object[] args = {this.activity, p1};
        // Ids are drawn first, second and third, then a fourth inside the call, and passed as
        // fourth, first, third, second; keep this sequence.
        int first = BottomBehaviorObserver.nextId();
        int second = BottomBehaviorObserver.nextId();
        int third = BottomBehaviorObserver.nextId();
        return (Unit) DomeSinsangTalkOrderListWithSomeStoreActivity.dispatch(BottomBehaviorObserver.nextId(), first, third, second, 32209357, args, -32209352);
    }
}
