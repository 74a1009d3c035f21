/*
 * Stores the ten arguments of LoginFormComposables.formField and repeats that call with them when
 * invoked with a Composer, ignoring the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormFieldComposable implements Function2 {
   private String label;
   private String value;
   private String hint;
   private boolean enabled;
   private Function0 onClick;
   private Modifier modifier;
   private String error;
   private Function2 content;
   /**
    * flags and changed are passed through unchanged as formField's last two int arguments.
    */
   private int flags;
   private int changed;

   public FormFieldComposable(String label, String value, String hint, boolean enabled, Function0 onClick, Modifier modifier, String error, Function2 content, int flags, int changed) {
      this.label = label;
      this.value = value;
      this.hint = hint;
      this.enabled = enabled;
      this.onClick = onClick;
      this.modifier = modifier;
      this.error = error;
      this.content = content;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      // The first argument must be a Composer, or the cast throws ClassCastException.
      return LoginFormComposables.formField(this.label, this.value, this.hint, this.enabled, this.onClick, this.modifier, this.error, this.content, this.flags, this.changed, (Composer)composer);
   }
}
