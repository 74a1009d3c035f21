/*
 * Shows a single-button alert with a fixed prompt and button text while isVisible is true, with
 * onConfirm wired to the button. Both parameters are optional (defaults bits 0 and 1). It follows
 * the same restartable flow as UnsubscribeCompletedAlert, with two slots instead of three, and
 * registers SectionLambda2 for replays.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.AlertKt;

public final class UnsubscribeNoSurveyAlertKt {

    public static final void UnsubscribeNoSurveyAlert(boolean isVisible, Function0<Unit> onConfirm, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1934410204);
        // Collect the change-tracking bits for each parameter.
        int visibleDefault = defaults & 1;
        // isVisible uses bits 1-3 and onConfirm bits 4-6; a defaulted parameter is marked static
        // (6 or 0x30), and the composer is consulted only for slots the caller left clear.
        int dirty;
        if (visibleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int confirmDefault = defaults & 2;
        if (confirmDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 32 : 16;
        }
        // 0x13 keeps the force bit and each slot's low bit. Example: dirty 2|16 = 18 allows a
        // skip, while a new callback instance gives 2|32 = 34, masked 2, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (visibleDefault != 0) {
                isVisible = false;
            }
            if (confirmDefault != 0) {
                // Remembering the no-op default keeps its identity stable across recompositions.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpSurveyAction();
                    restartComposer.updateRememberedValue(remembered);
                }
                onConfirm = (Function0<Unit>) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1934410204, dirty, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.component.UnsubscribeNoSurveyAlert (UnsubscribeNoSurveyAlert.kt:10)");
            }
            if (isVisible) {
                restartComposer.startReplaceGroup(-1856657744);
                String message = "신상플러스 멤버십을 해지하시는 사유를 선택해주세요.";
                String confirmText = "확인";

                // Both strings are constants, so 0x36 marks the callee's slots 0 and 1 static;
                // shifting by 3 and 6 copies onConfirm's bits into slots 2 and 3. Default mask 16
                // is bit 4, the fifth argument given as null.
                AlertKt.AlertSingleButton(message, confirmText, onConfirm, onConfirm, null, restartComposer, dirty << 3 & 0x380 | 0x36 | dirty << 6 & 0x1c00, 16);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-1856452090);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda2(isVisible, onConfirm, changed, defaults));
        }
    }
}
