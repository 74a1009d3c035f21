/*
 * Captures sixteen arguments for GlobalNewDeliveryAddressScreenKt.clickableFieldRestart and, on
 * each invoke, calls it with those values and the Composer, returning the helper's result. Unlike
 * TextFieldLambdaWrapper, it carries no TextStyle or prefix, and value rather than prefix leads
 * the argument list.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda11 implements Function2 {
   private String value;
   private Function1 onValueChange;
   private Modifier modifier;
   private Function0 onClick;
   private int maxLines;
   private String label;
   private boolean enabled;
   private String placeholder;
   private boolean readOnly;
   private boolean singleLine;
   private String supportingText;
   private KeyboardOptions keyboardOptions;
   private KeyboardActions keyboardActions;
   /**
    * The three flag ints are forwarded from this class without any bit changes.
    */
   private int changed;
   private int changed1;
   private int defaultFlags;

   /**
    * Parameters are stored one to one with no validation. Nulls are kept and later forwarded
    * unchanged.
    */
   public TextFieldLambda11(String value, Function1 onValueChange, Modifier modifier, Function0 onClick, int maxLines, String label, boolean enabled, String placeholder, boolean readOnly, boolean singleLine, String supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed, int changed1, int defaultFlags) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.onClick = onClick;
      this.maxLines = maxLines;
      this.label = label;
      this.enabled = enabled;
      this.placeholder = placeholder;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.supportingText = supportingText;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // Each field is read exactly once per invoke into a local, in clickableFieldRestart's
      // parameter order.
      String value = this.value;
      Function1 onValueChange = this.onValueChange;
      Modifier modifier = this.modifier;
      Function0 onClick = this.onClick;
      int maxLines = this.maxLines;
      String label = this.label;
      boolean enabled = this.enabled;
      String placeholder = this.placeholder;
      boolean readOnly = this.readOnly;
      boolean singleLine = this.singleLine;
      String supportingText = this.supportingText;
      KeyboardOptions keyboardOptions = this.keyboardOptions;
      KeyboardActions keyboardActions = this.keyboardActions;
      int changed = this.changed;
      int changed1 = this.changed1;
      int defaultFlags = this.defaultFlags;
      // Argument order mirrors the constructor, with the Composer appended last. A non-Composer
      // first argument to invoke throws ClassCastException at this cast.
      return GlobalNewDeliveryAddressScreenKt.clickableFieldRestart(value, onValueChange, modifier, onClick, maxLines, label, enabled, placeholder, readOnly, singleLine, supportingText, keyboardOptions, keyboardActions, changed, changed1, defaultFlags, (Composer) composer);
   }
}
