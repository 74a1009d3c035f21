/*
 * Holds the dismiss and confirm callbacks plus both masks of a
 * ChangeSettlementAccountSheet.Content call, and replays that call on the Composer passed first.
 * The second argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with updated changed flags.
public final class DomeComposeLambdaB implements Function2 {
    private Function0 onConfirm;
    private int changed;
    private int defaultFlags;
    private Function0 onDismiss;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The masks follow the same rule as the other replay lambdas: changed has bit 0 forced on,
        // so 0 becomes 1, and defaultFlags is passed as given.
        ChangeSettlementAccountSheet.Content(onDismiss, onConfirm, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public DomeComposeLambdaB(Function0 onDismiss, Function0 onConfirm, int changed, int defaultFlags) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
