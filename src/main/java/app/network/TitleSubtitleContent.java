/*
 * Content lambda that sends a title, a subtitle, the received Composer and the unboxed int to
 * PasswordFormComposables.dispatch as a four-element array. The keys come from dispatchKey(), and
 * two fixed literals are added.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity$ViewModelFactoryProvider;

public final class TitleSubtitleContent implements Function2 {
   private String title;
   private String subtitle;

   public TitleSubtitleContent(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // o1 is unboxed and then boxed again into the array, so a null o1 throws
      // NullPointerException here. The order title, subtitle, Composer, int is the same as in
      // TitleSubtitleRow's direct call.
      Object[] args = {title, subtitle, (Composer) o, ((Integer) o1).intValue()};
      // Routes the call through the shared dispatcher.
      int key = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      int key1 = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      int key2 = SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey();
      return (Unit) PasswordFormComposables.dispatch(SomeAgencyRequestActivity$ViewModelFactoryProvider.dispatchKey(), -634154147, key2, key1,
            args, key, 634154156);
   }
}
