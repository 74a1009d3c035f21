/*
 * One-argument callback that ignores its argument and returns whatever the static
 * SSDPayViewModel.onConnected call returns.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.presentation.SSDPayViewModel;

public final class OnConnectedTrigger implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return SSDPayViewModel.onConnected();
   }
}
