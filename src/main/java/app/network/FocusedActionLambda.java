/*
 * Composable function holding a focus manager, slot content, click and long-click callbacks, a
 * change callback and a count; each invoke forwards these six, then the composer, to
 * LambdaBridge.composeAction.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusedActionLambda implements Function2 {
   private FocusManager focusManager;
   private SlotContent content;
   private Function0 onClick;
   private Function0 onLongClick;
   private Function1 onChange;
   private int count;

   public FocusedActionLambda(FocusManager focusManager, SlotContent content, Function0 onClick, Function0 onLongClick, Function1 onChange, int count) {
      this.focusManager = focusManager;
      this.content = content;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onChange = onChange;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Arguments are positional: onClick and onLongClick are both Function0, so exchanging them
      // still compiles yet swaps the two behaviours the bridge receives.
      FocusManager focusManager = this.focusManager;
      SlotContent content = this.content;
      Function0 onClick = this.onClick;
      Function0 onLongClick = this.onLongClick;
      Function1 onChange = this.onChange;
      int count = this.count;
      return LambdaBridge.composeAction(focusManager, content, onClick, onLongClick, onChange, count, (Composer)composer);
   }
}
