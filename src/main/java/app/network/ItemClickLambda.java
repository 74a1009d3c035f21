/*
 * Stateless one-argument handler that casts its argument to ChangePwEvent, wraps it in a
 * one-element array, routes it through LambdaBridge.dispatchCall and returns the result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickLambda implements Function1 {
   @Override
   public final Object invoke(Object event) {
      // A non-ChangePwEvent argument throws ClassCastException here, while null passes the cast.
      Object[] args = new Object[]{(ChangePwEvent)event};
      int first = IntSource2.nextInt();
      int second = IntSource2.nextInt();
      // The packed arguments are routed through the shared dispatcher.
      return (Unit)LambdaBridge.dispatchCall(IntSource2.nextInt(), -751002422, args, 751002426, second, IntSource2.nextInt(), first);
   }
}
