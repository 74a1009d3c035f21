/*
 * Captures a key and forwards it, with the unboxed Long argument, to DomeCounterViewModel.read,
 * returning that result.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter.DomeCounterViewModel;

public final class CounterReadLambda implements Function1 {
   private long key;

   public CounterReadLambda(long key) {
      this.key = key;
   }

   @Override
   public final Object invoke(Object value) {
      // A null value throws NullPointerException on unboxing, and a non-Long value throws
      // ClassCastException.
      return DomeCounterViewModel.read(this.key, ((Long)value).longValue());
   }
}
