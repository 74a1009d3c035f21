/*
 * Replays CancelTopInfoComposeKt.CancelTopInfo with each call's composer and the flag word stored
 * at construction, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class ResetLambda2 implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second invoke argument is ignored. The stored word has its lowest bit ORed in first,
        // so 8 becomes 9.
        CancelTopInfoComposeKt.CancelTopInfo(
                (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ResetLambda2(int changed) {
        this.changed = changed;
    }
}
