/*
 * Composable body that shows the delivery tracking bottom sheet for the detail held in the
 * captured UI state, wiring in the dismiss and action callbacks; it is skipped when Compose
 * reports nothing to redraw.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.component.DeliveryTrackingBottomSheetKt;

public final class DeliveryTrackingSheetContent implements Function2 {
    private GlobalDeliveryDetailUiState uiState;
    private Function0 onDismiss;
    private Function1 onAction;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $changed = ((Integer) changed).intValue();
        // Bits 0–1 decide skipping: with $changed = 2, (2 & 3) == 2 gives false and bit 0 is 0, so
        // the group may be skipped; with 3 the first argument is true and the body runs.
        if (((Composer) composer).shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-895125413, $changed, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail.SomeGlobalDeliveryDetailScreen.<anonymous> (SomeGlobalDeliveryDetailScreen.kt:80)");
            }
            // The null second argument pairs with the default mask 2, which marks that parameter
            // as defaulted.
            DeliveryTrackingBottomSheetKt.DeliveryTrackingBottomSheet(this.uiState.deliveryDetail, null, this.onDismiss, this.onAction, (Composer) composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public DeliveryTrackingSheetContent(GlobalDeliveryDetailUiState uiState, Function0 onDismiss, Function1 onAction) {
        this.uiState = uiState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }
}
