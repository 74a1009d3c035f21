/*
 * Packages the arguments of one RankItem call so the call can be replayed later as a two-argument
 * function of a Composer and an Integer.
 */
package app.network;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper2 implements Function2 {
  private Modifier modifier;

  private StoreAdItem item;

  private String title;

  private Function0 onClick;

  private int changed;

  private int defaults;

  public ComposableActionWrapper2(Modifier modifier, StoreAdItem item, String title, Function0 onClick,
      int changed, int defaults)
  {
      this.modifier = modifier;
      this.item = item;
      this.title = title;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object c, Object l) {
      Composer composer = (Composer) c;
      Integer changed = (Integer) l;
      return RankItemComposeKt.RankItem(
              this.modifier,
              this.item,
              this.title,
              this.onClick,
              this.changed,
              this.defaults,
              composer);
  }
}
