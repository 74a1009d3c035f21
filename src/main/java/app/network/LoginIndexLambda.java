/*
 * Composable function bound to a LoginActivity and an int index, both passed with the composer to
 * LoginActivity.access$LoginIndex on each invoke, returning that result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public final class LoginIndexLambda implements Function2 {
   private LoginActivity activity;
   private int index;

   public LoginIndexLambda(LoginActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      LoginActivity activity = this.activity;
      int index = this.index;
      // Only the composer comes from the caller; the second argument is not forwarded.
      return LoginActivity.access$LoginIndex(activity, index, (Composer)composer);
   }
}
