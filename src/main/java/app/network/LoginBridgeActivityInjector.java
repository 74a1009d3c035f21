/*
 * Sets the sessionChecker field of a LoginBridgeActivity through a static method.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity;

public final class LoginBridgeActivityInjector implements InstanceInjector<LoginBridgeActivity> {
   public static void injectSessionChecker(LoginBridgeActivity instance, SessionChecker sessionChecker) {
      instance.sessionChecker = sessionChecker;
   }
}
