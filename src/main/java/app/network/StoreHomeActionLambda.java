/*
 * Zero-argument action that forwards the captured SomeStoreHomeActivity to its static dispatch and
 * returns the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class StoreHomeActionLambda implements Function0 {

    private SomeStoreHomeActivity activity;

    public StoreHomeActionLambda(SomeStoreHomeActivity someStoreHomeActivity) {
        this.activity = someStoreHomeActivity;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.activity};
        int uid = UidProvider.next();
        int uid1 = UidProvider.next();
        int uid2 = UidProvider.next();
        // The inline fourth value goes first, uid second, uid2 fourth and uid1 last, so argument
        // position does not follow draw order.
        return (Unit) SomeStoreHomeActivity.dispatch(UidProvider.next(), uid, 210999844, uid2, -210999828, args, uid1);
    }
}
