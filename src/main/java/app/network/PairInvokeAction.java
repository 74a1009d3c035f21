/*
 * Binds a two-argument click handler to fixed g and r values, so it can be used wherever a
 * no-argument action is expected.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairInvokeAction implements Function0<Unit> {
    private Function2<? super ClaimGroup, ? super ClaimReason, Unit> onClick;
    private ClaimGroup g;
    private ClaimReason r;

    @Override
    public Unit invoke() {
        // The arguments go in the stored order, g first and then r, on every call.
        this.onClick.invoke(this.g, this.r);
        return Unit.INSTANCE;
    }

    public PairInvokeAction(
            Function2<? super ClaimGroup, ? super ClaimReason, Unit> onClick,
            ClaimGroup g,
            ClaimReason r) {
        this.onClick = onClick;
        this.g = g;
        this.r = r;
    }
}
