/*
 * Renders SelectedGoodsComponentKt.TitledAction with a captured title, subtitle and action
 * callback, then returns Unit.INSTANCE.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionComposable implements Function2 {

    private String title;

    private String subtitle;

    private Function0 onAction;

    private int changedFlags;

    public TitledActionComposable(String title, String subtitle, Function0 function0, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = function0;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The caller's int argument is ignored. Instead, the stored flags get their lowest bit set
        // and pass through updateChangedFlags before TitledAction receives them.
        SelectedGoodsComponentKt.TitledAction(this.title, this.subtitle, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
