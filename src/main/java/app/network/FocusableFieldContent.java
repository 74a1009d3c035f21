/*
 * Version of the focusable field wrapper that keeps two change masks of its own. invoke forwards
 * the state, the FocusManager, the eight handlers, changed, changed1 and then the Composer to
 * PasswordFormComposables.focusableField.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FocusableFieldContent implements Function2 {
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
    * changed and changed1 are forwarded as they are. Unlike the PayInfo and CashInfo wrappers,
    * there is no low-bit forcing or updateChangedFlags call here.
    */
   private int changed;
   private int changed1;

   public FocusableFieldContent(PasswordFormState state, FocusManager focusManager, Function1 onValueChange, Function1 onNext, Function1 onPrevious,
         Function0 onCancel, Function0 onDone, Function0 onClear, Function0 onFocus, Function0 onBlur, int changed, int changed1) {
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
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only o is read, cast to Composer. The caller's int in o1 is dropped in favor of the stored
      // masks, and the callee's result is returned unchanged.
      return PasswordFormComposables.focusableField(this.state, this.focusManager, this.onValueChange, this.onNext, this.onPrevious, this.onCancel, this.onDone, this.onClear, this.onFocus, this.onBlur, this.changed, this.changed1, (Composer) o);
   }
}
