/*
 * Bridges a two-argument function to TemporaryReservationContent by casting the composer and
 * unboxing the changed Integer, then returns the callee's result as is.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableIntWrapper implements Function2 {
   @Override
   public final Object invoke(Object composer, Object changed) {
      return TemporaryReservationComposables.TemporaryReservationContent((Composer)composer, ((Integer)changed).intValue());
   }
}
