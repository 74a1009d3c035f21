/*
 * Two-argument callback bound to the store home activity: it packs the activity and both Integer
 * arguments into an array and forwards them to the activity's static dispatcher.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class StoreHomeCallback implements Function2 {
    private SomeStoreHomeActivity activity;

    public StoreHomeCallback(SomeStoreHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Object[] args = new Object[]{activity, Integer.valueOf(((Integer) value).intValue()), Integer.valueOf(((Integer) value2).intValue())};
        int first = IdSource.currentValue();
        int second = IdSource.currentValue();
        int third = IdSource.currentValue();
        // The fourth IdSource read happens here, after first, second and third; the dispatcher's
        // result is cast to Unit.
        return (Unit) SomeStoreHomeActivity.dispatchCall(IdSource.currentValue(), first, 1149243205, third, -1149243193, args, second);
    }
}
