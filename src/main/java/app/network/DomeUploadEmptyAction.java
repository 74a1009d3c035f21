/*
 * Zero-argument action that calls DomeUploadActivity.dispatch with an empty argument array and
 * four nextKey values, then casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.dispatch.keys.AppRuntime;

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadActivity;

public final class DomeUploadEmptyAction implements Function0 {
    @Override public final Object invoke() {
        Object[] args = new Object[0];
        int firstKey = AppRuntime.nextKey();
        // These two calls run first and feed the last and second parameters. The two inline calls
        // run after them, in argument order.
        int secondKey = AppRuntime.nextKey();
        // Calls the activity's dispatcher without captured values.
        Unit result = (Unit) DomeUploadActivity.dispatch(AppRuntime.nextKey(), secondKey, -101942897, AppRuntime.nextKey(), 101942914, args, firstKey);
        return result;
    }
}
