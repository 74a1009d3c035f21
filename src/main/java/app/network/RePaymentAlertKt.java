/*
 * A composable that shows a single-button alert with a fixed message and label when enabled is
 * true, and renders nothing otherwise. It builds a dirty mask from $changed and the composer, and
 * skips the body when neither input changed. When onConfirm is defaulted it substitutes a
 * remembered no-op, then registers RePaymentAlertLambda so the composer can re-run the same call.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.designsystem.component.AlertKt;

public final class RePaymentAlertKt {
  public static final void RePaymentAlert(final boolean enabled, Function0<Unit> onConfirm,
      Composer $composer, final int $changed, final int $default) {
    Composer $composer1 = $composer.startRestartGroup(-427753053);
    int $dirty = $changed;
    if (($changed & 6) == 0) {
      $dirty |= $composer1.changed(enabled) ? 4 : 2;
    }
    if (($default & 2) != 0) {
      $dirty |= 48;
    } else if (($changed & 48) == 0) {
      $dirty |= $composer1.changedInstance(onConfirm) ? 32 : 16;
    }
    // 0x13 keeps bit 0 and the 2 and 16 bits. With $changed 0, an unchanged enabled (2) and a
    // defaulted onConfirm (48), $dirty is 50, and 50 & 0x13 is 18, so skipping is allowed. A
    // changed enabled gives 52 & 0x13 = 16, which forces execution.
    if ($composer1.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      if (($default & 2) != 0) {
        // No callback passed: fall back to a remembered no-op
        Object cachedInstance = $composer1.rememberedValue();
        if (cachedInstance == Composer.Companion.getEmpty()) {
          cachedInstance = new EmptyActionThree();
          $composer1.updateRememberedValue(cachedInstance);
        }
        onConfirm = (Function0) cachedInstance;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-427753053,$dirty,-1,
            "net.dravonix.ssmarket.feature.membership.some.presentation.subscribe.component.SomeMbsRePaymentAlertCompose (SomeMbsRePaymentAlertCompose.kt:10)");
      }
      if (enabled) {
        $composer1.startReplaceGroup(-23105450);
        // onConfirm fills both the third and the fourth argument, so its dirty bits are shifted
        // into both slots. 54 covers the two literal strings, and 16 marks the null fifth argument
        // as defaulted.
        AlertKt.AlertSingleButton("직원 구독은 \"직원 관리 및 구독\"의 [다시 결제하기] 버튼을 통해 결제해주세요.",
            "확인", onConfirm, onConfirm, null, $composer1, 54 | $dirty << 3 & 896 | $dirty << 6 & 7168,
            16);
        $composer1.endReplaceGroup();
      } else {
        // The empty group keeps the group structure matching when enabled flips.
        $composer1.startReplaceGroup(-22881537);
        $composer1.endReplaceGroup();
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer1.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer1.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RePaymentAlertLambda(enabled,onConfirm,$changed,$default));
    }
  }
}
