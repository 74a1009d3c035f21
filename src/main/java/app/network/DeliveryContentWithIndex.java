/*
 * Binds an activity and an index so that the activity's Content can run later as a two-argument
 * function, which supplies only the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DeliveryContentWithIndex implements Function2 {
    private GlobalNewDeliveryAddressActivity act;
    private int idx;

    public DeliveryContentWithIndex(GlobalNewDeliveryAddressActivity activity, int index) {
        this.act = activity;
        this.idx = index;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer changedFlags = (Integer) p2;
        // Both fields are set once in the constructor, so every call renders the same index.
        return GlobalNewDeliveryAddressActivity.access$Content(act, idx, composer);
    }
}
