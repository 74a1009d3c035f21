/*
 * Adapts a Function0 so that invoking it runs the stored action, discards that action's result,
 * and always returns Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Forwards the call to the wrapped action.
public final class ActionInvoker6 implements Function0 {
  private Function0 action;

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }

  public ActionInvoker6(final Function0 action) {
    this.action = action;
  }
}
