/*
 * Captures eighteen arguments, including a prefix and a TextStyle, for
 * GlobalNewDeliveryAddressScreenKt.styledFieldRestart. On invoke it replays them with the Composer
 * appended and returns the helper's result unchanged. The constructor is the only writer of the
 * fields, so each invocation repeats the same call.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambdaWrapper implements Function2 {
   /**
    * prefix comes first in the constructor, the fields and the helper call, ahead of value. In
    * TextFieldLambda11, value leads instead.
    */
   private String prefix;
   private String value;
   private Function1 onValueChange;
   private Modifier modifier;
   private Function0 onClick;
   private TextStyle textStyle;
   private int maxLines;
   private String label;
   private String placeholder;
   private boolean enabled;
   private boolean readOnly;
   private boolean singleLine;
   private String supportingText;
   private KeyboardOptions keyboardOptions;
   private KeyboardActions keyboardActions;
   /**
    * These ints reach styledFieldRestart as the constructor received them. No updateChangedFlags
    * call or bit change happens in this class.
    */
   private int changed;
   private int changed1;
   private int defaultFlags;

   /**
    * References are stored directly with no checks, so null strings, callbacks or options are
    * forwarded as null.
    */
   public TextFieldLambdaWrapper(String prefix, String value, Function1 onValueChange, Modifier modifier, Function0 onClick, TextStyle textStyle, int maxLines, String label, String placeholder, boolean enabled, boolean readOnly, boolean singleLine, String supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int changed, int changed1, int defaultFlags) {
      this.prefix = prefix;
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.onClick = onClick;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.label = label;
      this.placeholder = placeholder;
      this.enabled = enabled;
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
      // Locals are read in the exact order styledFieldRestart expects. Adding a parameter means
      // updating the constructor, these locals and the call together.
      String prefix = this.prefix;
      String value = this.value;
      Function1 onValueChange = this.onValueChange;
      Modifier modifier = this.modifier;
      Function0 onClick = this.onClick;
      TextStyle textStyle = this.textStyle;
      int maxLines = this.maxLines;
      String label = this.label;
      String placeholder = this.placeholder;
      boolean enabled = this.enabled;
      boolean readOnly = this.readOnly;
      boolean singleLine = this.singleLine;
      String supportingText = this.supportingText;
      KeyboardOptions keyboardOptions = this.keyboardOptions;
      KeyboardActions keyboardActions = this.keyboardActions;
      int changed = this.changed;
      int changed1 = this.changed1;
      int defaultFlags = this.defaultFlags;
      // The Composer goes last, matching the other restart helpers. A non-Composer first argument
      // throws ClassCastException here.
      return GlobalNewDeliveryAddressScreenKt.styledFieldRestart(prefix, value, onValueChange, modifier, onClick, textStyle, maxLines, label, placeholder, enabled, readOnly, singleLine, supportingText, keyboardOptions, keyboardActions, changed, changed1, defaultFlags, (Composer) composer);
   }
}
