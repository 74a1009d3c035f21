/*
 * Captures an AccountMemoState, the editable flag, a back callback, a memo-change callback and
 * both masks. It re-runs AccountMemoItemComposeKt.Content with them on the Composer received
 * first, ignoring the second argument and returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with updated changed flags.
public final class DomeComposeLambdaF implements Function2 {
    private boolean isEditable;
    private int changed;
    private AccountMemoState state;
    private Function1 onMemoChange;
    private Function0 onBack;
    private int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 of changed is forced on before updateChangedFlags, so 8 becomes 9; defaultFlags is
        // reused unchanged, so defaulted parameters stay defaulted.
        AccountMemoItemComposeKt.Content(state, isEditable, onBack, onMemoChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public DomeComposeLambdaF(AccountMemoState state, boolean isEditable, Function0 onBack,
                              Function1 onMemoChange, int changed, int defaultFlags) {
        this.state = state;
        this.isEditable = isEditable;
        this.onBack = onBack;
        this.onMemoChange = onMemoChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
