/*
 * Binds one State to ConfirmIdActivity.stateContent, forwarding the given Composer and unboxed
 * Integer changed value.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class StateComposable2 implements Function2 {
   private State state;

   public StateComposable2(State state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return ConfirmIdActivity.stateContent(this.state, (Composer)composer, ((Integer)changed).intValue());
   }
}
