/*
 * Exposes one long flag through static value(): the shared instance wraps a
 * StorageConsentVersionFlag with Providers.memoize, and each read casts the wrapper's result to
 * LongFlag2 before reading it.
 */
package app.network;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class LongFlagProvider implements HermeticFileOverrides {
  private final HermeticFileOverrides flagProvider =
      Providers.memoize(new StorageConsentVersionFlag());

  public final LongFlag2 flagSet() {
    return (LongFlag2) flagProvider.get();
  }

  /**
   * Returns the storage consent support version.
   */
  @SideEffectFree
  public static long value() {
    return instance.flagSet().value();
  }

  private static final LongFlagProvider instance = new LongFlagProvider();

  @Override
  public final Object get() {
    return flagSet();
  }
}
