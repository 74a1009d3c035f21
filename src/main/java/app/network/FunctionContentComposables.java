/*
 * Shows a dialog whose content receives a Boolean callback, a scroll state and a derived height
 * state. DialogContainer opens a restart group and works out whether its callback changed. When
 * the body runs, it remembers a default no-op callback, a derivedStateOf built from the local
 * density and window info, and a dismiss action wrapping the callback. These feed the Dialog
 * composable, whose body is a remembered OnboardingDialogContent lambda. When the group ends, a
 * FunctionContentWrapper is registered so the runtime can call the function again with the same
 * arguments.
 */
package app.network;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionContentComposables {

    public static final void DialogContainer(Function1<? super Boolean, Unit> function1, Composer composer, int i, int i2) {
        Function1 lambda = function1;
        Composer restartComposer = composer.startRestartGroup(-839879791);
        int dirty = i;
        // If bit 0 of i2 is set, the callback was left at its default, so its slot is set to 6
        // without any comparison. Otherwise the slot becomes 4 when changedInstance reports a new
        // instance and 2 when it does not.
        if ((i2 & 1) != 0) {
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            dirty = (restartComposer.changedInstance(lambda) ? 4 : 2) | i;
        }
        // The body runs unless the low two bits equal 2 and shouldExecute allows skipping; in that
        // case skipToGroupEnd keeps the previous output.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if ((i2 & 1) != 0) {
                // A defaulted callback is stored in the slot table on first composition, so later
                // recompositions reuse the same BooleanSink instance.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new BooleanSink();
                    restartComposer.updateRememberedValue(remembered);
                }
                lambda = (Function1) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-839879791, dirty, -1, "net.dravonix.ssmarket.feature.some.csreturn.presentation.common.component.OnboardingDialogContainer (OnboardingDialogContainer.kt:43)");
            }
            ScrollState scrollState = ScrollKt.rememberScrollState(0, restartComposer, 0, 1);
            Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            WindowInfo windowInfo = (WindowInfo) restartComposer.consume(CompositionLocalsKt.getLocalWindowInfo());
            Object rememberedHeight = restartComposer.rememberedValue();
            if (rememberedHeight == Composer.Companion.getEmpty()) {
                // Built only on first composition, so the DpHeightSupplier keeps the density and
                // window info read at that time.
                rememberedHeight = SnapshotStateKt.derivedStateOf(new DpHeightSupplier(density, windowInfo));
                restartComposer.updateRememberedValue(rememberedHeight);
            }
            State state = (State) rememberedHeight;
            // A slot value of 4 under mask 14 means the callback changed, which forces a new
            // InvokeFalseAction so dismissal calls the current callback.
            boolean callbackChanged = (dirty & 14) == 4;
            Object rememberedDismiss = restartComposer.rememberedValue();
            if (callbackChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                rememberedDismiss = new InvokeFalseAction(lambda);
                restartComposer.updateRememberedValue(rememberedDismiss);
            }
            // The dialog body is a remembered composable lambda that captures the height state,
            // the scroll state and the callback.
            AndroidDialog_androidKt.Dialog((Function0) rememberedDismiss, new DialogProperties(false, true, false, 5, null), (Function2) ComposableLambdaKt.rememberComposableLambda(853987752, true, new OnboardingDialogContent(state, scrollState, lambda), restartComposer, 54), restartComposer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The original i and i2 are passed on, so a restart repeats the same default and
            // changed decisions.
            scope.updateScope(new FunctionContentWrapper(lambda, i, i2));
        }
    }
}
