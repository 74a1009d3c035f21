/*
 * Kotlin no-argument callback whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NoOpActionOne2 implements Function0 {
  public NoOpActionOne2() {
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
