/*
 * Compose lambda bound to a StoreOrderListFragment and a flag value, forwarding each invocation to
 * StoreOrderListFragment.invokeIndirect.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.designsystem.component.TagSmallKt$$ExternalSyntheticLambda15;

public final class ComposeArgsLambda implements Function2 {
   private StoreOrderListFragment fragment;
   private int flags;

   public ComposeArgsLambda(StoreOrderListFragment fragment, int flags) {
      this.fragment = fragment;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The fragment, the flags boxed to Integer and the composer go into the array in this fixed
      // order; the incoming change flags are dropped.
      Object[] args = new Object[3];
      args[0] = this.fragment;
      args[1] = this.flags;
      args[2] = (Composer)composer;
      // The call is routed through an indirect dispatcher keyed by these values
      int first = TagSmallKt$$ExternalSyntheticLambda15.nextValue();
      int second = TagSmallKt$$ExternalSyntheticLambda15.nextValue();
      int third = TagSmallKt$$ExternalSyntheticLambda15.nextValue();
      // Four nextValue results are drawn in sequence and passed in differing positions, so the
      // order of those calls matters.
      return (Unit) StoreOrderListFragment.invokeIndirect(second, first,
         TagSmallKt$$ExternalSyntheticLambda15.nextValue(), 1791095469, args, -1791095461, third);
   }
}
