/*
 * Function2 that passes a stored UiState, the raw changed value and the Composer from its first
 * argument to UnsubscribeCheckBottomSheetCompose.recompose. It returns that result, and the second
 * argument is unused.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2StateIntLambda implements Function2 {
    private DomeMbsUnsubscribeStep2ViewModel.UiState uiState;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return UnsubscribeCheckBottomSheetCompose.recompose(this.uiState, this.changed, (Composer) p1);
    }

    public UnsubscribeStep2StateIntLambda(DomeMbsUnsubscribeStep2ViewModel.UiState uiState, int changed) {
        this.uiState = uiState;
        this.changed = changed;
    }
}
