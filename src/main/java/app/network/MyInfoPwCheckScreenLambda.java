/*
 * Provides composable content for MyInfoPwCheckScreen. It captures refresh state, three texts,
 * callbacks and an enabled flag. On each run it reads the current FocusManager and renders a
 * SwipeRefresh whose body is a remembered MyInfoPwCheckBody built from those values. The
 * composer's change flags decide whether this work runs or the group is skipped. Trace events
 * bracket the work while Compose tracing is active.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.SwipeRefreshKt;

public final class MyInfoPwCheckScreenLambda implements Function2 {
    private boolean refreshing;
    private Function0 onRefresh;
    private String title;
    private String message;
    private String hint;
    private Function1 onTextChanged;
    private Function0 onConfirm;
    private boolean enabled;

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        boolean localRefreshing = refreshing;
        Function0 localOnRefresh = onRefresh;
        String localTitle = title;
        String localMessage = message;
        String localHint = hint;
        Function1 localOnTextChanged = onTextChanged;
        Function0 localOnConfirm = onConfirm;
        boolean localEnabled = enabled;

        Composer $composer = (Composer) composerArg;
        int changedInt = ((Integer) changedFlags).intValue();
        // dirty is false only when the low two bits equal 2. For example, flags 6 give 6 & 3 = 2,
        // so not dirty, while flags 5 give 1, so dirty.
        boolean dirty = (changedInt & 3) != 2;
        // shouldExecute decides from dirty and the lowest flag bit. When it returns false, the
        // else branch skips this group's contents.
        if ($composer.shouldExecute(dirty, changedInt & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start and the traceEventEnd call below are both guarded by
                // isTraceInProgress, so start and end stay paired within one run.
                ComposerKt.traceEventStart(
                        339597944,
                        changedInt,
                        -1,
                        "net.dravonix.ssmarket.feature.common.pwcheck.presentation.MyInfoPwCheckScreen.<anonymous> (MyInfoPwCheckScreen.kt:58)");
            }
            // Reads the FocusManager provided by the LocalFocusManager composition local at this
            // point in the tree.
            final FocusManager focusManager =
                    (FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());

            // Passes the captured refreshing flag, a default Modifier, false and a null Function2.
            // The body is wrapped by rememberComposableLambda under a fixed key, so the same
            // lambda instance carries across recompositions. onRefresh goes into the body, not to
            // SwipeRefresh itself.
            SwipeRefreshKt.SwipeRefresh(
                    localRefreshing,
                    Modifier.Companion,
                    false,
                    (Function2<? super Composer, ? super Integer, Unit>) null,
                    ComposableLambdaKt.rememberComposableLambda(
                            1826707302,
                            true,
                            new MyInfoPwCheckBody(
                                    localOnRefresh,
                                    localTitle,
                                    localMessage,
                                    localHint,
                                    localOnTextChanged,
                                    localOnConfirm,
                                    localEnabled),
                            $composer,
                            54),
                    $composer,
                    25008,
                    8);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public MyInfoPwCheckScreenLambda(boolean refreshing, Function0 onRefresh, String title, String message, String hint, Function1 onTextChanged, Function0 onConfirm, boolean enabled) {
        this.refreshing = refreshing;
        this.onRefresh = onRefresh;
        this.title = title;
        this.message = message;
        this.hint = hint;
        this.onTextChanged = onTextChanged;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
    }
}
