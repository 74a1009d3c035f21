/*
 * Captures the arguments of one SelectedGoodsComponent call so Compose can run it again later.
 * Each invoke takes the stored items, three callbacks, selected index and change flags, adds the
 * composer it receives, and returns whatever
 * SelectedGoodsComponentKt.restartSelectedGoodsComponent returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposeContentFunction2 implements Function2 {
   private ImmutableList items;
   private Function0 onAction;
   private Function0 onDismiss;
   private Function1 onItemSelected;
   private int selectedIndex;
   private int changedFlags;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ImmutableList items = this.items;
      Function0 onAction = this.onAction;
      Function0 onDismiss = this.onDismiss;
      Function1 onItemSelected = this.onItemSelected;
      int selectedIndex = this.selectedIndex;
      int changedFlags = this.changedFlags;
      Composer composer = (Composer)composerArg;
      // The second argument passed to invoke is not read; the flags captured at construction go
      // through instead, so every restart sees the same mask.
      return SelectedGoodsComponentKt.restartSelectedGoodsComponent(items, onAction, onDismiss, onItemSelected, selectedIndex, changedFlags, composer);
   }

   public ComposeContentFunction2(ImmutableList items, Function0 onAction, Function0 onDismiss, Function1 onItemSelected, int selectedIndex, int changedFlags) {
      this.items = items;
      this.onAction = onAction;
      this.onDismiss = onDismiss;
      this.onItemSelected = onItemSelected;
      this.selectedIndex = selectedIndex;
      this.changedFlags = changedFlags;
   }
}
