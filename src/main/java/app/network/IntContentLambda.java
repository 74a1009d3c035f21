/*
 * Replays CancelBottomSheetComposeKt.CancelBottomSheet with the composer from each call and the
 * flag word captured at construction, then returns Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class IntContentLambda implements Function2 {
    private int changed;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Only the stored word is used, with its lowest bit ORed in first, so 0 becomes 1 and 2
        // becomes 3.
        CancelBottomSheetComposeKt.CancelBottomSheet(
                (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public IntContentLambda(int changed) {
        this.changed = changed;
    }
}
