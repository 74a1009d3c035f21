/*
 * Builds a SomeZzimListActivity.ScrollLogListener by passing the captured activity, four
 * OpaqueValues.current readings and two constants to SomeZzimListActivity.dispatch.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.SomeZzimListActivity;

public final class ZzimListInitializer implements Function0 {
    private SomeZzimListActivity activity;

    public ZzimListInitializer(SomeZzimListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Object[] args = {this.activity};
        int opaque = OpaqueValues.current();
        int opaque1 = OpaqueValues.current();
        int opaque2 = OpaqueValues.current();
        // The fourth reading is taken here as the first argument, and the cast throws
        // ClassCastException if dispatch returns a non-null object of another type.
        return (SomeZzimListActivity.ScrollLogListener) SomeZzimListActivity.dispatch(OpaqueValues.current(), opaque1, 36523574, args, opaque, opaque2, -36523553);
    }
}
