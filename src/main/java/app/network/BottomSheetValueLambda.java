/*
 * Adapts a callback that receives a BottomSheetValue into a call to ConfirmIdActivity.dispatch,
 * passing the captured activity and the value in an argument array.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue;

public final class BottomSheetValueLambda implements Function1 {
   private ConfirmIdActivity activity;

   public BottomSheetValueLambda(ConfirmIdActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Object[] args = new Object[]{this.activity, (BottomSheetValue)value};
      // Three ids are read here and passed to dispatch in the order second, first, third, and a
      // fourth read is its first argument.
      int firstId = ThreadIdHolder.currentId();
      int secondId = ThreadIdHolder.currentId();
      int thirdId = ThreadIdHolder.currentId();
      return (Unit)ConfirmIdActivity.dispatch(ThreadIdHolder.currentId(), -1040698743, 1040698745, secondId, firstId, thirdId, args);
   }
}
