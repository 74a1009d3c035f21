/*
 * Compose content lambda for the order list activity: it packs the activity, the captured flags
 * (boxed) and the Composer into an argument array for the activity's static dispatch entry, and
 * ignores its own second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda18 implements Function2 {
    private int changed;
    private DomeSinsangTalkOrderListWithSomeStoreActivity activity;
    public ScreenContentLambda18( DomeSinsangTalkOrderListWithSomeStoreActivity activity, int int1) {
        this.activity = activity;
        this.changed = int1;
    }

    public final Object invoke(Object p1, Object p2) {
        Object[] args = {this.activity, this.changed, (Composer) p1};
        // Ids are drawn first, second and third, then a fourth inside the call, and passed as
        // fourth, first, third, second; keep this sequence, because the result is cast to Unit.
        int first = BottomBehaviorObserver.nextId();
        int second = BottomBehaviorObserver.nextId();
        int third = BottomBehaviorObserver.nextId();
        return (Unit) DomeSinsangTalkOrderListWithSomeStoreActivity.dispatch(BottomBehaviorObserver.nextId(), first, third, second, 45199173, args, -45199173);
    }
}
