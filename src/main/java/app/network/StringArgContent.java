/*
 * One-argument callback that wraps its String argument in a single-element array and forwards it
 * to PasswordFormComposables.dispatch, returning the result cast to Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity$ViewModelFactoryProvider;

public final class StringArgContent implements Function1 {
   @Override
   public final Object invoke(Object o) {
      // A non-String argument fails this cast with ClassCastException before any dispatch happens,
      // while null passes the cast and lands in the array.
      Object[] args = {(String) o};
      // Routes the call through the shared dispatcher.
      int key = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      int key1 = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      int key2 = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      return (Unit) PasswordFormComposables.dispatch(SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey(), -917894833, key2, key1,
            args, key, 917894834);
   }
}
