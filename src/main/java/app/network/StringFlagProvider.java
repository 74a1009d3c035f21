/*
 * Exposes three String values from one StringFlagSet through static accessors; the shared instance
 * wraps a StringFlagSetFactory in Providers.memoize, and each accessor casts the wrapper's result
 * to StringFlagSet before reading its matching getter.
 */
package app.network;

import org.checkerframework.dataflow.qual.SideEffectFree;

public final class StringFlagProvider implements HermeticFileOverrides {
  private final HermeticFileOverrides flagSetProvider =
      Providers.memoize(new StringFlagSetFactory());

  public final StringFlagSet flagSet() {
    return (StringFlagSet) flagSetProvider.get();
  }

  @SideEffectFree
  public static String value() {
    return instance.flagSet().value();
  }

  @SideEffectFree
  public static String defaultValue() {
    return instance.flagSet().defaultValue();
  }

  @SideEffectFree
  public static String overrideValue() {
    return instance.flagSet().overrideValue();
  }


  private static final StringFlagProvider instance = new StringFlagProvider();

  @Override
  public final Object get() {
    return flagSet();
  }
}
