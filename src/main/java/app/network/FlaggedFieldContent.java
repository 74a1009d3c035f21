/*
 * Holds an enabled flag, form state, three one-argument and five zero-argument handlers, and two
 * change masks. On invoke it passes all of them, with the received Composer last, to
 * PasswordFormComposables.flaggedField and returns whatever that call returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlaggedFieldContent implements Function2 {
   private boolean enabled;
   private PasswordFormState state;
   private Function1 onValueChange;
   private Function1 onNext;
   private Function1 onPrevious;
   private Function0 onCancel;
   private Function0 onDone;
   private Function0 onClear;
   private Function0 onFocus;
   private Function0 onBlur;
   private int changed;
   private int changed1;

   /**
    * Each argument is stored as given, in parameter order. None of them is checked for null here,
    * so a null handler reaches flaggedField unchanged.
    */
   public FlaggedFieldContent(boolean enabled, PasswordFormState state, Function1 onValueChange, Function1 onNext, Function1 onPrevious,
         Function0 onCancel, Function0 onDone, Function0 onClear, Function0 onFocus, Function0 onBlur, int changed, int changed1) {
      this.enabled = enabled;
      this.state = state;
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
      // The second argument o1 is ignored, unlike in FocusFieldRow. The stored changed and
      // changed1 masks go through untouched, with no low-bit forcing or updateChangedFlags step.
      return PasswordFormComposables.flaggedField(this.enabled, this.state, this.onValueChange, this.onNext, this.onPrevious, this.onCancel, this.onDone, this.onClear, this.onFocus, this.onBlur, this.changed, this.changed1, (Composer) o);
   }
}
