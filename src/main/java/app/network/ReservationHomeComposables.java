/*
 * Holds the reservation home screen's top bar as a singleton composable lambda. The static lambda
 * wraps ReservationHomeTopBarLambda, which calls back into ReservationHomeTopBar. That method
 * draws the bar with a fixed title, or skips its group when the composer allows.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.navigation.CommonComposeTopBarKt;

public final class ReservationHomeComposables {
   public static final ReservationHomeComposables INSTANCE = new ReservationHomeComposables();
   /**
    * composableLambdaInstance keys the lambda with the same number used for the trace event, and
    * the false argument makes the lambda untracked.
    */
   private static Function2<Composer, Integer, Unit> homeTopBarLambda = (Function2) ComposableLambdaKt.composableLambdaInstance(1721057814, false, new ReservationHomeTopBarLambda());

   static final Unit ReservationHomeTopBar(Composer $composer, int $changed) {
      // With $changed equal to 2, the composer may skip the body. With 3, the first argument is
      // true, so the body runs.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         // Trace start and end calls only happen while a composition trace is active, and they
         // always come in matching pairs around the top bar call.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1721057814, $changed, -1, "net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home.ComposableSingletons$DomeMembershipReservationHomeActivityKt.lambda$1721057814.<anonymous> (DomeMembershipReservationHomeActivity.kt:66)");
         }

         CommonComposeTopBarKt.DravonixTopBar_tUrWTGE(null, "예약등록 현황", 0L, 0L, 0, 0L, null, null, $composer, 48, 253);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping the group keeps the composer's slot table in step when the body does not run.
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   public static Function2<Composer, Integer, Unit> getHomeTopBarLambda() {
      return homeTopBarLambda;
   }
}
