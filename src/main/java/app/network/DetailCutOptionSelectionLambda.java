/*
 * Binds an activity, a coroutine scope and a bottom sheet state to the static Screen function, so
 * the screen can be supplied as a two-argument composable function. Invoke casts the first
 * argument to Composer and unboxes the second to int. It returns whatever Screen returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection.DomeDetailCutOptionSelectionActivity;

public final class DetailCutOptionSelectionLambda implements Function2 {
    private DomeDetailCutOptionSelectionActivity activity;
    private CoroutineScope scope;
    private BottomSheetState sheetState;

    public DetailCutOptionSelectionLambda(DomeDetailCutOptionSelectionActivity activity, CoroutineScope scope,
            BottomSheetState sheetState) {
        this.activity = activity;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return DomeDetailCutOptionSelectionActivity.Screen(activity, scope, sheetState, (Composer) o,
                ((Integer) o1).intValue());
    }
}
