/*
 * Composable content lambda that draws ShippingCostBottomSheet from the captured state, sheet
 * state and action callback, or skips its group when the composer reports nothing to redo.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class ShippingCostScreenComposable implements Function2 {
    private ShippingCostState state;
    private BottomSheetState sheetState;
    private Function1 onAction;

    public ShippingCostScreenComposable(ShippingCostState state, BottomSheetState sheetState, Function1 onAction) {
        super();
        this.state = state;
        this.sheetState = sheetState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ShippingCostState state = this.state;
        BottomSheetState sheetState = this.sheetState;

        Function1 onAction = this.onAction;

        Composer composer = (Composer) p0;

        int changed = ((Integer) p1).intValue();

       // When the two low flag bits equal 2 the first argument is false: changed = 2 gives (2 & 3)
       // = 2, so the composer may skip, while changed = 3 gives 3 and the body runs.
       if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
          if (ComposerKt.isTraceInProgress()) {
             // Trace start and end sit behind the same check, so a trace section is opened and
             // closed only while tracing is active.
             ComposerKt.traceEventStart(569761661, changed, -1, "net.dravonix.ssmarket.feature.some.shippingcost.presentation.SomeShippingCostScreen.<anonymous> (SomeShippingCostScreen.kt:44)");
          }

          // Only sheetContent and sheetOptions are read from the state; the sheet state and
          // callback are passed unchanged.
          ShippingCostBottomSheetKt.ShippingCostBottomSheet(state.sheetContent, sheetState, state.sheetOptions, onAction, composer, 0, 0);
          if (ComposerKt.isTraceInProgress()) {
             ComposerKt.traceEventEnd();
          }
       } else {
          // Skipping to the group end keeps the composer's groups matched with the previous
          // composition when the body does not run.
          composer.skipToGroupEnd();
       }

       return Unit.INSTANCE;
    }
}
