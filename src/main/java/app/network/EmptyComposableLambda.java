/*
 * A no-argument callback that calls GlobalNewDeliveryAddressScreenKt.dispatch with an empty array
 * and keys from DispatchKeys.Seed, and casts the result to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyComposableLambda implements Function0 {
   @Override
   public final Object invoke() {
      Object[] args = new Object[0];
      // No captured arguments; only the dispatcher keys are passed.
      int firstKey = DispatchKeys.Seed.get();
      int secondKey = DispatchKeys.Seed.get();
      return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, DispatchKeys.Seed.get(), -2047761521, 2047761547, args, secondKey, DispatchKeys.Seed.get());
   }
}
