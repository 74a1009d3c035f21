/*
 * Forwards each invoke to the wrapped no-argument action, then returns Unit.INSTANCE to satisfy
 * the Function0 contract.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambdaS implements Function0 {
  private Function0<Unit> action;

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }

  public DelegatingActionLambdaS(Function0<Unit> action1) {
    this.action = action1;

  }
}
