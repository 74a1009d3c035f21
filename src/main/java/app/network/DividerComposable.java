/*
 * Replays a SheetDividerKt.SheetDivider call with a captured Modifier and masks whenever it is
 * invoked with a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {

    public DividerComposable(final Modifier modifier, final int changed, final int defaultFlags) {
        this.modifier = modifier;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    /**
     * Only the Composer argument is used. changed | 1 goes through updateChangedFlags, while flags
     * is forwarded unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        SheetDividerKt.SheetDivider(this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }

    private final Modifier modifier;
    private final int flags;
    private final int changed;
}
