/*
 * Three-argument function object that keeps a slot content and a focus manager, and when invoked
 * with an animated visibility scope, a composer and change flags, passes all five to
 * LambdaBridge.composeAction and returns its result.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityContentLambda implements Function3 {
   private SlotContent content;
   private FocusManager focusManager;

   public AnimatedVisibilityContentLambda(SlotContent content, FocusManager focusManager) {
      this.content = content;
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // A null third argument fails on unboxing, and a non-Integer one fails the cast.
      return LambdaBridge.composeAction(this.content, this.focusManager, (AnimatedVisibilityScope)scope, (Composer)composer, (Integer)changed);
   }
}
