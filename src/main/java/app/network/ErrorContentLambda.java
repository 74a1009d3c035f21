/*
 * Restart lambda that redraws one payment-method item by calling PayMethodItemContent with the
 * stored item and changed flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    private PayMethodResponse.PayMethodItem item;
    private int changedFlags;

    public ErrorContentLambda(PayMethodResponse.PayMethodItem item, int changedFlags) {
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        PayMethodResponse.PayMethodItem v = this.item;
        int flags = this.changedFlags;
        Composer p0c = (Composer) p0;
        Integer p1i = (Integer) p1;
        // OR-ing 1 sets the lowest flag bit, which Compose reads as a forced recomposition;
        // updateChangedFlags then adjusts the bits for this restart.
        DomeSinsangPayMainScreenRes.PayMethodItemContent(v, p0c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
