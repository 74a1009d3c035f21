/*
 * Three-argument function object that keeps a focus manager and a slot content and, when invoked
 * with an AnimatedVisibilityScope, composer and Integer flags, forwards all five to
 * LambdaBridge.dispatchCall.
 */
package app.network;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function3;

public final class FocusScopedAnimatedLambda implements Function3 {
   private FocusManager focusManager;
   private SlotContent content;

   public FocusScopedAnimatedLambda(FocusManager focusManager, SlotContent content) {
      this.focusManager = focusManager;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      FocusManager focusManager = this.focusManager;
      SlotContent content = this.content;
      // Here the focus manager precedes the content, unlike AnimatedVisibilityContentLambda; Java
      // picks the dispatchCall overload from these static types, so the order decides which one
      // runs.
      AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope)scope;
      return LambdaBridge.dispatchCall(focusManager, content, visibilityScope, (Composer)composer, (Integer)changed);
   }
}
