/*
 * Function2 that re-runs CreditReceiptsScreen with values fixed at construction: the receipt
 * state, the enabled flag, three callbacks, and the changed and default flags. Only the Composer
 * is taken from the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentStateLambda implements Function2 {
    private ReceiptListState2 state;
    private boolean enabled;
    private Function0 onClick;
    private Function0 onLongClick;
    private Function1 onSelect;
    private int changed;
    private int flags;

    public ContentStateLambda(ReceiptListState2 pState, boolean pEnabled, Function0 pOnClick, Function0 pOnLongClick, Function1 pOnSelect, int pChanged, int pFlags) {
        state = pState;
        enabled = pEnabled;
        onClick = pOnClick;
        onLongClick = pOnLongClick;
        onSelect = pOnSelect;
        changed = pChanged;
        flags = pFlags;
    }

    @Override
    public final Object invoke(Object pComposer, Object pInt) {
        ReceiptListState2 mState = state;
        boolean mEnabled = enabled;
        Function0 mOnClick = onClick;
        Function0 mOnLongClick = onLongClick;
        Function1 mOnSelect = onSelect;
        int mChanged = changed;
        int mFlags = flags;
        Composer composer = (Composer) pComposer;
        Integer changed = (Integer) pInt;
        // Flags come from the stored changed value, not from the second argument. OR with 1 sets
        // the lowest bit before updateChangedFlags adjusts it, so a stored 6 is passed in as 7.
        CreditReceiptsScreenKt.CreditReceiptsScreen(mState, mEnabled, mOnClick, mOnLongClick, mOnSelect, composer, RecomposeScopeImplKt.updateChangedFlags(mChanged | 1), mFlags);
        // Returns Unit.INSTANCE whatever CreditReceiptsScreen itself returns.
        return kotlin.Unit.INSTANCE;
    }
}
