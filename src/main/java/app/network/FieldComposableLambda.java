/*
 * Holds the nineteen arguments of GlobalNewDeliveryAddressScreenKt.dismissibleFieldRestart, set
 * once by the constructor. Each time the runtime invokes it with a Composer, it hands them over in
 * the same order, with that Composer appended last. Because nothing here writes the fields again,
 * repeated invokes repeat the same call, and only the Composer can differ between runs.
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

public final class FieldComposableLambda implements Function2 {
   private String prefix;
   private Function1 onValueChange;
   private String label;
   private Function0 onClick;
   private TextStyle textStyle;
   private Modifier modifier;
   private Function0 onDismiss;
   private int maxLines;
   private String suffix;
   private boolean enabled;
   private String supportingText;
   private boolean readOnly;
   private boolean singleLine;
   private String placeholder;
   private KeyboardOptions keyboardOptions;
   private KeyboardActions keyboardActions;
   /**
    * These three ints reach dismissibleFieldRestart exactly as the constructor received them.
    * Unlike TextFieldComposable4, which sets bit 0 of changed first, invoke makes no bit changes
    * here.
    */
   private int changed;
   private int changed1;
   private int defaultFlags;

   /**
    * Each parameter is stored by reference with no checks, so null strings, callbacks or options
    * are kept and later forwarded as null.
    */
   public FieldComposableLambda(String prefix, 
      Function1 onValueChange, 
      String label, 
      Function0 onClick, 
      TextStyle textStyle, 
      Modifier modifier, 
      Function0 onDismiss, 
      int maxLines, 
      String suffix, 
      boolean enabled, 
      String supportingText, 
      boolean readOnly, 
      boolean singleLine, 
      String placeholder, 
      KeyboardOptions keyboardOptions, 
      KeyboardActions keyboardActions, 
      int changed, 
      int changed1, 
      int defaultFlags) {
      this.prefix = prefix;
      this.onValueChange = onValueChange;
      this.label = label;
      this.onClick = onClick;
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.onDismiss = onDismiss;
      this.maxLines = maxLines;
      this.suffix = suffix;
      this.enabled = enabled;
      this.supportingText = supportingText;
      this.readOnly = readOnly;
      this.singleLine = singleLine;
      this.placeholder = placeholder;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The order of these locals is the order of dismissibleFieldRestart's parameters and of the
      // constructor, so a new field must be added at the same position in all three places.
      String prefix = this.prefix;
      Function1 onValueChange = this.onValueChange;
      String label = this.label;
      Function0 onClick = this.onClick;
      TextStyle textStyle = this.textStyle;
      Modifier modifier = this.modifier;
      Function0 onDismiss = this.onDismiss;
      int maxLines = this.maxLines;
      String suffix = this.suffix;
      boolean enabled = this.enabled;
      String supportingText = this.supportingText;
      boolean readOnly = this.readOnly;
      boolean singleLine = this.singleLine;
      String placeholder = this.placeholder;
      KeyboardOptions keyboardOptions = this.keyboardOptions;
      KeyboardActions keyboardActions = this.keyboardActions;
      int changed = this.changed;
      int changed1 = this.changed1;
      int defaultFlags = this.defaultFlags;
      // The helper's result is returned as it is, with no Unit cast. A non-Composer first argument
      // throws ClassCastException at the composer cast.
      return GlobalNewDeliveryAddressScreenKt.dismissibleFieldRestart(prefix, onValueChange, label, onClick, textStyle, modifier, onDismiss, maxLines, suffix, enabled, supportingText, readOnly, singleLine, placeholder, keyboardOptions, keyboardActions, changed, changed1, defaultFlags, (Composer) composer);
   }
}
