/*
 * Captures a long id, a list and a changed mask so PopularGoodsSectionKt.PopularGoodsList can be
 * called again with them. invoke supplies the Composer from its first argument and ignores the
 * second.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LongListSectionCompose implements Function2 {
    private long id;
    private List items;
    private int changed;

    public LongListSectionCompose(long j, List list, int i) {
        this.id = j;
        this.items = list;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = this.id;
        List list = this.items;
        int i = this.changed;
        // The low bit of the stored mask is set before updateChangedFlags, so a stored 0 is passed
        // in as 1.
        PopularGoodsSectionKt.PopularGoodsList(j, list, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
