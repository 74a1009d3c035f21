/*
 * Captures a RowScope receiver, an edit callback and $$changed so the favorite color edit row
 * composable can run later with a Composer.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavoriteColorEditRow implements Function2 {
    private int $$changed;

    private Function0 $onEdit;

    private RowScope $this_top;
    public FavoriteColorEditRow(RowScope $this_top,Function0 $onEdit,int $$changed) {
        this.$this_top=$this_top;
        this.$onEdit=$onEdit;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        RowScope $this_top = this.$this_top;
        Function0 $onEdit = this.$onEdit;
        int $$changed = this.$$changed;
        // The flags get bit 1 set before updateChangedFlags, so 2 becomes 3 and an odd value stays
        // the same. p2 is unused and the result is always Unit.
        DomeUploadFavoriteEditContentKt.FavoriteColorEditRow($this_top, $onEdit, (Composer)(p1), RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
