/*
 * Function2 that reruns UnsubscribeSurveysBottomSheet with a stored UiState, text and one-argument
 * callback, and returns Unit once the call finishes.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.DomeMbsUnsubscribeStep2ViewModel;

public final class UnsubscribeStep2TextLambda implements Function2 {
    private DomeMbsUnsubscribeStep2ViewModel.UiState uiState;
    private String text;
    /**
     * Handed to the bottom sheet as it is; this class never calls it itself.
     */
    private Function1 callback;
    private int changed;

    public UnsubscribeStep2TextLambda(DomeMbsUnsubscribeStep2ViewModel.UiState uiState, String text, Function1 callback, int changed) {
        this.uiState = uiState;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Changed is OR-ed with 1 and sent through updateChangedFlags before each call. Only the
        // first invoke argument, the Composer, is used.
        UnsubscribeSurveysBottomSheetKt.UnsubscribeSurveysBottomSheet(
                this.uiState,
                this.text,
                this.callback,
                (Composer) p1,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
        );
        return Unit.INSTANCE;
    }
}
