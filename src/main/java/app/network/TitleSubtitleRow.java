/*
 * Content lambda that calls PasswordFormComposables.titleSubtitleRow directly with the captured
 * title and subtitle, the Composer and the unboxed int. It returns that call's result, and o1 must
 * be a non-null Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TitleSubtitleRow implements Function2 {
   private String title;
   private String subtitle;

   public TitleSubtitleRow(String title, String subtitle) {
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      return PasswordFormComposables.titleSubtitleRow(this.title, this.subtitle, (Composer) o, ((Integer) o1).intValue());
   }
}
