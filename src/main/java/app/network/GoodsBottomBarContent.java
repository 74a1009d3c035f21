/*
 * Shows a bottom sheet of options. The title, subtitle, footer and items are read from state.info
 * and passed to OptionListBottomSheet together with the selection and dismiss callbacks. invoke
 * reads them each time it runs, so the sheet reflects state.info at that moment.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class GoodsBottomBarContent implements Function2 {
    /**
     * Read only through its info field; a null state or info throws NullPointerException at the
     * first field read.
     */
    private GoodsUiState state;
    /**
     * Given straight to the sheet as its item-selection callback, without wrapping.
     */
    private Function1 onItemSelected;
    private Function0 onDismiss;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        GoodsUiState state = this.state;
        Function1 onItemSelected = this.onItemSelected;
        Function0 onDismiss = this.onDismiss;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // When this is false, the sheet is not recomposed and keeps its last title, items and
        // callbacks.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1963754904, intValue, -1, "net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods.SomeGlobalDeliveryGoodsScreen.<anonymous> (SomeGlobalDeliveryGoodsScreen.kt:71)");
            }
            String title = state.info.title;
            String subtitle = state.info.subtitle;
            ImmutableList<GoodsOptionItem> items = state.info.items;
            OptionListBottomSheetKt.OptionListBottomSheet(title, subtitle, state.info.footer, items, null, onItemSelected, onDismiss, composer, 0, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public GoodsBottomBarContent(GoodsUiState state, Function1 onItemSelected, Function0 onDismiss) {
        this.state = state;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
    }
}
