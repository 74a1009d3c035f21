/*
 * Adapts Compose's two-argument call to UnsubscribeStep1TopBar, casting the arguments to Composer
 * and Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UnsubscribeStep1Lambda implements Function2 {
  public UnsubscribeStep1Lambda() {}

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ComposableSingletonsUnsubscribeStep1.UnsubscribeStep1TopBar((Composer) p1, (Integer) p2);
  }
}
