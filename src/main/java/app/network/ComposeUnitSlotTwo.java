/*
 * Zero-argument callback with the same call shape as the other slot classes: an empty array, four
 * dispatchKey() results and a fixed literal pair go to PasswordFormComposables.dispatch.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity$ViewModelFactoryProvider;

public final class ComposeUnitSlotTwo implements Function0 {
   @Override
   public final Object invoke() {
      Object[] args = new Object[0];
      // Routes the call through the shared dispatcher.
      int key = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      int key1 = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      int key2 = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      // Only the two literals differ from the sibling slot classes. Changing the key order or the
      // literals changes what is sent to dispatch, and a result that is not a Unit throws
      // ClassCastException.
      return (Unit) PasswordFormComposables.dispatch(SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey(), -98576355, key2, key1, args,
            key, 98576363);
   }
}
