/*
 * Shows a single-button completion alert while isVisible is true, picking one of two title/message
 * pairs by isCancelled and wiring onConfirm to the button. It follows the restartable composable
 * flow: open a restart group, build a dirty mask, then either skip or apply defaults and emit.
 * Finally it closes the group and registers UnsubscribeCompletedAlertLambda so the call can be
 * replayed.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.AlertKt;

public final class UnsubscribeCompletedAlertKt {

    public static final void UnsubscribeCompletedAlert(boolean isVisible, boolean isCancelled, Function0<Unit> onConfirm, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1869192274);
        // Collect the change-tracking bits for each parameter.
        int visibleDefault = defaults & 1;
        // Each parameter owns three bits from bit 1 (isVisible 1-3, isCancelled 4-6, onConfirm
        // 7-9); per slot 2 means same, 4 different, 6 static. Defaulted parameters are marked
        // static, and the composer is asked only when the caller left a slot's bits clear.
        int dirty;
        if (visibleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isVisible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int cancelledDefault = defaults & 2;
        if (cancelledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(isCancelled) ? 32 : 16;
        }
        int confirmDefault = defaults & 4;
        if (confirmDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onConfirm) ? 256 : 128;
        }
        // 0x93 keeps the force bit 0 and each slot's low bit, so the test is false only when all
        // three parameters are same or static and nothing forces a run. Example: dirty 2|16|128 =
        // 146 allows a skip; a changed isVisible gives 148, masked 144, so the body runs.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (visibleDefault != 0) {
                isVisible = false;
            }
            if (cancelledDefault != 0) {
                isCancelled = false;
            }
            if (confirmDefault != 0) {
                // Keeping the no-op in the slot table reuses one instance across recompositions,
                // so changedInstance keeps reporting the default callback as unchanged.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpCompleteAction();
                    restartComposer.updateRememberedValue(remembered);
                }
                onConfirm = (Function0<Unit>) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1869192274, dirty, -1, "net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe.component.UnsubscribeCompletedAlert (UnsubscribeCompletedAlert.kt:11)");
            }
            if (isVisible) {

                restartComposer.startReplaceGroup(-855862137);
                String title;
                if (isCancelled) {
                    title = "신상플러스 멤버십 해지 완료";
                } else {
                    title = "신상플러스 멤버십 해지 예약 완료";
                }

                String message;
                if (isCancelled) {
                    message = "신상플러스 멤버십이 해지되어 환불 처리 되었습니다. 계속 서비스 이용을 원하실 경우 다시 가입해주세요. 결제 및 환불 내역은 \"구독관리 > 결제 내역\" 에서 확인하실 수 있습니다.";
                } else {
                    message = "신상플러스 멤버십 해지 예약이 완료되었습니다. 계속 서비스 이용을 원하실 경우 “구독관리 > 신상플러스 멤버십 > 구독 유지하기”를 통해 해지 예약을 취소하실 수 있습니다.";
                }

                String confirmText = "확인";

                // Shifting dirty by 3 and by 6 copies onConfirm's bits 7-9 into the callee's slots
                // 3 and 4 (both callback arguments), and 0x180 marks slot 2, the constant button
                // text, as static. Default mask 32 is bit 5, the sixth argument given as null.
                AlertKt.AlertSingleButton(title, message, confirmText, onConfirm, onConfirm, null, restartComposer, dirty << 3 & 0x1c00 | 0x180 | dirty << 6 & 0xe000, 32);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-855296108);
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
            // The lambda captures the values after defaulting plus the original changed and
            // defaults, so a replay applies the same defaults again.
            scope.updateScope(new UnsubscribeCompletedAlertLambda(isVisible, isCancelled, onConfirm, changed, defaults));
        }
    }
}
