/*
 * Captures form state, a FocusManager and eight handlers. When invoked as a content lambda it
 * hands them, the Composer and the unboxed second argument to
 * PasswordFormComposables.focusableFieldRow. It stores no change masks, so the only int it
 * forwards is the one it receives.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusFieldRow implements Function2 {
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
    * Fields are assigned in parameter order and never reassigned in this class, so every invoke
    * forwards the same references.
    */
   public FocusFieldRow(PasswordFormState state, FocusManager focusManager, Function1 onValueChange, Function1 onNext, Function1 onPrevious,
         Function0 onCancel, Function0 onDone, Function0 onClear, Function0 onFocus, Function0 onBlur) {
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
      // o1 must be a non-null Integer. A null throws NullPointerException at intValue(), and any
      // other type throws ClassCastException. The callee's return value is passed back directly.
      return PasswordFormComposables.focusableFieldRow(this.state, this.focusManager, this.onValueChange, this.onNext, this.onPrevious, this.onCancel, this.onDone, this.onClear, this.onFocus, this.onBlur, (Composer) o, ((Integer) o1).intValue());
   }
}
