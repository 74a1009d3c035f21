/*
 * Composable content lambda that draws the global order list's top bar from the state's count and
 * the leading, title and trailing click callbacks. It reads the Composer and change flags from its
 * two invoke arguments, then either emits the bar between optional trace markers or skips the
 * group.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyContent implements Function2 {
        private GlobalOrderListUiState state;
        private Function0 onLeadingClick;
        private Function0 onTitleClick;
        private Function0 onTrailingClick;
        public ScreenBodyContent(GlobalOrderListUiState state, Function0 onLeadingClick, Function0 onTitleClick, Function0 onTrailingClick) {
            this.state = state;
            this.onLeadingClick = onLeadingClick;
            this.onTitleClick = onTitleClick;
            this.onTrailingClick = onTrailingClick;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            GlobalOrderListUiState state = this.state;
            Function0 onLeadingClick = this.onLeadingClick;
            Function0 onTitleClick = this.onTitleClick;
            Function0 onTrailingClick = this.onTrailingClick;
            Composer composer = (Composer) obj;
            int changed = ((Integer) obj2).intValue();
            // Low two flag bits equal to 2 mean no input changed, which lets the composer skip;
            // bit 0 is passed on as the force flag.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1132767982, changed, -1, "net.dravonix.ssmarket.feature.some.orderlist.presentation.global.SomeGlobalOrderListScreen.<anonymous> (SomeGlobalOrderListScreen.kt:48)");
                }
                // Change flags of 0 leave every argument's state unknown, so the callee compares
                // them itself.
                TopBar.Content(state.count, onLeadingClick, onTitleClick, onTrailingClick, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
