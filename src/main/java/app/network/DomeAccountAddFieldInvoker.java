/*
 * Calls SelectBankBottomSheetCompose again with the list, title and two callbacks captured at
 * construction, taking the Composer from the first argument and ignoring the second. invoke always
 * returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class DomeAccountAddFieldInvoker implements Function2 {
    private ImmutableList items;
    private String title;
    private Function1 onSelect;
    private Function0 onClick;
    private int changed;
    private int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The low bit of the stored changed value is set before updateChangedFlags, so a stored 4
        // goes in as 5. flags is passed on as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SelectBankBottomSheetComposeKt.SelectBankBottomSheetCompose(this.items, this.title, this.onSelect, this.onClick, (Composer) p1, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public DomeAccountAddFieldInvoker(ImmutableList items, String title, Function1 onSelect, Function0 onClick, int changed, int flags) {
        this.items = items;
        this.title = title;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }
}
