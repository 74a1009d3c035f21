/*
 * Binds a fixed int to a click: every click passes the value captured at construction to the
 * callback, whatever view was clicked, so another value needs another listener.
 */
package app.network;

import android.view.View;

public final class IntClickListener implements android.view.View.OnClickListener {
   private IntClickListener.IntClickCallback callback;
   private int value;

   public IntClickListener(IntClickListener.IntClickCallback callback, int value) {
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final void onClick(View view) {
      this.callback.onItemClick(this.value);
   }

   public interface IntClickCallback {
      void onItemClick(int value);
   }
}
