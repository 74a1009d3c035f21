/*
 * Stores a click action, flags and index, so that DetailComposables.ComposableLabel can be called
 * again with only a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLabelRenderer implements Function2<Composer, Integer, Unit> {
    private Function0<Unit> onClick;
    private int flags;
    private int index;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The stored flags get their lowest bit set before updateChangedFlags; for example, a
        // stored 4 becomes 5. The changed argument passed to invoke is ignored.
        DetailComposables.ComposableLabel(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.index);
        return Unit.INSTANCE;
    }

    public ComposableLabelRenderer(Function0<Unit> onClick, int flags, int index) {
        this.onClick = onClick;
        this.flags = flags;
        this.index = index;
    }
}
