/*
 * Launches a coroutine in the captured scope that runs ScrollToTopEffect on the list state, and
 * returns Unit at once without waiting for the scroll to finish.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListScrollAction2 implements Function0 {
  private CoroutineScope scope;

  private LazyListState listState;

  @Override
  public final Object invoke() {
    CoroutineLauncher.launch(scope, null, null, (Function2)new ScrollToTopEffect(listState, null), 3);
    return Unit.INSTANCE;
  }

  public LazyListScrollAction2(CoroutineScope scope, LazyListState listState) {
    this.scope = scope;
    this.listState = listState;
  }
}
