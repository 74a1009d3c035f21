/*
 * Four-argument adapter that casts its arguments and forwards them to DateFormatKt.formatDuration;
 * a mismatched type throws ClassCastException.
 */
package app.network;

import kotlin.jvm.functions.Function4;

public final class DurationFormatter implements Function4 {
   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      return DateFormatKt.formatDuration((ArrayUtils)p0, (Long)p1, (Long)p2, (String)p3);
   }
}
