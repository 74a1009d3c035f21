/*
 * Holds the arguments for one RankItemLabel call (a title, item list, subtitle, selection callback
 * and two flag ints) and performs that call when given a Composer.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableTextWrapper2 implements Function2 {
  private String title;

  private ImmutableList items;

  private String subtitle;

  private Function1 onSelect;

  private int changed;

  private int defaults;

  public ComposableTextWrapper2(String title, ImmutableList items, String subtitle, Function1 onSelect,
      int changed, int defaults)
  {
      this.title = title;
      this.items = items;
      this.subtitle = subtitle;
      this.onSelect = onSelect;
      this.changed = changed;
      this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object c, Object l) {
      Composer composer = (Composer) c;
      Integer changed = (Integer) l;
      // Forwards the stored changed value rather than the Integer argument, which is only cast;
      // the cast fails on a non-Integer.
      return RankItemComposeKt.RankItemLabel(
              this.title,
              this.items,
              this.subtitle,
              this.onSelect,
              this.changed,
              this.defaults,
              composer);
  }
}
