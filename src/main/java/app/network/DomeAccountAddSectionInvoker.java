/*
 * Calls RegisterSettlementAccountBottomSheet again with the confirm and dismiss callbacks captured
 * at construction. It takes the Composer from the first argument, ignores the second, and always
 * returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DomeAccountAddSectionInvoker implements Function2 {
    private Function0 onConfirm;
    private Function0 onDismiss;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // changed | 1 sets the low bit before updateChangedFlags, so a stored 2 goes in as 3.
        // flags is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RegisterSettlementAccountBottomSheetKt.RegisterSettlementAccountBottomSheet(this.onConfirm, this.onDismiss, (Composer) p1, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public DomeAccountAddSectionInvoker(Function0 onConfirm, Function0 onDismiss, int changed, int flags) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.flags = flags;
    }
}
