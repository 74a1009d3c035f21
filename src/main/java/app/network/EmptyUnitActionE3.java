/*
 * No-argument action that does nothing and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitActionE3 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
