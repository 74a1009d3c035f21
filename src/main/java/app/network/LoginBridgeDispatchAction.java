/*
 * Calls LoginBridgeActivity.dispatch with an empty argument array, two constants and four ids read
 * from ThreadIdSource.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.common.login.presentation.bridge.LoginBridgeActivity;

public final class LoginBridgeDispatchAction implements Function0 {
   @Override
   public final Object invoke() {
      Object[] args = new Object[0];
      // The fourth read goes first, and the rest are passed in the order third, second, first.
      int firstId = ThreadIdSource.currentId();
      int secondId = ThreadIdSource.currentId();
      int thirdId = ThreadIdSource.currentId();
      return (Unit)LoginBridgeActivity.dispatch(ThreadIdSource.currentId(), args, thirdId, secondId, 1227256025, firstId, -1227256023);
   }
}
