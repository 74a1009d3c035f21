/*
 * Composable function keeping a Bridge and two State values, enabled and visible, that passes them
 * with the composer and Integer flags to the static Bridge.renderStates.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class StateHolderLambda implements Function2 {
   private Bridge bridge;
   private State enabledState;
   private State visibleState;

   public StateHolderLambda(Bridge bridge, State enabledState, State visibleState) {
      this.bridge = bridge;
      this.enabledState = enabledState;
      this.visibleState = visibleState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both states share the State type, so only their position here separates enabled from
      // visible.
      return Bridge.renderStates(this.bridge, this.enabledState, this.visibleState, (Composer)composer, (Integer)changed);
   }
}
