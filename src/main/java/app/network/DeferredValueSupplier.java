/*
 * Adapts a one-argument function into a no-argument Kotlin function: invoke passes the stored
 * transform to BottomSheetComposables2.resolveValue and returns that result.
 */
package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredValueSupplier implements Function0 {
    private Function1 transform;
    private Function0 supplier;

    public DeferredValueSupplier(Function1 transform, Function0 supplier) {
        this.transform = transform;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return BottomSheetComposables2.resolveValue(transform);
    }
}
