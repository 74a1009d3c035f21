/*
 * Supplies a Function0 whose invoke does nothing but return Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction163 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
