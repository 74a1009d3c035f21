/*
 * Captures a RowScope receiver, an action callback and $$changed so the favorite color edit bottom
 * composable can later run as a two-argument function given the Composer.
 */
package app.network;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavoriteColorEditBottomContent implements Function2 {
    private Function0 $onAction;

    private int $$changed;

    private RowScope $this_bottom;
    public FavoriteColorEditBottomContent(RowScope $this_bottom,Function0 $onAction,int $$changed) {
        this.$this_bottom=$this_bottom;
        this.$onAction=$onAction;
        this.$$changed=$$changed;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        RowScope $this_bottom = this.$this_bottom;
        Function0 $onAction = this.$onAction;
        int $$changed = this.$$changed;
        // Before the flags go through updateChangedFlags, 1 is ORed into them, so the lowest bit
        // is always set: a stored 0 becomes 1 and 6 becomes 7. p2 is ignored and Unit is always
        // returned.
        DomeUploadFavoriteEditContentKt.FavoriteColorEditBottom($this_bottom, $onAction, (Composer)(p1), RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
