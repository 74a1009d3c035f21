/*
 * Stores every argument of the OrderMethodPager overload that starts with a selected index and an
 * item list, then replays that call whenever invoked with a Composer. Fields are assigned once in
 * the constructor and never changed, so each replay uses the same list, booleans, modifier and
 * five callbacks.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposablePayInfoContent implements Function2 {
    private int selectedIndex;
    private ImmutableList items;
    private boolean isSelected;
    private boolean isEnabled;
    private Modifier modifier;
    private Function0 onClick;
    private Function1 onSelect;
    private Function1 onMove;
    private Function0 onDelete;
    private Function1 onEdit;
    private int changedFlags;
    /**
     * Passed last without any adjustment, unlike changedFlags.
     */
    private int flags;

    /**
     * Argument order must match this OrderMethodPager overload exactly. It is the ten captured
     * values, then the Composer from invoke, then changedFlags with bit 0 set and run through
     * updateChangedFlags, then flags unchanged. changedObj is ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // All passed initializer parameters serve as the parameters for the target Composable function.
        OrderMethodPagerKt.OrderMethodPager(this.selectedIndex, this.items, this.isSelected, this.isEnabled, this.modifier, this.onClick, this.onSelect, this.onMove, this.onDelete, this.onEdit, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }

    public ComposablePayInfoContent(int selectedIndex, ImmutableList items, boolean isSelected, boolean isEnabled, Modifier modifier, Function0 onClick, Function1 onSelect, Function1 onMove, Function0 onDelete, Function1 onEdit, int changedFlags, int flags) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onMove = onMove;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }
}
