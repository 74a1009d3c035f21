/*
 * Adapts a no-argument action into a Function0 whose invoke runs that action and then returns
 * Unit.INSTANCE.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionLambda implements Function0 {
  private Function0<Unit> action;

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }

  public DelegatingActionLambda(Function0<Unit> action1) {
    this.action = action1;

  }
}
