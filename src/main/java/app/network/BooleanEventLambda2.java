/*
 * Adapts a one-argument callback into a call to SomeOrderDetailActivityForSSD.dispatchEvent,
 * passing the stored activity and the received value together.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.orderdetail.presentation.ssd.SomeOrderDetailActivityForSSD;

public final class BooleanEventLambda2 implements Function1 {
    private SomeOrderDetailActivityForSSD activity;

    public BooleanEventLambda2(SomeOrderDetailActivityForSSD activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // The activity and the value reach the dispatcher packed in one array, with the activity
        // first.
        Object[] receiver = {this.activity, value};
        int selectedDispatcherId = 1824836910;
        // Four values come from BackAdCollectCoroutine.requestCode() and are passed in a mixed
        // order alongside two fixed ints. The result of dispatchEvent is returned unchanged.
        int callFlags = BackAdCollectCoroutine.requestCode();
        int dispatcherCheck = BackAdCollectCoroutine.requestCode();
        int param1 = BackAdCollectCoroutine.requestCode();
        int param2 = BackAdCollectCoroutine.requestCode();
        // Forwards the value to the activity's event dispatcher
        return SomeOrderDetailActivityForSSD.dispatchEvent(selectedDispatcherId, receiver, param1, dispatcherCheck, -1824836909, param2, callFlags);
    }
}
