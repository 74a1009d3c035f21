package x;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgActionLambda implements Function0 {
   @Override
   public final Object invoke() {
      Object[] args = new Object[0];
      // The seeds are drawn in this order and passed in reverse positions.
      int first = BottomBehaviorObserver.nextSeed();
      int second = BottomBehaviorObserver.nextSeed();
      int third = BottomBehaviorObserver.nextSeed();
      return (Unit)LazyLambdaFactory.invokeUnit(BottomBehaviorObserver.nextSeed(), args, third, second, 2144523185, first, -2144523168);
   }
}
