/*
 * Calls toggleContent with the captured checked value, the Composer and the changed-flags Integer.
 * The Integer must not be null, or unboxing throws NullPointerException.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ToggleComposableLambda implements Function2 {
   private boolean checked;

   public ToggleComposableLambda(boolean checked) {
      this.checked = checked;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return GlobalNewDeliveryAddressScreenKt.toggleContent(this.checked, (Composer) composer, ((Integer) changedFlags).intValue());
   }
}
