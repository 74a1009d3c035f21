/*
 * No-argument callback that starts a coroutine in the captured scope, running a ScrollToTopLambda
 * over the captured list state and scroll-to-top callback.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutineAction implements Function0 {
   private Function0 field$onScrollToTop;
   private CoroutineScope field$scope;
   private LazyListState field$listState;

   public LaunchCoroutineAction(final CoroutineScope field$scope, final LazyListState field$listState, final Function0 field$onScrollToTop) {
      this.field$scope = field$scope;
      this.field$listState = field$listState;
      this.field$onScrollToTop = field$onScrollToTop;
   }

   @Override
   public Object invoke() {
      // invoke neither waits on nor keeps what launch returns; ScrollToTopLambda gets null as its
      // last argument, and Unit comes back at once.
      LaunchBuildersKt.launch(
         this.field$scope, null, null, (Function2)(new ScrollToTopLambda(this.field$listState, this.field$onScrollToTop, null)), 3
      );
      return Unit.INSTANCE;
   }
}
