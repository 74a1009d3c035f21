/*
 * Adapts a one-argument Kotlin callback into a call on ZZZSSDPayActivity's static dispatch method.
 * The incoming value is unboxed as a Boolean and forwarded together with the held activity.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanDispatcher implements Function1 {
   private ZZZSSDPayActivity activity;

   public BooleanDispatcher(ZZZSSDPayActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // Hands the activity and the flag to the activity's dispatch entry point.
      Object[] args = {activity, ((Boolean) value).booleanValue()};
      // DispatchToken.current is read twice here and twice more as dispatch's arguments are
      // evaluated left to right. The result must be a Unit, or the cast throws.
      int firstToken = DispatchToken.current();
      int secondToken = DispatchToken.current();
      return (Unit) ZZZSSDPayActivity.dispatch(DispatchToken.current(), -117352078, secondToken, 117352084, args, DispatchToken.current(),
            firstToken);
   }
}
