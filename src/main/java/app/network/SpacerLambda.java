/*
 * Replays CreditEditorImageRegisterGuide.RegisterGuide with the given composer; the stored changed
 * flags are ORed with 1 and run through updateChangedFlags, and the Integer argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2<Composer, Integer, Unit> {
    private int changed;

    @Override
    public Unit invoke(Composer arg0, Integer arg1) {
        CreditEditorImageRegisterGuide.RegisterGuide(arg0, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public SpacerLambda(int $changed) {
        this.changed = $changed;
    }
}
