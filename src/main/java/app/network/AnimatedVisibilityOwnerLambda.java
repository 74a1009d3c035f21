/*
 * Three-argument function object that keeps a slot content and a focus manager and, once given an
 * AnimatedVisibilityScope, composer and Integer flags, passes all five to
 * LambdaBridge.composeScoped.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityOwnerLambda implements Function3 {
   private SlotContent content;
   private FocusManager focusManager;

   public AnimatedVisibilityOwnerLambda(SlotContent content, FocusManager focusManager) {
      this.content = content;
      this.focusManager = focusManager;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      // Each cast throws ClassCastException if an argument has another type; a null changed value
      // fails on unboxing.
      return LambdaBridge.composeScoped(this.content, this.focusManager, (AnimatedVisibilityScope)scope, (Composer)composer, (Integer)changed);
   }
}
