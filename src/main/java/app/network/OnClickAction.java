/*
 * Implements a no-argument callback that does nothing and returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnClickAction implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
