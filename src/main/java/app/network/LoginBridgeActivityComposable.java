/*
 * Binds a LoginBridgeActivity and a position to LoginBridgeActivity.content. Each invocation calls
 * content with the given Composer, and the second argument is ignored.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity;

public final class LoginBridgeActivityComposable implements Function2 {
   private LoginBridgeActivity activity;
   private int position;

   public LoginBridgeActivityComposable(LoginBridgeActivity activity, int position) {
      this.activity = activity;
      this.position = position;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      return LoginBridgeActivity.content(this.activity, this.position, (Composer)composer);
   }
}
