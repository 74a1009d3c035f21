/*
 * Holds every argument of DetailScreen.BottomSheetContent so Compose can run that call again when
 * its recompose scope is invalidated. On invoke it forwards the stored state, the enabled flag and
 * all callbacks unchanged, with the Composer taken from the first argument; the second argument is
 * ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetContentLambda14 implements Function2 {
    private CartCountState2 state;
    private boolean enabled;
    private Function0 onIncrease;
    private Function0 onDecrease;
    private Function0 onRemove;
    private Function0 onCheckout;
    private Function0 onShare;
    private Function0 onSave;
    private Function1 onSelect;
    private Function0 onDelete;
    private Function0 onClose;
    private Function0 onRetry;
    /**
     * First change mask from the original call. It is re-derived through updateChangedFlags each
     * time the content is replayed.
     */
    private int changed;
    /**
     * Second change mask. It is replayed through updateChangedFlags without having its low bit
     * set.
     */
    private int changed2;
    /**
     * Passed as the last argument exactly as captured.
     */
    private int extra;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first mask is ORed with 1 before updateChangedFlags; changed2 goes through
        // updateChangedFlags as captured. For example, a captured changed of 6 is passed in as 7.
        DetailScreen.BottomSheetContent(state, enabled, onIncrease, onDecrease, onRemove, onCheckout, onShare, onSave, onSelect, onDelete, onClose, onRetry, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), extra);
        return Unit.INSTANCE;
    }

    public BottomSheetContentLambda14(CartCountState2 state, boolean enabled, Function0 onIncrease, Function0 onDecrease, Function0 onRemove, Function0 onCheckout, Function0 onShare, Function0 onSave, Function1 onSelect, Function0 onDelete, Function0 onClose, Function0 onRetry, int changed, int changed2, int extra) {
        this.state = state;
        this.enabled = enabled;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.onRemove = onRemove;
        this.onCheckout = onCheckout;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.changed = changed;
        this.changed2 = changed2;
        this.extra = extra;
    }
}
