/*
 * Binds a long value to a callback that takes a Long. Each no-argument invoke boxes the stored
 * value, passes it on and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithLongLambda implements Function0 {
  private Function1<Long, Unit> callback;

  private long value;

  @Override
  public final Object invoke() {
    callback.invoke(value);
    return Unit.INSTANCE;
  }

  public InvokeWithLongLambda(Function1<Long, Unit> callback, long value) {
    this.callback = callback;

    this.value = value;

  }
}
