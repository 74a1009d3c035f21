/*
 * Turns an Integer argument into a call to ConfirmIdActivity.selectIndex on the captured activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class IndexSelectLambda implements Function1 {
   private ConfirmIdActivity activity;

   public IndexSelectLambda(ConfirmIdActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object index) {
      return ConfirmIdActivity.selectIndex(this.activity, ((Integer)index).intValue());
   }
}
