/*
 * A zero-argument view model supplier for the alarm talk fragment. Invoke puts the fragment in an
 * argument array and passes it, four ints from SortKeyComparator.nextValue and two fixed constants
 * to the fragment's static dispatch. The result is cast to SomeOrderAlarmTalkViewModel.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel;
import net.dravonix.ssmarket.feature.some.storestyle.presentation.SortKeyComparator;

public final class AlarmTalkViewModelProvider implements Function0 {
   private AlarmTalkFragment fragment;

   public AlarmTalkViewModelProvider(AlarmTalkFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object[] args = new Object[]{this.fragment};
      int first = SortKeyComparator.nextValue();
      int second = SortKeyComparator.nextValue();
      int third = SortKeyComparator.nextValue();
      int fourth = SortKeyComparator.nextValue();
      // Forwards through the fragment's argument-array dispatcher.
      return (SomeOrderAlarmTalkViewModel)AlarmTalkFragment.dispatch(second, args, third, first, 1041089596, fourth, -1041089593);
   }
}
