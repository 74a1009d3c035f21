/*
 * Re-runs JapanNewDeliveryAddressScreenKt.AddressTextField with eighteen values captured at
 * construction and the Composer given to invoke, then returns Unit.INSTANCE. The other field
 * wrappers hand their values to a restart helper. This one calls the composable directly and
 * prepares the changed-flag words itself through RecomposeScopeImplKt.updateChangedFlags.
 */
package app.network;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable4 implements Function2 {
   private String value;
   private String label;
   private Function1 onValueChange;
   private Modifier modifier;
   private Function0 onClick;
   private TextStyle textStyle;
   private int maxLines;
   private String prefix;
   private String suffix;
   private boolean enabled;
   private boolean readOnly;
   private boolean singleLine;
   private String supportingText;
   private KeyboardOptions keyboardOptions;
   private KeyboardActions keyboardActions;
   /**
    * changed and changed1 are the two flag words passed through updateChangedFlags. defaultFlags
    * is forwarded without it.
    */
   private int changed;
   private int changed1;
   private int defaultFlags;

   public TextFieldComposable4(String value, 
      String label, 
      Function1 onValueChange, 
      Modifier modifier, 
      Function0 onClick, 
      TextStyle textStyle, 
      int maxLines, 
      String prefix, 
      String suffix, 
      boolean enabled, 
      boolean readOnly, 
      boolean singleLine, 
      String supportingText, 
      KeyboardOptions keyboardOptions, 
      KeyboardActions keyboardActions, 
      int changed, 
      int changed1, 
      int defaultFlags) {
      // Arguments are kept by reference, with nulls allowed. The fields are never reassigned, so
      // every invoke reuses these exact values.
      this.value = value;
      this.label = label;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.onClick = onClick;
      this.textStyle = textStyle;
      this.maxLines = maxLines;
      this.prefix = prefix;
      this.suffix = suffix;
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
      // These locals follow AddressTextField's parameter order, not the field order of the other
      // wrappers. For example, label comes second here and sixth in TextFieldLambda11.
      String value = this.value;
      String label = this.label;
      Function1 onValueChange = this.onValueChange;
      Modifier modifier = this.modifier;
      Function0 onClick = this.onClick;
      TextStyle textStyle = this.textStyle;
      int maxLines = this.maxLines;
      String prefix = this.prefix;
      String suffix = this.suffix;
      boolean enabled = this.enabled;
      boolean readOnly = this.readOnly;
      boolean singleLine = this.singleLine;
      String supportingText = this.supportingText;
      KeyboardOptions keyboardOptions = this.keyboardOptions;
      KeyboardActions keyboardActions = this.keyboardActions;
      int changed = this.changed;
      int changed1 = this.changed1;
      int defaultFlags = this.defaultFlags;
      // Only the first flag word gets bit 0 set before updateChangedFlags. For example, changed =
      // 4 becomes 5, and changed = 5 stays 5. changed1 is passed to updateChangedFlags as is. Here
      // the Composer sits before the three flag ints, whereas the restart helpers take it last. A
      // non-Composer argument throws ClassCastException.
      JapanNewDeliveryAddressScreenKt.AddressTextField(value, label, onValueChange, modifier, onClick, textStyle, maxLines, prefix, suffix, 
         enabled, readOnly, singleLine, supportingText, keyboardOptions, keyboardActions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
      // Returning Unit.INSTANCE means callers of this Function2 always receive a non-null Unit,
      // whatever AddressTextField does.
      return Unit.INSTANCE;
   }
}
