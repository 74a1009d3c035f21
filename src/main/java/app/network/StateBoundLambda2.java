/*
 * Compose lambda holding one State that calls StoreOrderListFragment.stateContent with it on each
 * invocation, passing the composer and the Integer-cast flags unchanged.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class StateBoundLambda2 implements Function2 {
   private State state;

   public StateBoundLambda2(State state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return StoreOrderListFragment.stateContent(
         this.state, (Composer)composer, (Integer)changed
      );
   }
}
