/*
 * Exposes one boolean flag through a static value() call: a single shared instance holds the
 * Providers.memoize wrapper around a ConfiguredBooleanFlag, and each read casts the wrapper's
 * result back to BooleanFlag2.
 */
package app.network;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class BooleanFlagProvider implements HermeticFileOverrides {
  private final HermeticFileOverrides flagProvider =
      Providers.memoize(new ConfiguredBooleanFlag());

  public final BooleanFlag2 flag() {
    return (BooleanFlag2) flagProvider.get();
  }

  /**
   * Returns the value of the flag.
   */
  @SideEffectFree
  public static boolean value() {
    return instance.flag().value();
  }

  private static final BooleanFlagProvider instance = new BooleanFlagProvider();

  @Override
  public final Object get() {
    return flag();
  }
}
