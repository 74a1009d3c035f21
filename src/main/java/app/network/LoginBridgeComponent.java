/*
 * Declares the single method a generated component uses to inject a LoginBridgeActivity.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity;

public interface LoginBridgeComponent {
   void injectLoginBridgeActivity(LoginBridgeActivity activity);
}
