/*
 * Holds two singleton composable lambdas that each draw the same top bar, titled by one string
 * resource. Each lambda is created once in a static initializer through composableLambdaInstance
 * with its own key and the tracked argument false, and is read through its getter. topBarContent1
 * and topBarContent2 hold the rendering body, wrapped in tracing that runs only while a trace is
 * in progress.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class PayListComposables {
  public static final PayListComposables INSTANCE = new PayListComposables();

  private static Function2<Composer, Integer, Unit> topBarLambda1 = (Function2) ComposableLambdaKt.composableLambdaInstance(
      377903817,
      false,
      new ComposeContentLambdaA());

  static final Unit topBarContent1(Composer $composer, int $changed) {
    // Rendering is skipped when the low two flag bits equal 2 and the composer allows it: $changed
    // 2 gives (2 & 3) == 2, so shouldExecute can return false and the group is skipped to its end.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(377903817, $changed, -1, "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.ComposableSingletons$SomePayListScreenKt.lambda$377903817.<anonymous> (SomePayListScreen.kt:144)");
      }
      // The title comes from stringResource under this composer; every other top bar argument is a
      // fixed literal, including the flag word and the mask.
      CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_2625, $composer, 0), 0L, 0L, 0, 0L, null, null, $composer, ((0 & 14) | (0 & 112)), 253);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public static Function2<Composer, Integer, Unit> getTopBarLambda1() {
    return topBarLambda1;
  }

  private static Function2<Composer, Integer, Unit> topBarLambda2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
      -1118475801,
      false,
      new ComposeContentLambdaB());

  static final Unit topBarContent2(Composer $composer, int $changed) {
    // Same skip rule and body as topBarContent1, but with its own trace key, so tracing tells the
    // two lambdas apart.
    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1118475801, $changed, -1, "net.dravonix.ssmarket.feature.some.pay.presentation.paylist.ComposableSingletons$SomePayListScreenKt.lambda$-1118475801.<anonymous> (SomePayListScreen.kt:242)");
      }
      CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, StringResources_androidKt.stringResource(ResourceIds2.StringIds.loc_text_2625, $composer, 0), 0L, 0L, 0, 0L, null, null, $composer, ((0 & 14) | (0 & 112)), 253);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      $composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public static Function2<Composer, Integer, Unit> getTopBarLambda2() {
    return topBarLambda2;
  }
}
