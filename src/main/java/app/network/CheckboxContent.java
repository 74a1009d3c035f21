/*
 * Composable content lambda that draws one checkbox bound to the selection's all-checked flag,
 * with a localized label and a click callback. It reads the Composer and change flags from its two
 * invoke arguments, then either emits the checkbox between optional trace markers or skips the
 * whole group.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.CheckboxKt;

public final class CheckboxContent implements Function2 {
        private GlobalOrderListUiState state;
        private Function0 onCheckClick;
        public CheckboxContent(GlobalOrderListUiState state, Function0 onCheckClick) {
            this.state = state;
            this.onCheckClick = onCheckClick;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            GlobalOrderListUiState state = this.state;
            Function0 onCheckClick = this.onCheckClick;
            Composer composer = (Composer) obj;
            int changed = ((Integer) obj2).intValue();
            // When the low two flag bits equal 2, no input changed and the composer may skip the
            // body; bit 0 is passed on as the force flag.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1438925195, changed, -1, "net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListScreen.<anonymous> (SomeGlobalOrderListScreen.kt:104)");
                }
                // null and false stand in for the two optional parameters, and the trailing 24
                // marks both as defaulted: bit 3 plus bit 4 is 8 + 16.
                CheckboxKt.CheckBox(state.selection.allChecked, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_2572, composer, 0), onCheckClick, null, false, composer, 0, 24);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
