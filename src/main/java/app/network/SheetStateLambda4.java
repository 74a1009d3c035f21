/*
 * Adapts a Compose content slot to DomeDetailCutOptionSelectionActivity.SheetContent. It forwards
 * the captured activity, coroutine scope and bottom sheet state with the composer and flag word
 * from each call.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

// Kotlin function lambda Function2<Composer, Int, Unit>.
public final class SheetStateLambda4 implements Function2 {
    private DomeDetailCutOptionSelectionActivity activity;
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The flag word comes from the second argument rather than from stored state. It must be a
        // non-null Integer, or the cast or unboxing throws. The static call's result is returned
        // unchanged.
        return DomeDetailCutOptionSelectionActivity.SheetContent(activity, scope, sheetState,
                (Composer) composerObj, ((Integer) changedObj).intValue());
    }

    public SheetStateLambda4(DomeDetailCutOptionSelectionActivity activity, CoroutineScope scope, BottomSheetState sheetState) {
        this.activity = activity;
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
