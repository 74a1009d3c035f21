/*
 * Zero-argument callback with no effect that returns Unit.INSTANCE, for use where a Function0 must
 * be supplied.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op action returning Unit.
 */
public final class UnitAction9 implements Function0 {
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
