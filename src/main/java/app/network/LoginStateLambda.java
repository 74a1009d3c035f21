/*
 * Composable function holding a single State that, on each invoke, passes it with the composer and
 * unboxed change flags to the static LoginActivity.access$LoginState.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public final class LoginStateLambda implements Function2 {
   private State state;

   public LoginStateLambda(State state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      State state = this.state;
      Composer currentComposer = (Composer)composer;
      // A null second argument throws NullPointerException on unboxing.
      int changedFlags = (Integer)changed;
      return LoginActivity.access$LoginState(state, currentComposer, changedFlags);
   }
}
