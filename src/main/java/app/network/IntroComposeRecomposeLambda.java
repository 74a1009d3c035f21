/*
 * Restart lambda that re-invokes ThumbnailTopBar with the two captured actions and the saved
 * flags, always returning Unit.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroComposeRecomposeLambda implements Function2 {
  private Function0 firstAction;

  private Function0 secondAction;

  private int changed;

  private int defaultFlags;

  @Override
  public final Object invoke(Object p1, Object p2) {
      // The lowest bit of the saved changed flags is set before updateChangedFlags adjusts them;
      // for example, 4 becomes 5. defaultFlags is passed through unchanged.
      ThumbnailTopBarKt.ThumbnailTopBar(firstAction,secondAction,((Composer) p1),RecomposeScopeImplKt.updateChangedFlags(changed | 1),defaultFlags);
      return Unit.INSTANCE;
  }

  public IntroComposeRecomposeLambda(Function0 firstAction, Function0 secondAction, int changed,
                                     int defaultFlags) {
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.changed = changed;
    this.defaultFlags = defaultFlags;
  }
}
