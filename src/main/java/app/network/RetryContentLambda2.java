/*
 * Restart lambda that recomposes the dome main screen with the stored retry callback and changed
 * flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RetryContentLambda2 implements Function2 {
    private Function0 retry;
    private int changedFlags;

    public RetryContentLambda2(Function0 retry, int changedFlags) {
        this.retry = retry;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function0 r = this.retry;
        int flags = this.changedFlags;
        Composer p0c = (Composer) p0;
        Integer p1i = (Integer) p1;
        // The OR with 1 marks this call as forced, so the screen recomposes rather than skipping
        // on unchanged inputs.
        DomeSinsangPayMainScreenRes.DomeSinsangPayMainScreen(r, p0c, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
