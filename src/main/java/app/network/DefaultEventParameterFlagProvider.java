/*
 * Gives static access to the two flags of DefaultEventParameterFlagSet through one shared
 * instance. Initializing the class builds that instance, which constructs
 * DefaultEventParameterFlags and so runs its static registration against the flag factory; each
 * static accessor then casts the Providers.memoize result back to the set interface before reading
 * one flag.
 */
package app.network;

import org.checkerframework.dataflow.qual.SideEffectFree;

/**
 * Provider of the measurement.set_default_event_parameters flags.
 */
public final class DefaultEventParameterFlagProvider implements HermeticFileOverrides {
  private final HermeticFileOverrides flagSetProvider =
      Providers.memoize(new DefaultEventParameterFlags());

  public final DefaultEventParameterFlagSet flagSet() {
    return (DefaultEventParameterFlagSet) flagSetProvider.get();
  }

  /**
   * Returns the value of the measurement.set_default_event_parameters.fix_service_request_ordering flag.
   */
  @SideEffectFree
  public static boolean fixServiceRequestOrdering() {
    return instance.flagSet().fixServiceRequestOrdering();
  }

  /**
   * Returns the value of the measurement.set_default_event_parameters.fix_app_update_logging flag.
   */
  @SideEffectFree
  public static boolean fixAppUpdateLogging() {
    return instance.flagSet().fixAppUpdateLogging();
  }

  private static final DefaultEventParameterFlagProvider instance = new DefaultEventParameterFlagProvider();

  @Override
  public final Object get() {
    return flagSet();
  }
}
