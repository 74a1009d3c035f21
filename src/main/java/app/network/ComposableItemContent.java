/*
 * Captures the item list, the click and selection callbacks and two flag words, then replays
 * BankBottomSheet with them whenever invoked with a Composer. The fields are set only in the
 * constructor, so every replay sees the values fixed at construction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableItemContent implements Function2 {
    private ImmutableList items;
    private Function0 onClick;
    private Function1 onSelect;
    private int changedFlags;
    private int flags;

    /**
     * changedObj is ignored. The stored changedFlags gets bit 0 set and passes through
     * updateChangedFlags, while flags goes through untouched as the last argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // All passed initializer parameters serve as the parameters for the target Composable function.
        BankBottomSheetCompose.BankBottomSheet(this.items, this.onClick, this.onSelect, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ComposableItemContent(ImmutableList items, Function0 onClick, Function1 onSelect, int changedFlags, int flags) {
        this.items = items;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
