/*
 * Composable content block that shows the expiration options bottom sheet for the current screen
 * state. It captures the state and the select and close callbacks at construction. Each invoke
 * receives the Composer and change flags and skips when Compose allows it. Otherwise it passes the
 * sheet's options, selected value and visibility, together with both callbacks, to
 * ExpirationOptionsBottomSheet.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpirationDetailContent implements Function2 {
    private ExpirationDetailUiState state;
    private Function1 onSelect;
    private Function0 onClose;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ExpirationDetailUiState state = this.state;
        Function1 onSelect = this.onSelect;
        Function0 onClose = this.onClose;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // The body runs unless the low two bits of changed equal 2, which Compose uses for
        // unchanged inputs; changed & 1 is passed so that a forced recomposition still runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(936238323, changed, -1, "net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail.SomeStockExpirationDetailScreen.<anonymous> (SomeStockExpirationDetailScreen.kt:68)");
            }
            // The null fourth argument is filled with its default, because the trailing mask 8 has
            // the bit for parameter index 3 set.
            ExpirationOptionsBottomSheetKt.ExpirationOptionsBottomSheet(state.bottomSheet.options, state.bottomSheet.selected, state.bottomSheet.visible, null, onSelect, onClose, composer, 0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip the sheet's previous composition stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ExpirationDetailContent(ExpirationDetailUiState state, Function1 onSelect, Function0 onClose) {
        this.state = state;
        this.onSelect = onSelect;
        this.onClose = onClose;
    }
}
