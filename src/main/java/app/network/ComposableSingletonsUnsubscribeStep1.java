/*
 * Keeps one composable lambda for the first unsubscribe screen's top bar, created at class load
 * and returned by getLambda. UnsubscribeStep1Lambda forwards Compose's call to
 * UnsubscribeStep1TopBar, which either draws the titled top bar or skips to the group end.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class ComposableSingletonsUnsubscribeStep1 {
  public static final ComposableSingletonsUnsubscribeStep1 INSTANCE = new ComposableSingletonsUnsubscribeStep1();

  /**
   * -39894802 is also the trace key in UnsubscribeStep1TopBar, so the lambda and its trace events
   * share one group key.
   */
  private static Function2<Composer, Integer, Unit> lambda =
      (Function2) ComposableLambdaKt.composableLambdaInstance(-39894802, false, new UnsubscribeStep1Lambda());

  static final Unit UnsubscribeStep1TopBar(Composer composer, int changed) {
    // A changed value of 2 yields (2 & 3) != 2 as false, leaving the choice to the composer; 1 or
    // 0 force the body to run.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -39894802,
            changed,
            -1,
            "net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe.ComposableSingletons$DomeMbsUnsubscribeStep1ActivityKt.lambda$-39894802.<anonymous> (DomeMbsUnsubscribeStep1Activity.kt:28)"
        );
      }
      CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "\uba64\ubc84\uc2ed \ud574\uc9c0", 0L, 0L, 0, 0L, null,
          null, composer, 48, 253);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public static Function2<Composer, Integer, Unit> getLambda() {
    return lambda;
  }
}
