/*
 * Restart lambda that re-invokes StatSectionComposeKt.Item with the captured stat, click callback
 * and flags; only the composer argument is used.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemContentWrapper implements Function2 {
    private StatUiModel item;
    private Function0 onClick;
    private int flags;

    public ItemContentWrapper(StatUiModel item, Function0 onClick, int flags) {
        this.item = item;
        this.onClick = onClick;
        this.flags = flags;
    }

    public final Object invoke(Object p1, Object p2) {
        StatUiModel stat = this.item;
        Function0 function0 = this.onClick;
        int i = this.flags;
        // The lowest flag bit is set before updateChangedFlags, e.g. 2 becomes 3.
        StatSectionComposeKt.Item(stat, function0, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
