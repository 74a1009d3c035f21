/*
 * Keeps a label, an item list and three callbacks (click, select, dismiss) and replays
 * PayListMemoBottomSheet with them on each invoke. Unlike several sibling wrappers, it stores a
 * single change-flag word and passes no trailing flag argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableLabelContent implements Function2 {
    private String label;
    private ImmutableList items;
    private Function0 onClick;
    private Function1 onSelect;
    private Function0 onDismiss;
    private int changedFlags;

    /**
     * The first invoke argument is cast straight to Composer, so any other type there throws
     * ClassCastException. The second argument is not read; bit 0 is set on the stored changedFlags
     * before updateChangedFlags adjusts them.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // All passed initializer parameters serve as the parameters for the target Composable function.
        PayListMemoBottomSheetKt.PayListMemoBottomSheet(this.label, this.items, this.onClick, this.onSelect, this.onDismiss, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }

    public ComposableLabelContent(String label, ImmutableList items, Function0 onClick, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.label = label;
        this.items = items;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }
}
