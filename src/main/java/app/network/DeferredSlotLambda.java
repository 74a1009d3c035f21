/*
 * Carries title, body and footer functions, a StateHolder and an int key into a composable
 * Function2 that calls SheetContentFactory.deferredSlot on every invocation.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredSlotLambda implements Function2 {
    private Function0 titleFn;
    private Function1 titleArgFn;
    private Function0 bodyFn;
    private Function1 bodyArgFn;
    private Function0 footerFn;
    private StateHolder state;
    /**
     * Fixed at construction and passed unchanged on every call.
     */
    private int key;

    public DeferredSlotLambda(Function0 titleFn, Function1 titleArgFn, Function0 bodyFn, Function1 bodyArgFn, Function0 footerFn, StateHolder state, int key) {
        this.titleFn = titleFn;
        this.titleArgFn = titleArgFn;
        this.bodyFn = bodyFn;
        this.bodyArgFn = bodyArgFn;
        this.footerFn = footerFn;
        this.state = state;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Only the composer reaches deferredSlot. The changed argument is neither cast nor
        // forwarded, so any object, null included, is accepted for it.
        return SheetContentFactory.deferredSlot(this.titleFn, this.titleArgFn, this.bodyFn, this.bodyArgFn, this.footerFn, this.state, this.key, (Composer) composer);
    }
}
