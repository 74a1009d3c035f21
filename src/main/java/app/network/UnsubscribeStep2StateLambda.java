/*
 * Function2 that reruns UnsubscribeCompletedBottomSheet with a stored UiState and returns Unit
 * after the call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2StateLambda implements Function2 {
    private DomeMbsUnsubscribeStep2ViewModel.UiState uiState;
    private int changed;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 1 is OR-ed into changed and passed through updateChangedFlags. The Composer comes
        // from the first invoke argument, and the second is dropped.
        UnsubscribeCompletedBottomSheetKt.UnsubscribeCompletedBottomSheet(
                this.uiState,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }

    public UnsubscribeStep2StateLambda(DomeMbsUnsubscribeStep2ViewModel.UiState uiState, int changed) {
        this.uiState = uiState;
        this.changed = changed;
    }
}
