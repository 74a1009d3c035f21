/*
 * Calls MyInfoPwCheckPreview again with a stored changed mask when Compose invokes it as a
 * two-argument function.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        int changedInt = changed;

        Composer $composer = (Composer) composerArg;
        Integer flags = (Integer) changedFlags;
        // MyInfoPwCheckPreview receives this adjusted stored mask, not the incoming flags
        // argument. OR-ing 1 sets the lowest bit first, so a stored 0 becomes 1 before adjustment.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedInt | 1);

        MyInfoPwCheckScreenKt.MyInfoPwCheckPreview($composer, updatedChanged);
        return Unit.INSTANCE;
    }

    public ComposeRecomposeLambda(int changed) {
        this.changed = changed;
    }
}
