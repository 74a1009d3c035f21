/*
 * Captures every argument for one ReservationUploadScreen call, so the screen can be replayed as a
 * two-argument composable function. The stored arguments are the slot, a modifier, four
 * zero-argument callbacks, a three-argument and a two-argument callback, and two masks. The
 * composer is passed in the last position of this call, and the screen's return value is handed
 * back from invoke.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReservationScreenContent implements Function2 {
   private ReservationSlot slot;
   private Modifier modifier;
   private Function0 onSelect;
   private Function0 onRefresh;
   private Function0 onDismiss;
   private Function0 onConfirm;
   private Function3 onDateSelected;
   private Function2 onTimeSelected;
   private int changed;
   private int flags;

   /**
    * Only stores the references as given. Nothing is checked here, so a null callback reaches the
    * screen unchanged.
    */
   public ReservationScreenContent(ReservationSlot slot, Modifier modifier, Function0 onSelect, Function0 onRefresh, Function0 onDismiss, Function0 onConfirm, Function3 onDateSelected, Function2 onTimeSelected, int changed, int flags) {
      this.slot = slot;
      this.modifier = modifier;
      this.onSelect = onSelect;
      this.onRefresh = onRefresh;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onDateSelected = onDateSelected;
      this.onTimeSelected = onTimeSelected;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // The captured changed gets the force bit and goes through updateChangedFlags; flags pass
      // unchanged; the invoke argument is not used.
      return ReservationUploadScreenKt.ReservationUploadScreen(this.slot, this.modifier, this.onSelect, this.onRefresh, this.onDismiss, this.onConfirm, this.onDateSelected, this.onTimeSelected, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags, (Composer)composer);
   }
}
