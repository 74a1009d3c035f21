/*
 * Binds a ConfirmIdActivity and three State objects to ConfirmIdActivity.headerContent, forwarding
 * the Composer and the changed value given at invocation.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class FourStateComposable implements Function2 {
   private ConfirmIdActivity activity;
   private State stateA;
   private State stateB;
   private State stateC;

   public FourStateComposable(ConfirmIdActivity activity, State stateA, State stateB, State stateC) {
      this.activity = activity;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // changed must be an Integer, and it is unboxed before the call.
      return ConfirmIdActivity.headerContent(this.activity, this.stateA, this.stateB, this.stateC, (Composer)composer, ((Integer)changed).intValue());
   }
}
