/*
 * Restart callback that runs TopSection again, using the changed flags captured at construction
 * rather than those passed to invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsSpacerComposeLambda implements Function2 {
    private int changed;

    public FlagsSpacerComposeLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The lowest bit is set before updateChangedFlags. For example, a captured 4 becomes 5,
        // and changedArg is dropped.
        TopComponent.TopSection((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
