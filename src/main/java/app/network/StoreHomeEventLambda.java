/*
 * Forwards any callback value, together with the captured SomeStoreHomeActivity, to its static
 * dispatch and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class StoreHomeEventLambda implements Function1 {

    private SomeStoreHomeActivity activity;

    public StoreHomeEventLambda(SomeStoreHomeActivity someStoreHomeActivity) {
        this.activity = someStoreHomeActivity;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument goes into the array uncast, so this class accepts a value of any type, null
        // included.
        Object[] args = {this.activity, p1};
        int uid = UidProvider.next();
        int uid1 = UidProvider.next();
        int uid2 = UidProvider.next();
        // The slot layout matches StoreHomeActionLambda, with its own constant pair.
        return (Unit) SomeStoreHomeActivity.dispatch(UidProvider.next(), uid, -590785750, uid2, 590785758, args, uid1);
    }
}
