package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that does nothing and returns Unit on every call.
 */
public final class NoOpActionC6 implements Function0 {
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}
