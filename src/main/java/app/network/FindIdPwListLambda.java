/*
 * One-argument function applied to a LazyListScope: it packs the captured FindIdPwViewModel.Item
 * and that scope into an array, routes them through LambdaBridge.dispatchCall and returns the
 * result cast to Unit.
 */
package app.network;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class FindIdPwListLambda implements Function1 {
   private FindIdPwViewModel.Item item;

   public FindIdPwListLambda(FindIdPwViewModel.Item item) {
      this.item = item;
   }

   @Override
   public final Object invoke(Object scope) {
      Object[] args = new Object[]{this.item, (LazyListScope)scope};
      // The four nextInt results, in call order, fill dispatchCall's last, fifth, first and sixth
      // positions.
      int first = IntSource2.nextInt();
      int second = IntSource2.nextInt();
      // The packed arguments are routed through the shared dispatcher.
      return (Unit)LambdaBridge.dispatchCall(IntSource2.nextInt(), -514631307, args, 514631308, second, IntSource2.nextInt(), first);
   }
}
