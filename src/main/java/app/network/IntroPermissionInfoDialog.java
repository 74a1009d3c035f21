/*
 * Composable that shows a dialog whose content is built by PermissionInfoContent. It works out
 * dirty flags from changed and defaultMask, skips the body when nothing has changed, and otherwise
 * remembers a default dismiss action, a scroll state and a derived height before calling Dialog.
 * When the group ends it registers DialogUpdateScope, which re-invokes the function with the same
 * arguments.
 */
package app.network;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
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
import kotlin.jvm.functions.Function2;

// Dialog that shows the intro permission info.
public final class IntroPermissionInfoDialog {
    /**
     * Bit 0 of defaultMask means the caller left onDismiss at its default; changed carries the
     * caller's flags for onDismiss in bits 1 to 3.
     */
    public static final void showPermissionInfoDialog(Function0<Unit> onDismiss, Composer composer, int changed, int defaultMask) {
        Function0<Unit> onDismiss2;
        Composer startRestartGroup = composer.startRestartGroup(-1999235526);
        int dismissDefaulted = defaultMask & 1;
        int dirty;
        if (dismissDefaulted != 0) {
            // With onDismiss defaulted, bits 1 and 2 are set, so the instance is not compared.
            dirty = changed | 6;
            onDismiss2 = onDismiss;
        } else if ((changed & 6) == 0) {
            onDismiss2 = onDismiss;
            // With no caller info, the instance is compared: 4 if it differs, 2 if it is the same.
            // Example: changed 0 and same instance gives dirty 2, so dirty & 3 == 2 and the body
            // may be skipped.
            dirty = (startRestartGroup.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            onDismiss2 = onDismiss;
            dirty = changed;
        }
        // The first argument is true when anything changed; dirty & 1 is the force bit that
        // DialogUpdateScope sets.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (dismissDefaulted != 0) {
                Object it = startRestartGroup.rememberedValue();
                // The no-op is created only when the slot is empty, so later recompositions reuse
                // the same instance.
                if (it == Composer.Companion_2.getEmpty()) {
                    it = new EmptyUnitAction2();
                    startRestartGroup.updateRememberedValue(it);
                }
                onDismiss2 = (Function0<Unit>) it;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1999235526, dirty, -1, "net.dravonix.ssmarket.feature.main.intro.presentation.component.IntroPermissionInfoComposeDialog (IntroPermissionInfoComposeDialog.kt:42)");
            }
            // Scroll state starts at offset 0 and is kept across recompositions.
            ScrollState rememberScrollState = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);
            Density current = (Density) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalDensity());
            WindowInfo current2 = (WindowInfo) startRestartGroup.consume((CompositionLocal) CompositionLocalsKt.getLocalWindowInfo());
            Object it2 = startRestartGroup.rememberedValue();
            if (it2 == Composer.Companion_2.getEmpty()) {
                // The derived height is remembered without keys, so it keeps the density and
                // window info captured on the first composition.
                it2 = SnapshotStateKt.derivedStateOf(new PermissionDialogHeightLambda(current, current2));
                startRestartGroup.updateRememberedValue(it2);
            }
            // dirty & 14 keeps only the onDismiss bits, and fixed flags are added for the other
            // arguments; the content lambda receives the height state, scroll state and dismiss
            // action.
            AndroidDialog_androidKt.Dialog(onDismiss2, new DialogProperties(false, false, false, 4, null), (Function2) ComposableLambdaKt.rememberComposableLambda(-1330540335, true, new PermissionInfoContent((State) it2, rememberScrollState, onDismiss2), startRestartGroup, 54), startRestartGroup, (dirty & 14) | 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and nothing forced, so the previous output is kept.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed.
        if (endRestartGroup != null) {
            // The original changed and defaultMask are saved so the rerun computes its flags the
            // same way; onDismiss2 may be the remembered default.
            endRestartGroup.updateScope(new DialogUpdateScope(onDismiss2, changed, defaultMask));
        }
    }
}
