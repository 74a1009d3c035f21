/*
 * Accepts one argument, ignores it and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongUnitConsumer implements Function1 {
  @Override
  public final Object invoke(Object object) {
    return Unit.INSTANCE;
  }
}
