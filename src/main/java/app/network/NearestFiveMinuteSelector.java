/*
 * Returns a minute value snapped to a five-minute step, boxed as an Integer, based on the minute
 * held by the captured ReservationScheduleProvider.
 */
package app.network;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class NearestFiveMinuteSelector implements Function0 {
   private ReservationScheduleProvider scheduleProvider;

   public NearestFiveMinuteSelector(ReservationScheduleProvider scheduleProvider) {
      this.scheduleProvider = scheduleProvider;
   }

   // Keeps the minute if it is a five-minute step; otherwise picks the closest step above it,
   // falling back to the first step when none is above.
   @Override
   public final Object invoke() {
      int minute = this.scheduleProvider.minute;

      // Builds the twelve steps 0, 5, …, 55 in ascending order. contains then boxes the minute to
      // look it up in that list.
      List candidates = CollectionsKt.toList((Iterable) RangesKt.step((IntProgression)(new IntRange(0, 59)), 5));
      boolean isCandidate = candidates.contains(minute);
      Integer result;
      if (isCandidate) {
         result = minute;
      } else {
         // diff starts at 60, which is larger than any distance inside 0..59. Because the list is
         // ascending, the first step above the minute wins. For example, minute 23 selects 25
         // (distance 2), and 30 does not replace it.
         int diff = 60;
         int indexResult = 0;
         int index = 0;
         Iterator iterator = candidates.iterator();

         while(iterator.hasNext()) {
            int candidate = ((Number)iterator.next()).intValue();
            int i = index++;
            if (candidate > minute) {
               int distance = Math.abs(candidate - minute);
               if (distance < diff) {
                  diff = distance;
                  indexResult = i;
               }
            }
         }

         // If no step is above the minute, indexResult stays 0. For example, minute 57 is past the
         // last step 55, so the result is 0.
         result = ((Number)candidates.get(indexResult)).intValue();
      }

      return result;
   }
}
