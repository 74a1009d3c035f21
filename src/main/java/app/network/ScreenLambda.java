/*
 * Replays StepItemComposeKt.StepItemCompose with each call's composer and the flag word stored at
 * construction, returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class ScreenLambda implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The flag argument Compose passes is ignored. The stored word is ORed with 1, so 10
        // becomes 11.
        StepItemComposeKt.StepItemCompose((Composer) composerObj,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ScreenLambda(int changed) {
        this.changed = changed;
    }
}
