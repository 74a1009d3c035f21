/*
 * No-argument callback that passes the captured action, in a one-element array, to
 * StickyComposeKt2.dispatch and returns its result as Unit.
 */
package app.network;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.mypage.presentation.main.some.ErrorSnackbarLambda;

public final class MyPageActionLambda implements Function0 {
   private Function1 field$onAction;

   public MyPageActionLambda(final Function1 field$onAction) {
      this.field$onAction = field$onAction;
   }

   @Override
   public Object invoke() {
      // Hands the captured action to the keyed dispatcher
      Object[] args = new Object[]{this.field$onAction};
      // ErrorSnackbarLambda.seed() is called four times in a fixed order; a dispatch result that
      // is neither Unit nor null fails the cast.
      int seed = ErrorSnackbarLambda.seed();
      int seed1 = ErrorSnackbarLambda.seed();
      return (Unit)StickyComposeKt2.dispatch(seed, args, 1203062899, ErrorSnackbarLambda.seed(), -1203062898, seed1, ErrorSnackbarLambda.seed());
   }
}
