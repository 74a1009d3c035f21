/*
 * Saves a RenderState and flag bits, so RenderComposables.RenderComposable can be called again
 * with just a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulComposableRenderer implements Function2<Composer, Integer, Unit> {
    private RenderState state;
    private int flagBits;

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // The changed argument is ignored; flagBits is ORed with 1, so 4 becomes 5.
        RenderComposables.RenderComposable(state, composer, RecomposeScopeImplKt.updateChangedFlags(flagBits | 1));
        return Unit.INSTANCE;
    }

    public StatefulComposableRenderer(RenderState state, int flagBits) {
        this.state = state;
        this.flagBits = flagBits;
    }
}
