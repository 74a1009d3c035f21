/*
 * Wraps a no-argument action so that each invoke calls it once and then returns Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambdaB implements Function0 {
  private Function0<Unit> action;

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }

  public DelegatingActionLambdaB(Function0<Unit> action1) {
    this.action = action1;

  }
}
