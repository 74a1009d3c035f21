/*
 * Content lambda that packs a DomeMyPageFragment owner, an int mask and the received Composer into
 * a three-element array. It passes that array to DomeMyPageFragment.dispatch with keys from
 * constantIndex() and two fixed literals, and casts the result to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel$ConstantIndexProvider;

public final class OwnerArgsContent implements Function2 {
   private DomeMyPageFragment owner;
   private int changed;

   public OwnerArgsContent(DomeMyPageFragment owner, int changed) {
      this.owner = owner;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Slots are positional: owner at 0, changed boxed to Integer at 1, Composer at 2.
      Object[] args = new Object[3];
      args[0] = owner;
      // This local shadows the field of the same name. It holds the stored mask, not anything from
      // o1.
      int changed = this.changed;
      Composer composer = (Composer) o;
      args[1] = changed;
      args[2] = composer;
      // Routes the call through the shared dispatcher.
      int key = SomeOrderAlarmTalkFragmentViewModel$ConstantIndexProvider.constantIndex();
      int key1 = SomeOrderAlarmTalkFragmentViewModel$ConstantIndexProvider.constantIndex();
      int key2 = SomeOrderAlarmTalkFragmentViewModel$ConstantIndexProvider.constantIndex();
      // constantIndex() is called four times per invoke. key1 goes in the first slot, the inline
      // call in the second, key2 in the third and key in the sixth. o1 is never read.
      return (Unit) DomeMyPageFragment.dispatch(key1, SomeOrderAlarmTalkFragmentViewModel$ConstantIndexProvider.constantIndex(), key2,
            args, 2098689210, key, -2098689203);
   }
}
