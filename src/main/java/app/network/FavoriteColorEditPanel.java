/*
 * Stores a dismiss callback, a Modifier, $$changed and $$default so the favorite color edit panel
 * composable can later run as a two-argument function given the Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FavoriteColorEditPanel implements Function2 {
    private Function0 $onDismiss;

    private int $$changed;

    private int $$default;

    private Modifier $modifier;
    public FavoriteColorEditPanel(Function0 $onDismiss,Modifier $modifier,int $$changed,int $$default) {
        this.$onDismiss=$onDismiss;
        this.$modifier=$modifier;
        this.$$changed=$$changed;
        this.$$default=$$default;
    }
    @Override
    public final Object invoke(Object p1,Object p2) {
        Function0 $onDismiss = this.$onDismiss;
        Modifier $modifier = this.$modifier;
        int $$changed = this.$$changed;
        int $$default = this.$$default;
        DomeUploadFavoriteEditContentKt.FavoriteColorEditPanel($onDismiss, $modifier, (Composer)(p1), RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
