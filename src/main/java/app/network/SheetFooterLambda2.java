/*
 * Captures a label, two flags, three callbacks, two builder functions and a BottomSheetState. When
 * invoked as a Compose function, it packs them, the composer and the changed mask into one array
 * for ComposeSheetRenderer.dispatch. dispatch receives that array by position alongside four
 * values from UidProvider, and the result is expected to be Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetFooterLambda2 implements Function2 {
   private String label;
   private boolean enabled;
   private boolean expanded;
   private Function1 onPrimary;
   private Function1 onSecondary;
   private Function0 onDismiss;
   private Function1 contentBuilder;
   private Function1 footerBuilder;
   private BottomSheetState sheetState;

   public SheetFooterLambda2(String label, boolean enabled, boolean expanded, Function1 onPrimary, Function1 onSecondary, Function0 onDismiss, Function1 contentBuilder, Function1 footerBuilder, BottomSheetState sheetState) {
      this.label = label;
      this.enabled = enabled;
      this.expanded = expanded;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onDismiss = onDismiss;
      this.contentBuilder = contentBuilder;
      this.footerBuilder = footerBuilder;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The array holds the captured values in field order, then the composer, then the unboxed
      // changed int. dispatch reads them by position, so reordering entries changes what each slot
      // holds. A non-Composer or non-Integer argument throws ClassCastException.
      Object[] args = new Object[]{this.label, this.enabled, this.expanded, this.onPrimary, this.onSecondary, this.onDismiss, this.contentBuilder, this.footerBuilder, this.sheetState, (Composer)composer, ((Integer)changed).intValue()};
      // Drawn before the three nextValue calls in the argument list, which run left to right, so
      // this earliest value is passed fourth.
      int first = UidProvider.nextValue();
      // The cast throws ClassCastException if dispatch returns anything other than Unit.
      return (Unit)ComposeSheetRenderer.dispatch(976788387, UidProvider.nextValue(), -976788384, first, UidProvider.nextValue(), args, UidProvider.nextValue());
   }
}
