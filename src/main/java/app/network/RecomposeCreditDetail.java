/*
 * Captures everything ComposableStateHelper.CreditDetailScreen is called with: a state, a boolean,
 * three no-argument actions, a Boolean callback, flags and index. invoke can then call the screen
 * again with only a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeCreditDetail implements Function2<Composer, Integer, Unit> {
    private CreditDetailState state;
    private boolean flag;
    /**
     * Like onAction2, onAction3 and onValue, this is only stored and forwarded; it is never called
     * here.
     */
    private Function0<Unit> onAction1;
    private Function0<Unit> onAction2;
    private Function0<Unit> onAction3;
    private Function1<Boolean, Unit> onValue;
    private int flags;
    private int index;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The arguments go in constructor order. The changed argument is ignored, and the stored
        // flags get their low bit set before updateChangedFlags, so 8 becomes 9 and 9 stays 9.
        ComposableStateHelper.CreditDetailScreen(this.state, this.flag, this.onAction1, this.onAction2, this.onAction3, this.onValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }

    public RecomposeCreditDetail(CreditDetailState state, boolean flag, Function0<Unit> onAction1, Function0<Unit> onAction2, Function0<Unit> onAction3, Function1<Boolean, Unit> onValue, int flags, int index) {
        this.state = state;
        this.flag = flag;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.onValue = onValue;
        this.flags = flags;
        this.index = index;
    }
}
