/*
 * Immutable value that pairs an Android Context with optional HermeticFileOverrides and derives
 * equals, hashCode and toString from both.
 */
package app.network;

import android.content.Context;

final class FlagsContext extends FlagsContextBase {
  /**
   * Must be non-null: equals and hashCode call into it without a check.
   */
  private final Context context;

  /**
   * May be null; equals and hashCode treat null as its own value.
   */
  private final HermeticFileOverrides hermeticFileOverrides;

  FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
    this.context = context;
    this.hermeticFileOverrides = hermeticFileOverrides;
  }

  @Override
  Context getContext() {
    return context;
  }

  @Override
  HermeticFileOverrides getHermeticFileOverrides() {
    return hermeticFileOverrides;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FlagsContextBase is compared through its getters, so another subclass holding equal
    // values counts as equal.
    if (o instanceof FlagsContextBase) {
      FlagsContextBase that = (FlagsContextBase) o;
      return (this.context.equals(that.getContext())) &&
             (this.hermeticFileOverrides == null ?
              that.getHermeticFileOverrides() == null :
              this.hermeticFileOverrides.equals(that.getHermeticFileOverrides()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the multiplier 1000003. With overrides null, h is ((1 * 1000003) ^
    // context.hashCode()) * 1000003 ^ 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= context.hashCode();
    h *= 1000003;
    h ^= (hermeticFileOverrides == null) ? 0 : hermeticFileOverrides.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "FlagsContext{"
        + "context=" + context + ", "
        + "hermeticFileOverrides=" + hermeticFileOverrides
        + "}";
  }
}
