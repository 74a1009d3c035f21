/*
 * Forwards a one-argument call to SomeZzimStoreListActivity.dispatchCall, packing the stored
 * activity and the argument into one array alongside four fresh ids from IdGenerator3 and two
 * fixed constants.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda3 implements Function1 {
    private final SomeZzimStoreListActivity activity;

    public ActionLambda3(SomeZzimStoreListActivity obj) {
        this.activity = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] arrObj = {this.activity, obj};
        // The four nextId calls run in this order but reach dispatchCall in a different order, so
        // reordering these lines changes which id each parameter receives.
        int methodId1 = IdGenerator3.nextId();
        int methodId2 = IdGenerator3.nextId();
        int methodId3 = IdGenerator3.nextId();
        return (Unit) SomeZzimStoreListActivity.dispatchCall(methodId2, -1895321925, 1895321927, methodId1,
                IdGenerator3.nextId(), arrObj, methodId3);
    }
}
