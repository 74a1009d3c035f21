/*
 * Compose lambda that holds a lazy list state, a Compose State and the fragment, and on each
 * invocation calls StoreOrderListFragment.listContent with them, returning that call's result. The
 * change flags are cast to Integer and passed on as received.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

public final class LazyListLambda3 implements Function2 {
   private LazyListState listState;
   private State state;
   private StoreOrderListFragment fragment;

   public LazyListLambda3(LazyListState listState, State state, StoreOrderListFragment fragment) {
      this.listState = listState;
      this.state = state;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      return StoreOrderListFragment.listContent(
         this.listState, this.state, this.fragment, (Composer)composer, (Integer)changed
      );
   }
}
