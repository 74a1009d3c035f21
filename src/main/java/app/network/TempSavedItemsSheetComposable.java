/*
 * Carries everything TempSavedItemsContentKt.TempSavedItemsContent needs, a Modifier, a
 * TempSaveItemList and seven callbacks, and replays that call with the Composer passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TempSavedItemsSheetComposable implements Function2 {

    /**
     * Callbacks are forwarded by position: four take no argument (close, dismiss, confirm, add)
     * and three take one (item click, delete click, selection change). Swapping two with the same
     * arity would still compile but wire the wrong action.
     */
    public TempSavedItemsSheetComposable(final Modifier modifier, final TempSaveItemList items, final Function0 onClose, final Function0 onDismiss, final Function1 onItemClick, final Function1 onDeleteClick, final Function0 onConfirm, final Function1 onSelectionChanged, final Function0 onAddClick, final int changed, final int defaultFlags) {
        this.modifier = modifier;
        this.items = items;
        this.onClose = onClose;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onDeleteClick = onDeleteClick;
        this.onConfirm = onConfirm;
        this.onSelectionChanged = onSelectionChanged;
        this.onAddClick = onAddClick;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * Only the Composer argument is read. The stored changed mask is OR-ed with 1 before
     * updateChangedFlags, so 6 becomes 7, and flags is passed as captured. The result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        TempSavedItemsContentKt.TempSavedItemsContent(this.modifier, this.items, this.onClose, this.onDismiss, this.onItemClick, this.onDeleteClick, this.onConfirm, this.onSelectionChanged, this.onAddClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Function1 onSelectionChanged;
    private final Function0 onConfirm;
    private final Function1 onDeleteClick;
    private final Function1 onItemClick;
    private final Function0 onDismiss;
    private final Function0 onClose;
    private final Function0 onAddClick;
    private final Modifier modifier;
    private final TempSaveItemList items;
    private final int flags;
    private final int changed;
}
