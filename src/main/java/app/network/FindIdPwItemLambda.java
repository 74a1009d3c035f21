/*
 * Composable function bound to one FindIdPwViewModel.Item and an int index; each invoke passes
 * both, followed by the composer, to LambdaBridge.composeScoped and returns its result.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import net.dravonix.ssmarket.feature.common.login.presentation.findidpw.FindIdPwViewModel;

public final class FindIdPwItemLambda implements Function2 {
   private FindIdPwViewModel.Item item;
   private int index;

   public FindIdPwItemLambda(FindIdPwViewModel.Item item, int index) {
      this.item = item;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      FindIdPwViewModel.Item item = this.item;
      int index = this.index;
      // Only a Composer is accepted here; any other first argument throws ClassCastException.
      return LambdaBridge.composeScoped(item, index, (Composer)composer);
   }
}
