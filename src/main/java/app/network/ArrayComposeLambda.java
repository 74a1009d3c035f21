/*
 * Restart lambda that puts the fragment, the stored flag word and the new Composer into an array
 * and hands it to DomeCounterFragment.dispatch with keys, returning the result cast to Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrayComposeLambda implements Function2 {
   private DomeCounterFragment fragment;
   private int changed;

   public ArrayComposeLambda(DomeCounterFragment fragment, int changed) {
      this.fragment = fragment;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Slot order is fragment, flags, composer; dispatch receives the array as one argument.
      Object[] args = new Object[3];
      args[0] = this.fragment;
      int changed = this.changed;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      args[1] = changed;
      args[2] = composer;
      // The composable body is reached through the fragment's keyed dispatcher.
      int firstKey = DispatchKeys.nextKey();
      int secondKey = DispatchKeys.nextKey();
      // Java evaluates arguments left to right, so the third key drawn becomes the first argument
      // and the fourth becomes the last.
      return (Unit)DomeCounterFragment.dispatch(DispatchKeys.nextKey(), 543721264, -543721263, secondKey, firstKey, args, DispatchKeys.nextKey());
   }
}
