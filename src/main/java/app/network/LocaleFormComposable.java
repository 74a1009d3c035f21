/*
 * Stores a locale, two strings, three callbacks and two ints, and passes them with the given
 * Composer to MessageScreenKt.localeForm on each invocation, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocaleFormComposable implements Function2 {
   private Locale locale;
   private String label;
   private String hint;
   private Function1 onChange;
   private Function0 onAction;
   private Function0 onSubmit;
   /**
    * flags and changed go to localeForm unchanged, after the three callbacks.
    */
   private int flags;
   private int changed;

   public LocaleFormComposable(Locale locale, String label, String hint, Function1 onChange, Function0 onAction, Function0 onSubmit, int flags, int changed) {
      this.locale = locale;
      this.label = label;
      this.hint = hint;
      this.onChange = onChange;
      this.onAction = onAction;
      this.onSubmit = onSubmit;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      return MessageScreenKt.localeForm(this.locale, this.label, this.hint, this.onChange, this.onAction, this.onSubmit, this.flags, this.changed, (Composer)composer);
   }
}
