/*
 * Keeps a thread id read from android.os.Process.myTid in static fields shared by all callers and
 * refreshes it based on a call counter, next to the trade history view model's class name.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel;

public final class ThreadIdHolder {
   public static String className = "net.dravonix.ssmarket.feature.dome.someinfo.presentation.tradehistory.DomeSomeTradeHistoryViewModel";
   static DomeSomeTradeHistoryViewModel keepFieldType;
   public static int threadId;
   public static int counter;

   // Refreshes the cached thread id only once every 9978946 calls.
   public static int currentThreadId() {
      int current = counter;
      // The first call, with counter 0, reads myTid. Calls 2 through 9978946 return the cached
      // value, and the call at counter 9978946 reads it again.
      int remainder = current % 9978946;
      counter = current + 1;
      if (remainder != 0) {
         return threadId;
      }
      return threadId = android.os.Process.myTid();
   }
}
