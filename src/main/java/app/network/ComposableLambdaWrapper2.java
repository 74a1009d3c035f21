/*
 * Stores a text field's value, label, placeholder, modifier, two callbacks and two flag ints. On
 * invoke it packs them, with the given Composer, into a nine-slot array for
 * GlobalNewDeliveryAddressScreenKt.dispatch. The result is cast to Unit, so any other return type
 * throws ClassCastException.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
   private String value;
   private Function1 onValueChange;
   private Modifier modifier;
   private String label;
   private String placeholder;
   private Function1 onFocusChange;
   private int changed;
   private int defaultFlags;

   public ComposableLambdaWrapper2(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder, Function1 onFocusChange, int changed, int defaultFlags) {
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.label = label;
      this.placeholder = placeholder;
      this.onFocusChange = onFocusChange;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Object[] args = new Object[9];
      args[0] = this.value;
      args[1] = this.onValueChange;
      args[2] = this.modifier;
      args[3] = this.label;
      args[4] = this.placeholder;
      args[5] = this.onFocusChange;
      int changed = this.changed;
      int defaultFlags = this.defaultFlags;
      args[6] = changed;
      args[7] = defaultFlags;
      // This cast throws ClassCastException before dispatch is reached if the first invoke
      // argument is not a Composer.
      args[8] = (Composer) composer;
      // The captured arguments are handed to the screen's shared dispatcher together with its keys.
      int firstKey = DispatchKeys.Seed.get();
      // Seed.get() is read four times, in this order: firstKey, secondKey, then the second and the
      // last call arguments, because Java evaluates arguments left to right.
      int secondKey = DispatchKeys.Seed.get();
      return (Unit) GlobalNewDeliveryAddressScreenKt.dispatch(firstKey, DispatchKeys.Seed.get(), -170567768, 170567788, args, secondKey, DispatchKeys.Seed.get());
   }
}
