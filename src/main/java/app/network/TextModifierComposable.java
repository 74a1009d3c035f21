/*
 * Stores the text, enabled, modifier, flags and changed arguments of
 * LoginFormComposables.textItem, and repeats that call with them and the given Composer, ignoring
 * the second argument.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextModifierComposable implements Function2 {
   private String text;
   private boolean enabled;
   private Modifier modifier;
   private int flags;
   private int changed;

   public TextModifierComposable(String text, boolean enabled, Modifier modifier, int flags, int changed) {
      this.text = text;
      this.enabled = enabled;
      this.modifier = modifier;
      this.flags = flags;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object ignored) {
      return LoginFormComposables.textItem(this.text, this.enabled, this.modifier, this.flags, this.changed, (Composer)composer);
   }
}
