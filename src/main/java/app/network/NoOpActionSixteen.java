/*
 * Kotlin no-argument callback whose invoke has no effect and just returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class NoOpActionSixteen implements Function0 {
  public NoOpActionSixteen() {
  }

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
