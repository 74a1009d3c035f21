/*
 * Adapts a Compose content slot to DomeDetailCutOptionSelectionActivity.BottomSheetContent. It
 * forwards the captured coroutine scope, sheet state and activity together with the composer and
 * flag word received on each call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class BottomSheetLambda4 implements Function2 {
    private CoroutineScope scope;
    private BottomSheetState sheetState;
    private DomeDetailCutOptionSelectionActivity activity;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Unlike the lambdas that store their flags, this one takes the flag word from the second
        // argument on every call. That argument must be a non-null Integer, or the cast or the
        // unboxing throws.
        return DomeDetailCutOptionSelectionActivity.BottomSheetContent(scope, sheetState, activity,
                (Composer) composerObj, ((Integer) changedObj).intValue());
    }

    public BottomSheetLambda4(CoroutineScope scope, BottomSheetState sheetState, DomeDetailCutOptionSelectionActivity activity) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.activity = activity;
    }
}
