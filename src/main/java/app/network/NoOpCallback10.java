/*
 * Callback that does nothing and returns Unit when invoked.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback10 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
