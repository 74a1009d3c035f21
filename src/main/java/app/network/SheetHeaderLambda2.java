/*
 * Captures a visibility flag, a label, two more flags, three callbacks, two builders and a
 * BottomSheetState. When Compose invokes it, it forwards them in the same order to
 * ComposeSheetRenderer.renderSheetHeader, adding the composer and the unboxed changed mask. Unlike
 * the footer lambda, it calls the renderer directly instead of going through dispatch.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState;

public final class SheetHeaderLambda2 implements Function2 {
   private boolean visible;
   private String label;
   private boolean enabled;
   private boolean expanded;
   private Function1 onPrimary;
   private Function1 onSecondary;
   private Function0 onDismiss;
   private Function1 titleBuilder;
   private Function1 contentBuilder;
   private BottomSheetState sheetState;

   /**
    * Each argument is stored as given, with no checks, so null callbacks or builders reach the
    * renderer unchanged.
    */
   public SheetHeaderLambda2(boolean visible, String label, boolean enabled, boolean expanded, Function1 onPrimary, Function1 onSecondary, Function0 onDismiss, Function1 titleBuilder, Function1 contentBuilder, BottomSheetState sheetState) {
      this.visible = visible;
      this.label = label;
      this.enabled = enabled;
      this.expanded = expanded;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onDismiss = onDismiss;
      this.titleBuilder = titleBuilder;
      this.contentBuilder = contentBuilder;
      this.sheetState = sheetState;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Both casts throw ClassCastException if the arguments are not a Composer and an Integer,
      // and the renderer's return value is passed back unchanged.
      return ComposeSheetRenderer.renderSheetHeader(visible, label, enabled, expanded, onPrimary, onSecondary, onDismiss, titleBuilder, contentBuilder, sheetState, (Composer)composer, ((Integer) changed).intValue());
   }
}
