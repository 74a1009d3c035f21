/*
 * Captures the home activity together with its scope, its bottom sheet state and three state
 * holders, so the home screen body can be handed to Compose as a Function2 that calls the static
 * renderHome.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;
import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home.DomeDetailCutHomeActivity;

public final class HomeScreenComposeLambda implements Function2 {
    private DomeDetailCutHomeActivity activity;
    private State expandedState;
    private HomeScope scope;
    private BottomSheetState sheetState;
    private State uiState;
    private MutableState visibleState;

    public HomeScreenComposeLambda(DomeDetailCutHomeActivity domeDetailCutHomeActivity, HomeScope homeScope, BottomSheetState bottomSheetState, State uiState, State expandedState, MutableState mutableState) {
        this.activity = domeDetailCutHomeActivity;
        this.scope = homeScope;
        this.sheetState = bottomSheetState;
        this.uiState = uiState;
        this.expandedState = expandedState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The holders themselves, not their current values, are forwarded, and visibleState is the
        // only MutableState among them. The changed flags are unboxed and passed as given.
        return DomeDetailCutHomeActivity.renderHome(activity, scope, sheetState, uiState, expandedState, visibleState, (Composer) composerArg, ((Integer) changedArg).intValue());
    }
}
