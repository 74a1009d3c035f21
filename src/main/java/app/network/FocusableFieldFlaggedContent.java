/*
 * Puts an enabled flag in front of the FocusFieldRow argument set and forwards everything to
 * PasswordFormComposables.focusableFieldFlagged, with the Composer and the unboxed o1 appended at
 * the end.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusableFieldFlaggedContent implements Function2 {
   private boolean enabled;
   private PasswordFormState state;
   private FocusManager focusManager;
   private Function1 onValueChange;
   private Function1 onNext;
   private Function1 onPrevious;
   private Function0 onCancel;
   private Function0 onDone;
   private Function0 onClear;
   private Function0 onFocus;
   private Function0 onBlur;

   /**
    * The parameter order matches the forwarded call in invoke. Adding or moving a handler means
    * updating the constructor, the fields and that call together, or arguments of the same type
    * will be swapped without any error.
    */
   public FocusableFieldFlaggedContent(boolean enabled, PasswordFormState state, FocusManager focusManager, Function1 onValueChange, Function1 onNext,
         Function1 onPrevious, Function0 onCancel, Function0 onDone, Function0 onClear, Function0 onFocus, Function0 onBlur) {
      this.enabled = enabled;
      this.state = state;
      this.focusManager = focusManager;
      this.onValueChange = onValueChange;
      this.onNext = onNext;
      this.onPrevious = onPrevious;
      this.onCancel = onCancel;
      this.onDone = onDone;
      this.onClear = onClear;
      this.onFocus = onFocus;
      this.onBlur = onBlur;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Returns the callee's result directly instead of Unit.INSTANCE. o1 must be a non-null
      // Integer or unboxing throws.
      return PasswordFormComposables.focusableFieldFlagged(this.enabled, this.state, this.focusManager, this.onValueChange, this.onNext, this.onPrevious, this.onCancel, this.onDone, this.onClear, this.onFocus, this.onBlur, (Composer) o, ((Integer) o1).intValue());
   }
}
