/*
 * Composable content lambda for the comment input bar: when the composer cannot skip, it remembers
 * a click handler keyed on the config, sheet state, scope, keyboard controller and submit
 * callback, then renders CommentInputBar with the config's text, hint and a flag for the Dome
 * presentation. Trace start and end calls bracket the work only while tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class CommentScreenContent implements Function2 {
    private TextFieldConfig config;
    private BottomSheetState state;
    private CoroutineScope scope;
    private SoftwareKeyboardController keyboardController;
    private Function0 onSubmit;
    private FocusRequester focusRequester;

    @Override
    public final Object invoke(Object o, Object o1) {
        TextFieldConfig config = this.config;
        BottomSheetState state = this.state;
        CoroutineScope scope = this.scope;
        SoftwareKeyboardController keyboardController = this.keyboardController;
        Function0 onSubmit = this.onSubmit;
        FocusRequester focusRequester = this.focusRequester;
        Composer composer = (Composer) o;
        int changed = ((Integer) o1).intValue();
        // Runs the body unless the low two bits of changed equal 2 and the composer permits
        // skipping; e.g. changed = 2 gives false for the first argument, so an unchanged call can
        // fall through to skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1470864827,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.common.comment.presentation.CommentScreen.<anonymous> (CommentScreen.kt:166)"
                );
            }
            // Each changed call compares against a stored slot, so these five must run in the same
            // order on every execution.
            boolean configChanged = composer.changed(config);
            boolean stateChanged = composer.changed(state);
            boolean scopeChanged = composer.changedInstance(scope);
            boolean keyboardChanged = composer.changed(keyboardController);
            boolean onSubmitChanged = composer.changed(onSubmit);
            Object onClick = composer.rememberedValue();
            // The handler is rebuilt only when one of the five checks reports a change or on first
            // composition, when the slot still holds Empty; a new focusRequester alone keeps the
            // old handler.
            if (configChanged | stateChanged | scopeChanged | keyboardChanged | onSubmitChanged
                    || onClick == Composer.Companion.getEmpty()) {
                onClick = new InputClickLambda(config, state, scope, onSubmit, focusRequester, keyboardController);
                composer.updateRememberedValue(onClick);
            }
            // The third argument is true only for the Dome presentation; text and hint come from
            // config.content.
            CommentScreenKt.CommentInputBar(
                    (Function0) onClick,
                    config.content.text,
                    config.presentation == TextFieldConfig.Presentation.Dome,
                    config.content.hint,
                    null,
                    composer,
                    0,
                    16
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CommentScreenContent(TextFieldConfig config, BottomSheetState state, CoroutineScope scope, SoftwareKeyboardController keyboardController, Function0 onSubmit, FocusRequester focusRequester) {
        this.config = config;
        this.state = state;
        this.scope = scope;
        this.keyboardController = keyboardController;
        this.onSubmit = onSubmit;
        this.focusRequester = focusRequester;
    }
}
