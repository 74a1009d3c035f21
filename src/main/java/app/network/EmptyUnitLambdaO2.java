/*
 * A no-argument function with no effect, returning Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitLambdaO2 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
