/*
 * Holds one shared composable lambda for the pay-info top bar, built when the class loads and
 * handed out by getLambda. Compose calls it through PayInfoTopBarLambda, which forwards to
 * PayInfoTopBar; that method draws a top bar with a fixed title or lets the composer skip it.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class ComposableSingletonsPayInfo {
  public static final ComposableSingletonsPayInfo INSTANCE = new ComposableSingletonsPayInfo();

  /**
   * The key 2060846118 is the same one PayInfoTopBar passes to traceEventStart, so both refer to
   * one group; false marks the lambda as not tracked.
   */
  private static Function2<Composer, Integer, Unit> lambda =
      (Function2) ComposableLambdaKt.composableLambdaInstance(2060846118, false, new PayInfoTopBarLambda());

  static final Unit PayInfoTopBar(Composer composer, int changed) {
    // When the low two bits of changed are not 2, for example changed = 0, the body runs; with
    // changed = 2 the composer decides, and if it may skip, skipToGroupEnd keeps the earlier
    // output.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            2060846118,
            changed,
            -1,
            "net.dravonix.ssmarket.feature.membership.local.presentation.membership.payinfos.ComposableSingletons$DomeMbsPayInfoActivityKt.lambda$2060846118.<anonymous> (DomeMbsPayInfoActivity.kt:36)"
        );
      }
      CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "\uba64\ubc84\uc2ed \uacb0\uc81c \ub0b4\uc5ed", 0L, 0L, 0,
          0L, null, null, composer, 48, 253);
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
