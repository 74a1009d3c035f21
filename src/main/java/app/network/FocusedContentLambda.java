/*
 * Composable function holding a focus manager, slot content, action and dismiss callbacks and a
 * change callback; each invoke passes these five plus the composer and unboxed change flags to
 * LambdaBridge.composeSlot.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusedContentLambda implements Function2 {
   private FocusManager focusManager;
   private SlotContent content;
   private Function0 onAction;
   private Function0 onDismiss;
   private Function1 onChange;

   public FocusedContentLambda(FocusManager focusManager, SlotContent content, Function0 onAction, Function0 onDismiss, Function1 onChange) {
      this.focusManager = focusManager;
      this.content = content;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      FocusManager focusManager = this.focusManager;
      SlotContent content = this.content;
      // onAction and onDismiss share the Function0 type, so their order in the call below is the
      // only thing that tells them apart.
      Function0 onAction = this.onAction;
      Function0 onDismiss = this.onDismiss;
      Function1 onChange = this.onChange;
      // Unboxing throws NullPointerException on null and the cast throws ClassCastException on a
      // non-Integer.
      int changedFlags = (Integer)changed;
      return LambdaBridge.composeSlot(focusManager, content, onAction, onDismiss, onChange, (Composer)composer, changedFlags);
   }
}
