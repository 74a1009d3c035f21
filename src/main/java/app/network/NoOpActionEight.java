/*
 * Kotlin no-argument callback whose invoke does nothing and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NoOpActionEight implements Function0 {
  public NoOpActionEight() {
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
