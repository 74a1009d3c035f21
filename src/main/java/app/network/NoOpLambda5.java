package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A simple no-op Function0 implementation that returns {@link Unit#INSTANCE}.
 */
public final class NoOpLambda5 implements Function0 {
  @Override
  public final Object invoke() {
    // Always returns Unit.INSTANCE and has no side effects.
    return Unit.INSTANCE;
  }
}
