/*
 * Declares a single callback that receives a LoginActivity instance to bind.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.login.presentation.main.LoginActivity;

public interface ActivityCallback2 {
   void bind(LoginActivity activity);
}
