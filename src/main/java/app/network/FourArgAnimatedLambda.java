/*
 * Three-argument function object keeping a slot content, an action callback, a focus manager and a
 * dismiss callback; invoked with an AnimatedVisibilityScope, composer and Integer flags, it
 * forwards all seven to LambdaBridge.composeScoped.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FourArgAnimatedLambda implements Function3 {
   private SlotContent content;
   private Function0 onAction;
   private FocusManager focusManager;
   private Function0 onDismiss;

   public FourArgAnimatedLambda(SlotContent content, Function0 onAction, FocusManager focusManager, Function0 onDismiss) {
      this.content = content;
      this.onAction = onAction;
      this.focusManager = focusManager;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // onAction and onDismiss are both Function0 and are told apart only by position, with the
      // focus manager between them, so reordering these locals would still compile.
      SlotContent content = this.content;
      Function0 onAction = this.onAction;
      FocusManager focusManager = this.focusManager;
      Function0 onDismiss = this.onDismiss;
      AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)scope;
      return LambdaBridge.composeScoped(content, onAction, focusManager, onDismiss, visibilityScope, (Composer)composer, (Integer)changed);
   }
}
