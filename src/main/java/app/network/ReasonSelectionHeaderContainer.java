/*
 * Composable header drawn by HeaderCompose.Header with a title from a string resource and a
 * caller-supplied text, enabled state and click action. It derives per-parameter change bits and
 * applies defaults where defaultsBits asks. It then registers TextContentRenderer so the composer
 * can run it again.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReasonSelectionHeaderContainer {

    public static final void ReasonSelectionHeader(
            boolean enabled,
            String title,
            Function0<Unit> onClick,
            Composer composer,
            int changed,
            int defaultsBits
    ) {
        boolean isEnabled = enabled;
        String text = title;
        Function0<Unit> clickAction = onClick;
        Composer composerImpl = composer.startRestartGroup(-1687402);

        int flags = changed;
        // Each parameter owns a bit pair: 6 for enabled (4 changed, 2 same), 48 for text (32/16)
        // and 384 for the click action (256/128). A defaulted parameter gets both bits, and the
        // composer is asked only when the caller left the pair at zero.
        if((defaultsBits & 1) != 0) {
            flags |= 6;
        } else if((changed & 6) == 0) {
            flags |= composerImpl.changed(isEnabled) ? 4 : 2;
        }

        if((defaultsBits & 2) != 0) {
            flags |= 48;
        } else if((changed & 48) == 0) {
            flags |= composerImpl.changed(text) ? 32 : 16;
        }

        if((defaultsBits & 4) != 0) {
            flags |= 384;
        } else if((changed & 384) == 0) {
            flags |= composerImpl.changedInstance(clickAction) ? 256 : 128;
        }

        // 147 is 1+2+16+128, so skipping is possible only when every parameter reads unchanged and
        // the force bit is clear, as with flags 146.
        if(composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            if((defaultsBits & 1) != 0) {
                isEnabled = true;
            }
            if((defaultsBits & 2) != 0) {
                text = "";
            }
            if((defaultsBits & 4) != 0) {
                // Remembering keeps one EmptyAction15 instance across recompositions, and it is
                // created only while the slot is still empty.
                Object remembered = composerImpl.rememberedValue();
                if(remembered == Composer.Companion_2.getEmpty()) {
                    remembered = new EmptyAction15();
                    composerImpl.updateRememberedValue(remembered);
                }
                clickAction = (Function0<Unit>) remembered;
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1687402,
                        flags,
                        -1,
                        "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.component.ReasonSelectionHeaderContainer (ReasonSelectionHeaderContainer.kt:16)"
                );
            }

            String headerTitle = StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_claim_19, composerImpl, 0);

            // Header's bits reuse these. Text stays in 112, enabled shifts left by 6 into 896, and
            // the click action shifts left by 3 into 7168; for example, an enabled-changed value
            // of 4 becomes 256.
            HeaderCompose.Header(
                    headerTitle,
                    text,
                    isEnabled,
                    clickAction,
                    composerImpl,
                    ((flags & 112) | ((flags << 6) & 896) | ((flags << 3) & 7168)),
                    0
            );

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        // The rerun receives the original changed and defaultsBits, but the resolved enabled, text
        // and click values.
        if(updateScope != null) {
            updateScope.updateScope(new TextContentRenderer(isEnabled, text, clickAction, changed, defaultsBits));
        }
    }
}
