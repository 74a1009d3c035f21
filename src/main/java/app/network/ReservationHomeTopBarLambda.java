/*
 * Exposes ReservationHomeTopBar as a two-argument function by casting the composer and unboxing
 * the changed Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ReservationHomeTopBarLambda implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return ReservationHomeComposables.ReservationHomeTopBar((Composer)composer, ((Integer)changed).intValue());
   }
}
