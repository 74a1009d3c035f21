/*
 * Adapts a string callback into a no-argument function: each invoke passes the empty string to the
 * callback and returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmptyStringCallbackLambda implements Function0 {
  private Function1<String, Unit> callback;

  @Override
  public final Object invoke() {
    callback.invoke("");
    return Unit.INSTANCE;
  }

  public EmptyStringCallbackLambda(Function1<String, Unit> callback) {
    this.callback = callback;

  }
}
