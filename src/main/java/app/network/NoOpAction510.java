/*
 * Empty action whose every invocation just returns Unit, nothing else.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction510 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
