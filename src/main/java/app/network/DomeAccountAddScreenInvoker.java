/*
 * Calls DomeAccountAddScreen again with the captured state, the enabled flag and nine callbacks.
 * The Composer comes from the first argument, the second argument is ignored, and invoke always
 * returns Unit.INSTANCE. The three ints are stored apart from the screen's own arguments and
 * passed last, in the order changed, changed2, flags.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DomeAccountAddScreenInvoker implements Function2 {
    private AddAccountState state;
    private boolean isEnabled;
    private Function0 onSubmit;
    private Function0 onCancel;
    private Function1 onValueChange;
    private Function1 onAccountChange;
    private Function1 onBankSelect;
    private Function0 onBackClick;
    private Function0 onConfirmClick;
    private Function1 onSectionChange;
    private Function0 onDismissRequest;
    private int changed;
    private int changed2;
    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only changed gets its low bit set. A stored changed of 0 enters updateChangedFlags as 1,
        // a changed2 of 0 enters as 0, and flags is passed raw.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DomeAccountAddScreenKt.DomeAccountAddScreen(this.state, this.isEnabled, this.onSubmit, this.onCancel, this.onValueChange, this.onAccountChange, this.onBankSelect, this.onBackClick, this.onConfirmClick, this.onSectionChange, this.onDismissRequest, (Composer) p1, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.flags);
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored in the order DomeAccountAddScreen expects. Swapping two callbacks of
     * the same type, such as onBackClick and onConfirmClick, would still compile but would wire
     * the wrong action.
     */
    public DomeAccountAddScreenInvoker(AddAccountState state, boolean isEnabled, Function0 onSubmit, Function0 onCancel, Function1 onValueChange, Function1 onAccountChange, Function1 onBankSelect, Function0 onBackClick, Function0 onConfirmClick, Function1 onSectionChange, Function0 onDismissRequest, int changed, int changed2, int flags) {
        this.state = state;
        this.isEnabled = isEnabled;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onValueChange = onValueChange;
        this.onAccountChange = onAccountChange;
        this.onBankSelect = onBankSelect;
        this.onBackClick = onBackClick;
        this.onConfirmClick = onConfirmClick;
        this.onSectionChange = onSectionChange;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
        this.changed2 = changed2;
        this.flags = flags;
    }
}
