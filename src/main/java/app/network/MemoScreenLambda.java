/*
 * Composable body for the memo screen's bottom sheet that renders
 * AllAccountMemoBottomSheet.Content from the state title, focus requester and input callback. It
 * remembers two callbacks, BottomSheetLaunchActionE around onBack and BottomSheetLaunchActionD
 * around onDismiss, each built with the captured scope and sheetState. When Compose allows
 * skipping, it keeps the previous output instead.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class MemoScreenLambda implements Function2 {
    private MemoScreenState state;
    private FocusRequester requester;
    private Function1 onInputChanged;
    private ActionScope scope;
    private Function0 onBack;
    private BottomSheetState sheetState;
    private Function0 onDismiss;

    @Override
    public final Object invoke(Object o, Object o1) {
        var state = this.state;
        var requester = this.requester;
        var onInputChanged = this.onInputChanged;
        var scope = this.scope;
        var onBack = this.onBack;
        var sheetState = this.sheetState;
        var onDismiss = this.onDismiss;
        var composer = (Composer) o;
        int intValue = ((Integer) o1).intValue();
        // The second argument is the changed mask: (mask & 3) != 2 means some parameter may have
        // changed, and mask & 1 forces execution. For mask 2 both are false, so the body may be
        // skipped; for mask 3, 3 & 3 is 3, so it runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing calls come in pairs; the traceEventEnd below must run whenever this
                // start did.
                ComposerKt.traceEventStart(1032970008, intValue, -1, "net.dravonix.ssmarket.feature.dome.bank.presentation.memo.DomeAccountMemoScreen.<anonymous> (DomeAccountMemoScreen.kt:89)");
            }
            var title = state.title;
            // Callbacks are remembered and rebuilt only when their inputs change
            boolean changedInstance = composer.changedInstance(scope);
            boolean changed = composer.changed(onBack);
            boolean changed2 = composer.changed(sheetState);
            var rememberedValue = composer.rememberedValue();
            // The single | keeps all three changed calls running on every pass, because each one
            // reads and records a slot. Empty means nothing has been remembered yet, as on the
            // first composition.
            if (((changedInstance | changed) | changed2) || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BottomSheetLaunchActionE(scope, onBack, sheetState);
                composer.updateRememberedValue(rememberedValue);
            }
            var onBackAction = (Function0) rememberedValue;
            // This second remember block must stay after the first, because remembered values are
            // matched by their position in the composition.
            boolean changedInstance2 = composer.changedInstance(scope);
            boolean changed3 = composer.changed(onDismiss);
            boolean changed4 = composer.changed(sheetState);
            var rememberedValue2 = composer.rememberedValue();
            if (((changedInstance2 | changed3) | changed4) || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new BottomSheetLaunchActionD(scope, onDismiss, sheetState);
                composer.updateRememberedValue(rememberedValue2);
            }
            AllAccountMemoBottomSheet.Content(title, requester, onInputChanged, onBackAction, (Function0) rememberedValue2, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the sheet content emitted by the last execution and does not call
            // Content.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public MemoScreenLambda(MemoScreenState state, FocusRequester requester, Function1 onInputChanged, ActionScope scope, Function0 onBack, BottomSheetState sheetState, Function0 onDismiss) {
        this.state = state;
        this.requester = requester;
        this.onInputChanged = onInputChanged;
        this.scope = scope;
        this.onBack = onBack;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }
}
