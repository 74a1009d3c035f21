/*
 * Captures all twenty arguments of a RankItemFull call, including three callbacks and layout
 * sizes, and replays them when invoked with a Composer, returning whatever RankItemFull returns.
 */
package app.network;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ComposableStateWrapper2 implements Function2 {
  private int key;

  private long hash;

  private boolean enabled;

  private String label;

  private boolean selected;

  private String subtitle;

  private String description;

  private String imageUrl;

  private String badge;

  private long stamp;

  private String code;

  private ImmutableList items;

  private String name;

  private String extra;

  /**
   * The callbacks held here are invoked only by RankItemFull, never by this class.
   */
  private Function0 onClick;

  private Function1 onSelect;

  private Function1 onChange;

  private int width;

  private int height;

  private int padding;

  /**
   * Each argument is stored unchanged and nothing is validated, so null strings, lists or
   * callbacks reach RankItemFull as given.
   */
  public ComposableStateWrapper2(int key, long hash, boolean enabled, String label, boolean selected,
      String subtitle, String description, String imageUrl, String badge, long stamp, String code,
      ImmutableList items, String name, String extra, Function0 onClick, Function1 onSelect,
      Function1 onChange, int width, int height, int padding)
  {
      this.key = key;
      this.hash = hash;
      this.enabled = enabled;
      this.label = label;
      this.selected = selected;
      this.subtitle = subtitle;
      this.description = description;
      this.imageUrl = imageUrl;
      this.badge = badge;
      this.stamp = stamp;
      this.code = code;
      this.items = items;
      this.name = name;
      this.extra = extra;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.width = width;
      this.height = height;
      this.padding = padding;
  }

  @Override
  public final Object invoke(Object c, Object l) {
      Composer composer = (Composer) c;
      Integer changed = (Integer) l;
      // Arguments are forwarded strictly by position, so the field order here must match
      // RankItemFull's parameters; swapping two String fields such as label and subtitle would
      // still compile. The Integer argument is cast and unused, and no changed or defaults flags
      // are passed.
      return RankItemComposeKt.RankItemFull(
              this.key,
              this.hash,
              this.enabled,
              this.label,
              this.selected,
              this.subtitle,
              this.description,
              this.imageUrl,
              this.badge,
              this.stamp,
              this.code,
              this.items,
              this.name,
              this.extra,
              this.onClick,
              this.onSelect,
              this.onChange,
              this.width,
              this.height,
              this.padding,
              composer);
  }
}
