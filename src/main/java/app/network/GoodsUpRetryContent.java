/*
 * Holds a retry callback and an int so that retryContent can be redrawn with them when invoked
 * with a Composer; the second invoke argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoodsUpRetryContent implements Function2 {
    private Function0 retry;
    private int flags;

    public GoodsUpRetryContent(Function0 function0, int i) {
        this.retry = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.retry;
        int i = this.flags;
        // Bit 0 is set on the stored flags, which are then normalised by updateChangedFlags before
        // the call.
        BottomSheetComposeKt.retryContent(function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
