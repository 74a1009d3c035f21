/*
 * Adapts Compose's two-argument call to PayInfoTopBar, casting the arguments to Composer and
 * Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PayInfoTopBarLambda implements Function2 {
  public PayInfoTopBarLambda() {}

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ComposableSingletonsPayInfo.PayInfoTopBar((Composer) p1, (Integer) p2);
  }
}
