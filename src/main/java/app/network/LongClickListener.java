/*
 * Returns the condition's check() result on every long click, which under View.OnLongClickListener
 * tells Android whether the long click was consumed.
 */
package app.network;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
   private LongClickListener.LongClickCondition condition;
   private int limit = 2;

   public LongClickListener(LongClickListener.LongClickCondition condition) {
      this.condition = condition;
   }

   @Override
   public final boolean onLongClick(View view) {
      return this.condition.check();
   }

   public interface LongClickCondition {
      boolean check();
   }
}
