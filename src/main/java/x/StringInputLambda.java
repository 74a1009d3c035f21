package x;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringInputLambda implements Function1 {
   @Override
   public final Object invoke(Object value) {
      Object[] args = {(String)value};
      // The seeds are drawn in this order and passed in reverse positions.
      int first = BottomBehaviorObserver.nextSeed();
      int second = BottomBehaviorObserver.nextSeed();
      int third = BottomBehaviorObserver.nextSeed();
      return (Unit)LazyLambdaFactory.invokeUnit(BottomBehaviorObserver.nextSeed(), args, third, second, 196422159, first, -196422143);
   }
}
