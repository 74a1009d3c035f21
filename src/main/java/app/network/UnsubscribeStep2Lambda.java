/*
 * Adapts Compose's two-argument call to UnsubscribeStep2TopBar, casting the arguments to Composer
 * and Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class UnsubscribeStep2Lambda implements Function2 {
  public UnsubscribeStep2Lambda() {}

  @Override
  public final Object invoke(Object p1, Object p2) {
    return ComposableSingletonsUnsubscribeStep2.UnsubscribeStep2TopBar((Composer) p1, (Integer) p2);
  }
}
